package com.quasator.football.ui.fragment.livematch.matchdata;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.CompareDataEntity;
import com.quasator.football.bean.match.matchdata.ExpectGoalPosition;
import com.quasator.football.bean.match.matchdata.MatchExpectGoal;
import com.quasator.football.bean.match.matchdata.MatchExpectGoalEntity;
import com.quasator.football.bean.match.matchdata.ResponseMatchDataStatEntity;
import com.quasator.football.presenter.MatchDataStatPresenter;
import com.quasator.football.ui.base.MatchDataBaseFragment;
import com.quasator.football.ui.widget.ExpectGoalLineupView;
import com.quasator.football.ui.widget.segment.SegmentControl;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.view.MatchDataStatView;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.eventbus.EventCenter;

/**
 * 描述:查看比赛数据-预期进球 fragment（统计类型 57）
 * 以MVP方式实现
 *
 */
public class LiveDataExpectGoalFragment extends MatchDataBaseFragment implements MatchDataStatView<MatchExpectGoalEntity> {

    /**
     * Created in initViewsAndEvents and null until then; refreshListData checks for null before
     * using it.
     */
    private ViewHolderListAdapter<CompareDataEntity> mCompareListViewAdapter = null;
    private MultiItemRowAdapter mTeamMultiItemRowListAdapter = null;

    @BindView(R.id.lineup_expect) ExpectGoalLineupView mLineUp;
    @BindView(R.id.listview) ListView mListView;
    @BindView(R.id.framelayout) FrameLayout mFramelayout;
    @BindView(R.id.segment_control) SegmentControl mSegmentControl;

    private MatchExpectGoalEntity mDataEntity;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    /**
     * Data loads the first time the page becomes visible. Later visibility changes do not reload
     * it.
     */
    @Override
    protected void onFirstUserVisible() {
        onClickRefresh();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_livedata_expectgoal_inmatch;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();

        mLineUp.setSelfPadding(13, 13, 13, 0);
        // 射门点为圆点，颜色为绿色
        mLineUp.setPointType(ExpectGoalLineupView.POINT_CIRCLE);
        mLineUp.setPointPaintColor(getResources().getColor(R.color.piechar_green));

        mCompareListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<CompareDataEntity>() {
            @Override
            public ViewHolder<CompareDataEntity> createViewHolder(int viewType) {
                return new ViewHolder<CompareDataEntity>() {
                    TextView showText;
                    TextView leftText;
                    TextView rightText;
                    ProgressBar progressBar;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int position) {
                        View view = layoutInflater.inflate(R.layout.list_item_compare, null);
                        progressBar = (ProgressBar) view.findViewById(R.id.progree_compare);
                        leftText = (TextView) view.findViewById(R.id.txt_team1_value);
                        rightText = (TextView) view.findViewById(R.id.txt_team2_value);
                        showText = (TextView) view.findViewById(R.id.txt_compare_type);
                        return view;
                    }

                    @Override
                    public void showData(int position, CompareDataEntity compareDataEntity) {
                        // Expected goals are fractions (for example 1.37), so the labels keep two
                        // decimals and the bar is split on the values scaled by 100.
                        int v1 = (int) (compareDataEntity.getValue1() * 100);
                        int v2 = (int) (compareDataEntity.getValue2() * 100);
                        progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.compare_progress_bar_drawable));
                        leftText.setText(String.format("%.2f", compareDataEntity.getValue1()));
                        rightText.setText(String.format("%.2f", compareDataEntity.getValue2()));
                        // Two zeros would give a zero max, so they draw an even half split.
                        if (v1 + v2 == 0) v1 = v2 = 1;
                        showText.setText(compareDataEntity.getTypeName());
                        progressBar.setMax(v1 + v2);
                        progressBar.setProgress(v1);
                    }
                };
            }
        });

        mTeamMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mCompareListViewAdapter, 1, 0);
        mListView.setAdapter(mTeamMultiItemRowListAdapter);

        setupSwitchView();
    }

    /**
     * Redraws the pitch for one team: every shot is a point at its spot. A null team keeps the
     * previous drawing; otherwise the old points are cleared first.
     */
    private void setLineup(MatchExpectGoal entity) {
        if (entity == null) return;
        mLineUp.clear();
        if (entity.getExpect() != null) {
            for (ExpectGoalPosition point : entity.getExpect()) {
                mLineUp.addPoint(point);
            }
        }
        mLineUp.adjustComponent();
        mLineUp.invalidate();
    }

    private void setupSwitchView() {
        mSegmentControl.setText(mMatchEntity.getHomeTeamNameZh(), mMatchEntity.getAwayTeamNameZh());
        mSegmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                // Index 0 selects home (home_away 1) and any other index the away side (2). The
                // choice is kept so a later refreshListData draws the same side.
                if (index == 0) {
                    home_away = 1;
                    if (mDataEntity != null) setLineup(mDataEntity.getHome());
                } else {
                    home_away = 2;
                    if (mDataEntity != null) setLineup(mDataEntity.getAway());
                }
            }
        });
    }

    @Override
    protected View getLoadingTargetView() {
        return mFramelayout;
    }

    @Override
    public void onClickRefresh() {
        // The presenter is created once and reused on later refreshes.
        if (mMatchDataPresent == null)
            mMatchDataPresent = new MatchDataStatPresenter<>(mContext, this);
        mFramelayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMatchDataPresent.onMatchUpdated(TAG_LOG, Constants.EVENT_REFRESH_DATA, mMatchEntity, 57, false);
            }
        }, 200);
    }

    @Override
    public void refreshListData(ResponseMatchDataStatEntity<MatchExpectGoalEntity> responseEntity) {
        // A null response or null stat data is ignored, and the current display is kept.
        if (responseEntity == null) return;
        if (responseEntity.getStatData() == null) return;

        // unbind nulls mFramelayout, so a result that arrives after the views are gone stops here.
        if (mFramelayout == null) return;

        MatchExpectGoalEntity statData = responseEntity.getStatData();
        mDataEntity = statData;
        if (home_away == 1)
            setLineup(statData.getHome());
        else
            setLineup(statData.getAway());

        if (mCompareListViewAdapter != null && mDataEntity.getCompare() != null) {
            mCompareListViewAdapter.getDataList().clear();
            mCompareListViewAdapter.getDataList().addAll(mDataEntity.getCompare());
            if (mListView != null) {
                ListViewUtils.setListViewHeightBasedOnChildren(mListView);
                mCompareListViewAdapter.notifyDataSetChanged();
            }
        }
    }
}
