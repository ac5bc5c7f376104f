/*
 * Compares a first team, passed in through the extras, with a second team the user picks on
 * another screen, and shows the compared statistics in a list. getBundleExtras must set mTeam1Info
 * before initViewsAndEvents reads its logo and name. A pick comes back through onActivityResult,
 * which fills a CompareEntity from both teams and passes it to requsetData. updateCompareData
 * copies the entries to show into mCompareListViewAdapter. The segment control and mSwitchChoose
 * set the adapter's mode, and that mode is applied again each time new data arrives.
 */
package com.quasator.football.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.adapter.CompareListAdapter;
import com.quasator.football.api.ApiConstants.ActivityRequestCode;
import com.quasator.football.bean.CompareEntity;
import com.quasator.football.bean.TeamSimpleInfoEntity;
import com.quasator.football.ui.activity.base.BaseCompareActivity;
import com.quasator.football.ui.widget.LoadMoreListView;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.quasator.football.ui.widget.segment.SegmentControl;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.utils.Logger2;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

public class TeamCompareActivity extends BaseCompareActivity {
    private Logger2 logger = Logger2.getLogger(TeamCompareActivity.class);
    @BindView(R.id.linearInfo)
    LinearLayout linearInfo;
    @BindView(R.id.textChoose)
    TextView textChoose;
    @BindView(R.id.compare_list_view)
    LoadMoreListView mCompareListView;
    @BindView(R.id.team1_image)
    CircleImageView mTeam1Image;
    @BindView(R.id.team2_image)
    CircleImageView mTeam2Image;
    @BindView(R.id.team1_name)
    TextView mTeam1Name;
    @BindView(R.id.team2_name)
    TextView mTeam2Name;
    @BindView(R.id.rl_loadmore)
    RelativeLayout rlLoadMore;
    /**
     * 比较类型
     */
    private int mCompareType = 1;
    /**
     * 顶部的选择控件
     */
    @BindView(R.id.segment_control)
    SegmentControl mSegmentControl;
    /**
     * 是否是选择界面
     */
    private boolean mSwitchChoose = true;

    /**
     * 前后参加比较的球队
     */
    TeamSimpleInfoEntity mTeam1Info = new TeamSimpleInfoEntity();
    /**
     * Stays null until a pick returns; updateView uses null to show the choose prompt instead of
     * the team row.
     */
    TeamSimpleInfoEntity mTeam2Info;

    /**
     * 比较数据
     */
    private CompareListAdapter mCompareListViewAdapter = null;
    /**
     * The list view gets this wrapper, not mCompareListViewAdapter itself, but data changes still
     * go through mCompareListViewAdapter and its notifyDataSetChanged.
     */
    private MultiItemRowAdapter mMultiItemRowListAdapter = null;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_teamcompare;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Replaces the default instance set on the field, and both initViewsAndEvents and
        // onActivityResult read mTeam1Info, so the extras must carry a "TeamInfo" parcelable.
        mTeam1Info = extras.getParcelable("TeamInfo");
    }

    @Override
    protected void initViewsAndEvents() {
        mToolbar = (Toolbar) findViewById(R.id.include2);
        setSupportActionBar(mToolbar);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setTitle("");

        // Index 0 selects mode 0 and any other index selects mode 1; mSwitchChoose records the
        // choice so updateCompareData keeps that mode after a reload. The adapter this uses is
        // created just below, before any tap can reach the listener.
        mSegmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                if (index == 0) {
                    mSwitchChoose = true;
                    mCompareListViewAdapter.setMode(0);
                } else {
                    mSwitchChoose = false;
                    mCompareListViewAdapter.setMode(1);
                }
            }
        });
        mCompareListViewAdapter = new CompareListAdapter(this);
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mCompareListViewAdapter, 1, 0);
        mCompareListView.setAdapter(mMultiItemRowListAdapter);

        ImageLoader.loadCircleImage(mContext, mTeam1Info.getTeamLogo(), mTeam1Image);
        mTeam1Name.setText(mTeam1Info.getTeamNameZh());
        // No second team exists yet at this point, so the team row is hidden and the choose prompt
        // shown.
        updateView();
    }

    /**
     * Skips a null view, since unbind sets the bound fields to null.
     */
    private void setViewVisible(View view, int visible) {
        if (null != view) {
            view.setVisibility(visible);
        }
    }

    /**
     * Exactly one of the team row and the choose prompt is visible, depending on whether a second
     * team is set.
     */
    private void updateView() {
        if (mTeam2Info != null) {
            setViewVisible(linearInfo, View.VISIBLE);
            setViewVisible(textChoose, View.GONE);
        } else {
            setViewVisible(linearInfo, View.GONE);
            setViewVisible(textChoose, View.VISIBLE);
        }
    }

    @OnClick({R.id.textChoose, R.id.team2_image})
    void chooseComparePlayer() {
        Bundle bundle = new Bundle();
        // Always sends CompareType 1, while compareMore sends the current mCompareType.
        bundle.putInt("CompareType", 1);
        readyGoForResult(ChooseCompareActivity.class, ActivityRequestCode.ACTIVITY_COMPARE, bundle);
    }

    @OnClick({R.id.rl_loadmore})
    void compareMore() {
        Bundle bundle = new Bundle();
        bundle.putInt("CompareType", mCompareType);
        readyGoForResult(StatItemChooseActivity.class, ActivityRequestCode.ACTIVITY_COMPARE_TYPE_CHOOSE, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, and request codes other than ACTIVITY_COMPARE, are ignored
        // here.
        if (resultCode == RESULT_OK) {
            if (requestCode == ActivityRequestCode.ACTIVITY_COMPARE) {
                // A reply without a "TeamInfo" bundle is reported as a different type that can't
                // be compared, and the current screen is left as it is.
                Bundle bundle = data.getBundleExtra("TeamInfo");
                if (bundle == null) {
                    showToast("类型不同无法比较");
                    return;
                }
                mTeam2Info = bundle.getParcelable("TeamInfo");
                if (mTeam2Info == null) {
                    return;
                }
                // The picked team is shown before the duplicate check runs. A repeated team
                // therefore stays on screen, loads no data and hides the previous comparison.
                updateView();
                ImageLoader.loadCircleImage(mContext, mTeam2Info.getTeamLogo(), mTeam2Image);
                mTeam2Name.setText(mTeam2Info.getTeamNameZh());

                // Ids are compared ignoring case; when both are, say, "12", the list, the
                // load-more row and the segment control are hidden and nothing is requested.
                if (mTeam1Info.getTeamId().compareToIgnoreCase(mTeam2Info.getTeamId()) == 0) {
                    showToast("请选择不同的球队进行对比....");
                    mCompareListView.setVisibility(View.GONE);
                    rlLoadMore.setVisibility(View.GONE);
                    mSegmentControl.setVisibility(View.GONE);
                    return;
                }

                CompareEntity entity = new CompareEntity();
                // Team ids are strings parsed to int here, e.g. "33" becomes 33; an id that is not
                // a number throws NumberFormatException.
                entity.setCompare1(Integer.parseInt(mTeam1Info.getTeamId()));
                entity.setCompare2(Integer.parseInt(mTeam2Info.getTeamId()));
                entity.setCompetition1(mTeam1Info.getCompetition_id());
                entity.setCompetition2(mTeam2Info.getCompetition_id());
                entity.setSeason1(mTeam1Info.getSeason_id());
                entity.setSeason2(mTeam2Info.getSeason_id());
                requsetData(entity);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes the screen, and the share item calls shareImage.
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.action_share) {
            shareImage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected View getLoadingTargetView() {
        // The loading layout is shown over the comparison list.
        return mCompareListView;
    }

    @Override
    protected int getLoadingCustomLayout() {
        return R.layout.loading_transparent;
    }

    @Override
    protected int getCompareType() {
        // Always 1, because only this class can write the private field and it never does.
        return mCompareType;
    }

    @Override
    protected void updateCompareData() {
        // Checks the full list but copies the entries to show; if the full list is null, only the
        // segment control is hidden and the list keeps whatever it showed before.
        if (mCompareListViewAdapter != null && getCompareCommonEntityList() != null) {
            // Clearing before addAll replaces the rows instead of appending to the old ones.
            mCompareListViewAdapter.getDataList().clear();
            mCompareListViewAdapter.getDataList().addAll(getShowCompareCommonEntityList());
            // Reapplies the mode from the last segment choice so a reload does not reset it.
            if (mSwitchChoose) {
                mCompareListViewAdapter.setMode(0);
            } else {
                mCompareListViewAdapter.setMode(1);
            }
            if (mCompareListView != null) {
                // The list is sized to its rows and then made visible together with the load-more
                // row and the segment control.
                ListViewUtils.setListViewHeightBasedOnChildren(mCompareListView);
                mCompareListView.setVisibility(View.VISIBLE);
                mCompareListViewAdapter.notifyDataSetChanged();
                rlLoadMore.setVisibility(View.VISIBLE);
                mSegmentControl.setVisibility(View.VISIBLE);
            }
        } else {
            if (mSegmentControl != null) {
                mSegmentControl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        // No custom transition is used, so the null mode below has no effect.
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
