/*
 * Draws one team's crosses on a half-pitch widget and, under it, a list of bars comparing the home
 * and away teams. Each cross appears as a start point and an end point, and a dashed line marks
 * the team's average cross depth. initViewsAndEvents styles the widget, builds the comparison
 * adapter and wires the two-button segment control, and it dereferences the bound views directly.
 * The first time the fragment becomes visible, onClickRefresh asks the presenter for data after a
 * short delay. The response reaches refreshListData, the MatchDataStatView callback. The home_away
 * field from the base class holds the chosen side: segment clicks set it to 1 or 2, and
 * refreshListData reads it when new data arrives.
 */
package com.quasator.football.ui.fragment.livematch.matchdata;

import android.graphics.Point;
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
import com.quasator.football.bean.match.matchdata.Event2Point;
import com.quasator.football.bean.match.matchdata.MatchCross;
import com.quasator.football.bean.match.matchdata.MatchCrossEntity;
import com.quasator.football.bean.match.matchdata.ResponseMatchDataStatEntity;
import com.quasator.football.presenter.MatchDataStatPresenter;
import com.quasator.football.ui.base.MatchDataBaseFragment;
import com.quasator.football.ui.widget.HalfLineupView;
import com.quasator.football.ui.widget.segment.SegmentControl;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.view.MatchDataStatView;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.eventbus.EventCenter;

/**
 * @description 传中屏图
 */
public class LiveDataInMatchCrossFragment extends MatchDataBaseFragment implements MatchDataStatView<MatchCrossEntity> {

    /**
     * Serves as the loading target and as the view that posts the delayed refresh. refreshListData
     * also checks it for null to tell whether the views are still bound.
     */
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.lineup_shot)
    HalfLineupView mLineUp;
    @BindView(R.id.segment_control)
    SegmentControl mSegmentControl;
    /**
     * Holds the latest response for both teams, so switching sides redraws without a new request.
     * It stays null until the first response arrives, and segment clicks do nothing before then.
     */
    private MatchCrossEntity mDataEntity;

    //设置阵容及坐标点
    private void setLineup(MatchCross dataEntity) {
        if (dataEntity == null) {
            return;
        }
        // The old points are cleared first. Without this, switching sides or refreshing would pile
        // the new team's crosses on top of the previous ones.
        mLineUp.clear();
        // Each cross adds one point to the first list (its start) and one to the second list (its
        // end), so the two lists stay the same length. The data's y goes into Point.x and its x
        // into Point.y.
        for (Event2Point point : dataEntity.getCross()) {
            mLineUp.addPoint2FirstList(new Point((int) point.getSy(), (int) point.getSx()));
            mLineUp.addPoint2SecondList(new Point((int) point.getEy(), (int) point.getEx()));
        }
        float avgLength = dataEntity.getAvg_length();
        // The label keeps one decimal and the line position is truncated: an average of 23.67
        // shows "23.7m" and draws at 23.
        String yValue = String.format("%.1fm", avgLength);
        mLineUp.setFirstLinePaintColor(getResources().getColor(R.color.piechar_blue));
        // A horizontal dashed line from x = 0 to x = 100 at the average depth, in the same
        // coordinate space as the points.
        mLineUp.addDotLine(new Point(0, (int) avgLength), new Point(100, (int) avgLength));
        mLineUp.setDotLineDes("平均传中深度", yValue);
        mLineUp.adjustComponent();
        mLineUp.invalidate();
    }

    /**
     * Renders each CompareDataEntity as a labelled two-sided progress bar. refreshListData
     * replaces its data list wholesale.
     */
    private ViewHolderListAdapter<CompareDataEntity> mCompareListViewAdapter = null;
    /**
     * Wraps the comparison adapter and is the one actually set on mListView.
     */
    private MultiItemRowAdapter mTeamMultiItemRowListAdapter = null;

    @Override
    protected View getLoadingTargetView() {
        return mFramelayout;
    }

    //设置切换按钮
    private void setupSwitchView() {
        // The team names come from mMatchEntity, so it must already be set when initViewsAndEvents
        // runs.
        mSegmentControl.setText(mMatchEntity.getHomeTeamNameZh(), mMatchEntity.getAwayTeamNameZh());
        mSegmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                // Index 0 selects the home team (home_away 1). Any other index selects the away
                // team (home_away 2).
                switch (index) {
                    case 0:
                        if (mDataEntity != null) {
                            home_away = 1;
                            setLineup(mDataEntity.getHome());
                        }
                        break;
                    default:
                        if (mDataEntity != null) {
                            home_away = 2;
                            setLineup(mDataEntity.getAway());
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();

        // The bottom padding is zero, unlike the other three sides.
        mLineUp.setSelfPadding(13, 13, 13, 0);
        mLineUp.setFirstPointPaintColor(getResources().getColor(R.color.piechar_green));
        mLineUp.setSecondPointPaintColor(getResources().getColor(R.color.piechar_blue));
        mLineUp.setPointType(HalfLineupView.POINT_CIRCLE);
        mCompareListViewAdapter = new ViewHolderListAdapter<>(
                new ViewHolderFactory<CompareDataEntity>() {

                    @Override
                    public ViewHolder<CompareDataEntity> createViewHolder(int viewType) {
                        return new ViewHolder<CompareDataEntity>() {

                            ProgressBar progressBar;
                            TextView showText;
                            TextView leftText;
                            TextView rightText;

                            @Override
                            public View createView(LayoutInflater inflater, int viewType) {
                                View view = inflater.inflate(R.layout.list_item_compare, null);
                                progressBar = view.findViewById(R.id.progree_compare);
                                leftText = view.findViewById(R.id.txt_team1_value);
                                rightText = view.findViewById(R.id.txt_team2_value);
                                showText = view.findViewById(R.id.txt_compare_type);
                                return view;
                            }

                            @Override
                            public void showData(int position, CompareDataEntity itemData) {
                                // Values are scaled by 100 before truncation, so fractional parts
                                // still affect the bar. For example, value1 3.456 and value2 1.2
                                // give 345 and 120, so the bar is 345 of 465. The text fields show
                                // the truncated whole numbers, 3 and 1.
                                int compare1 = (int) (itemData.getValue1() * 100);
                                int compare2 = (int) (itemData.getValue2() * 100);
                                progressBar.setProgressDrawable(mContext.getResources()
                                        .getDrawable(R.drawable.compare_progress_bar_drawable));
                                    leftText.setText((int) itemData.getValue1() + "");
                                    rightText.setText((int) itemData.getValue2() + "");
                                    // If both values are zero, the max would be 0. Setting both to
                                    // 1 gives a max of 2 and a progress of 1, which draws an even
                                    // half bar.
                                    if (compare1 + compare2 == 0) {
                                        compare1 = compare2 = 1;
                                    }
                                    showText.setText(itemData.getTypeName());
                                // The left team's share fills the bar from the start, and the
                                // right team's share is the remainder.
                                progressBar.setMax(compare1 + compare2);
                                progressBar.setProgress(compare1);
                            }
                        };
                    }
                }
        );
        mTeamMultiItemRowListAdapter = new MultiItemRowAdapter(this.mContext, mCompareListViewAdapter, 1, 0);
        mListView.setAdapter(mTeamMultiItemRowListAdapter);
        setupSwitchView();
    }

    @Override
    public void onClickRefresh() {
        // The presenter is created once, on the first refresh, and reused for later ones.
        if (mMatchDataPresent == null) {
            mMatchDataPresent = new MatchDataStatPresenter<>(mContext, LiveDataInMatchCrossFragment.this);
        }
        // The request runs 200 ms later on the UI thread. By then the fragment may be gone, which
        // is why refreshListData checks mFramelayout.
        mFramelayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMatchDataPresent.onMatchUpdated(TAG_LOG, Constants.EVENT_REFRESH_DATA,
                        mMatchEntity, 8, false);
            }
        }, 200);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void refreshListData(ResponseMatchDataStatEntity<MatchCrossEntity> entity) {
        // A missing response or a missing payload leaves the current drawing and list untouched.
        if (entity == null || entity.getStatData() == null) return;
        if (mFramelayout == null){     //防止fragment销毁返回时延迟加载出现空指针情况
            return;
        }
        mDataEntity = entity.getStatData();
        // Any home_away value other than 1 draws the away team, including a value the segment
        // control never set.
        if (home_away == 1) {
            setLineup(mDataEntity.getHome());
        } else {
            setLineup(mDataEntity.getAway());
        }
        if (mCompareListViewAdapter != null) {
            // The list is cleared before adding, so entries from the previous response never
            // remain.
            mCompareListViewAdapter.getDataList().clear();
            mCompareListViewAdapter.getDataList().addAll(mDataEntity.getCompare());
            if (mListView != null) {
                // The list height is recalculated after its data is replaced, so it is measured
                // from the new rows.
                ListViewUtils.setListViewHeightBasedOnChildren(mListView);
                mCompareListViewAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onFirstUserVisible() {
        // Only the first appearance triggers a load. After that, data changes only when
        // onClickRefresh is called again.
        onClickRefresh();
    }

    /**
     * Left empty, so coming back to the fragment does not reload the data.
     */
    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_livedatacross_inmatch;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning false tells the base class this fragment does not take part in event-bus
        // delivery.
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

}
