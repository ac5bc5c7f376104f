/*
 * Shows one competition, looked up by the "Leagues_Id" extra through LeaguesInfo, as a header and
 * a two-page pager switched by a segment control. getBundleExtras resolves the entity.
 * initViewsAndEvents then sets up the toolbar, hands the pager a list holding that entity twice,
 * fills the header and wires the segment control. Segment clicks move the pager and page changes
 * move the segment selection, keeping the two in step.
 */
package com.quasator.football.ui.activity.team;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.adapter.LeaguesFragmentPagerAdapter2;
import com.quasator.football.bean.BaseEntity;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.ui.base.BaseSwipeBackActivity;
import com.quasator.football.ui.widget.segment.SegmentControl;
import com.quasator.football.utils.ImageLoader;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class TeamPlayerAcitivty extends BaseSwipeBackActivity {

    @BindView(R.id.fragment_cup_pager)
    XViewPager mViewPager;
    @BindView(R.id.imageView)
    ImageView mTopImage;
    @BindView(R.id.center_txt)
    TextView mTopText;
    @BindView(R.id.segment_control)
    SegmentControl mSegmentControl;

    private int mIndex = 0;
    private LeaguesBaseInfoEntity mLeaguesBaseInfoEntity = null;
    /**
     * Last list passed to initializePagerViews, kept as given, including any null entries.
     */
    private List<LeaguesBaseInfoEntity> mLeageueList;

    /**
     * Builds a tab view for each pager position: the title comes from the adapter, position 0 gets
     * the team icon background and every other position the player icon.
     */
    public SmartTabLayout.TabProvider tabProvider = new SmartTabLayout.TabProvider() {
        @Override
        public View createTabView(ViewGroup container, final int position, PagerAdapter adapter) {
            View tab = LayoutInflater.from(mContext).inflate(R.layout.item_top_tab, container, false);
            TextView title = (TextView) tab.findViewById(R.id.tv_ttitle);
            title.setText(adapter.getPageTitle(position));

            ImageView logo = (ImageView) tab.findViewById(R.id.iv_logo);
            if (position == 0) {
                logo.setBackgroundResource(R.drawable.ic_title_team_selected);
            } else {
                logo.setBackgroundResource(R.drawable.ic_title_player_selected);
            }
            return tab;
        }
    };


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_leagueplayer;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getInt yields 0 when the extra is absent, and that id is then looked up like any other.
        int compitionId = extras.getInt("Leagues_Id");
        LeaguesInfo info = LeaguesInfo.getInstance();
        mLeaguesBaseInfoEntity = info.getLeaguesInfoById(compitionId);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void initViewsAndEvents() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);//替换系统自带的ActionBar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setTitle("");

        // The same entity goes in twice, one page per segment; the adapter decides what each page
        // shows.
        List<LeaguesBaseInfoEntity> list = new ArrayList<>();
        list.add(mLeaguesBaseInfoEntity);
        list.add(mLeaguesBaseInfoEntity);
        initializePagerViews(list);

        // With a null entity the pager gets no adapter and the header keeps its layout content.
        reshdataTitle(mLeaguesBaseInfoEntity);
        mSegmentControl.setText("球队", "球员");
        mSegmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                // Smooth-scrolls to the clicked index; onPageSelected then sets the same index
                // back on the segment control.
                mViewPager.setCurrentItem(index, true);
            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    /**
     * Null entries are skipped when counting pages, but the adapter still receives the full list.
     * Example: two copies of one non-null entity give two BaseEntity items, so the offscreen limit
     * is 2 and both pages stay alive. With two nulls, entities is empty and the pager is left
     * without an adapter.
     */
    public void initializePagerViews(List<LeaguesBaseInfoEntity> list) {
        mLeageueList = list;
        List<BaseEntity> entities = new ArrayList<>();
        for (LeaguesBaseInfoEntity entity : list) {
            if (entity == null) {
                continue;
            }
            BaseEntity baseEntity = new BaseEntity(entity.getCompetition_id() + "", entity.getCompetition_name_zh());
            entities.add(baseEntity);
        }

        //check data
        if (!entities.isEmpty()) {
            mViewPager.setOffscreenPageLimit(entities.size());
            mViewPager.setAdapter(new LeaguesFragmentPagerAdapter2(getSupportFragmentManager(), list));
            // instantiateItem returns the position-0 fragment so its visible hint is set right
            // away, without waiting for a page change. The cast requires the adapter to supply
            // BaseFragment instances.
            BaseFragment firstFragment = (BaseFragment) mViewPager.getAdapter().instantiateItem(mViewPager, 0);
            firstFragment.setUserVisibleHint(true);
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    mSegmentControl.setCurrentIndex(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }


    }

    /**
     * Does nothing for null data; otherwise shows getCompetition_name_en() and loads the logo with
     * the default competition drawable as placeholder.
     */
    private void reshdataTitle(LeaguesBaseInfoEntity data) {
        if (data != null) {
            mTopText.setText(data.getCompetition_name_en());
            ImageLoader.loadImageWithPlaceholder(mContext, data.getCompetition_logo(), mTopImage, R.drawable.ic_default_competition);
        }
    }
}
