/*
 * Draws one team's dribbles on a pitch widget: successful ones in green triangles, failed ones in
 * red. Under it is the same list of home-versus-away comparison bars. initViewsAndEvents styles
 * the widget, builds the list adapter and wires the two-button team switch. The first time the
 * fragment becomes visible, onClickRefresh asks the presenter for data after a 200 ms delay. The
 * response reaches refreshListData, which caches it in mDataEntity. The base-class field home_away
 * decides which team is drawn: segment clicks set it and redraw from the cache, and new data
 * follows whatever it holds.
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
import com.quasator.football.bean.match.matchdata.Event1Point;
import com.quasator.football.bean.match.matchdata.MatchDribble;
import com.quasator.football.bean.match.matchdata.MatchDribbleEntity;
import com.quasator.football.bean.match.matchdata.ResponseMatchDataStatEntity;
import com.quasator.football.presenter.MatchDataStatPresenter;
import com.quasator.football.ui.base.MatchDataBaseFragment;
import com.quasator.football.ui.widget.LineupView;
import com.quasator.football.ui.widget.segment.SegmentControl;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.view.MatchDataStatView;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.eventbus.EventCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * @description 盘带屏图
 */
public class LiveDataInMatchDribblingFragment extends MatchDataBaseFragment implements MatchDataStatView<MatchDribbleEntity> {

    /**
     * Used as the loading target and to post the delayed request. After unbinding it is null,
     * which refreshListData checks for.
     */
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.lineup_dribbling)
    LineupView mLineUp;
    @BindView(R.id.segment_control)
    SegmentControl mSegmentControl;
    /**
     * The last response, covering both teams. It is null before the first load, and until then the
     * team switch has no effect.
     */
    private MatchDribbleEntity mDataEntity;

    //设置阵容及坐标点
    private void setLineup(MatchDribble dataEntity) {
        if (dataEntity == null) {
            return;
        }
        // Cleared first, so a redraw for the other team or new data replaces the old points
        // instead of adding to them.
        mLineUp.clear();
        List<Event1Point> success = dataEntity.getSuccess();
        // A null or empty list is skipped, so a team with no successes draws only its failures,
        // and the reverse.
        if (success != null && success.size() > 0) {  //盘带成功
            for (Event1Point point : success) {
                // Successes go to the first point list (green). The data's y becomes Point.x and
                // its x becomes Point.y.
                mLineUp.addPoint2FirstList(new Point((int) point.getY(), (int) point.getX()));
            }
        }
        List<Event1Point> fail = dataEntity.getFail();
        if (fail != null && fail.size() > 0) {   //盘带失败
            for (Event1Point point : fail) {
                // Failures go to the second point list (red), with the same axis swap as the
                // successes.
                mLineUp.addPoint2SecondList(new Point((int) point.getY(), (int) point.getX()));
            }
        }
        // Layout is recomputed before invalidate, so the redraw uses the new point positions.
        mLineUp.adjustComponent();
        mLineUp.invalidate();
    }

    /**
     * Builds one two-sided progress row per CompareDataEntity. refreshListData swaps its data list
     * contents each time.
     */
    private ViewHolderListAdapter<CompareDataEntity> mCompareListViewAdapter = null;
    /**
     * The adapter actually attached to mListView, wrapping the comparison adapter.
     */
    private MultiItemRowAdapter mTeamMultiItemRowListAdapter = null;

    @Override
    protected View getLoadingTargetView() {
        return mFramelayout;
    }

    //设置切换按钮
    private void setupSwitchView() {
        // Reads team names from mMatchEntity, which must be set before initViewsAndEvents.
        mSegmentControl.setText(mMatchEntity.getHomeTeamNameZh(), mMatchEntity.getAwayTeamNameZh());
        mSegmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                // Index 0 draws the home team and stores home_away 1. Every other index draws the
                // away team and stores 2.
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

        // Padding is equal on all four sides here.
        mLineUp.setSelfPadding(10, 10, 10, 10);
        mLineUp.setFirstPointPaintColor(getResources().getColor(R.color.piechar_green));
        mLineUp.setSecondPointPaintColor(getResources().getColor(R.color.piechar_red));
        // Triangles for both lists, told apart only by color: green for the first list, red for
        // the second.
        mLineUp.setPointType(LineupView.POINT_TRIANGLE);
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
                                // Multiplying by 100 before the int cast keeps two decimals of
                                // precision in the bar. For example, values 12.5 and 7.25 become
                                // 1250 and 725, so the bar shows 1250 of 1975, while the labels
                                // read 12 and 7.
                                int compare1 = (int) (itemData.getValue1() * 100);
                                int compare2 = (int) (itemData.getValue2() * 100);
                                progressBar.setProgressDrawable(mContext.getResources()
                                        .getDrawable(R.drawable.compare_progress_bar_drawable));
                                    leftText.setText((int) itemData.getValue1() + "");
                                    rightText.setText((int) itemData.getValue2() + "");
                                    // With both values zero, the max would be 0. Both become 1, so
                                    // the bar sits at 1 of 2 and shows an even split.
                                    if (compare1 + compare2 == 0) {
                                        compare1 = compare2 = 1;
                                    }
                                    showText.setText(itemData.getTypeName());
                                // The max is the sum of both sides, so the progress shows the left
                                // team's share of the total.
                                progressBar.setMax(compare1 + compare2);
                                progressBar.setProgress(compare1);
                            }
                        };
                    }
                }
        );
        // The comparison adapter is wrapped before being set on the list.
        mTeamMultiItemRowListAdapter = new MultiItemRowAdapter(this.mContext, mCompareListViewAdapter, 1, 0);
        mListView.setAdapter(mTeamMultiItemRowListAdapter);
        setupSwitchView();
    }


    @Override
    public void onClickRefresh() {
        // The presenter is created lazily on the first refresh and then reused.
        if (mMatchDataPresent == null) {
            mMatchDataPresent = new MatchDataStatPresenter<>(mContext, LiveDataInMatchDribblingFragment.this);
        }
        // Runs 200 ms later on the UI thread. The fragment may have been torn down in between,
        // which refreshListData guards against.
        mFramelayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMatchDataPresent.onMatchUpdated(TAG_LOG, Constants.EVENT_REFRESH_DATA,
                        mMatchEntity, 9, false);
            }
        }, 200);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void refreshListData(ResponseMatchDataStatEntity<MatchDribbleEntity> entity) {
        // A response without a payload is ignored, and the previous drawing and list stay as they
        // are.
        if (entity == null || entity.getStatData() == null) return;
        if (mFramelayout == null){     //防止fragment销毁返回时延迟加载出现空指针情况
            return;
        }
        mDataEntity = entity.getStatData();
        // Draws home only when home_away is exactly 1. Every other value falls through to the away
        // team.
        if (home_away == 1) {
            setLineup(mDataEntity.getHome());
        } else {
            setLineup(mDataEntity.getAway());
        }
        if (mCompareListViewAdapter != null) {
            // Clearing before addAll stops rows from earlier responses from surviving a refresh.
            mCompareListViewAdapter.getDataList().clear();
            mCompareListViewAdapter.getDataList().addAll(mDataEntity.getCompare());
            if (mListView != null) {
                // The height is recomputed after the new rows are in the data list, then the
                // adapter is notified to redraw.
                ListViewUtils.setListViewHeightBasedOnChildren(mListView);
                mCompareListViewAdapter.notifyDataSetChanged();
            }
        }
    }

    private void test() {
        List<CompareDataEntity> mTeamCompareList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            CompareDataEntity dataEntity = new CompareDataEntity();
            dataEntity.setTypeId(i);
            dataEntity.setTypeName("射门总数" + i);
            Random random = new Random();
            dataEntity.setValue1(random.nextInt(50));
            dataEntity.setValue2(random.nextInt(50));
            mTeamCompareList.add(dataEntity);
        }
        if (mCompareListViewAdapter != null) {
            mCompareListViewAdapter.getDataList().addAll(mTeamCompareList);
            ListViewUtils.setListViewHeightBasedOnChildren(mListView);
            mCompareListViewAdapter.notifyDataSetChanged();
        }
        mLineUp.addPoint2FirstList(new Point(40, 40));
        mLineUp.setFirstPointPaintColor(getResources().getColor(R.color.piechar_green));
        mLineUp.setPointType(LineupView.POINT_TRIANGLE);
        mLineUp.addPoint2SecondList(new Point(25, 20));
        mLineUp.setSecondPointPaintColor(getResources().getColor(R.color.piechar_red));
        mLineUp.adjustComponent();
        mLineUp.invalidate();
    }

    @Override
    protected void onFirstUserVisible() {
        // The data loads once, on first visibility. Later visibility changes do not refetch.
        onClickRefresh();
    }

    /**
     * Empty, so returning to this fragment keeps the current data without a new request.
     */
    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_livedatadribbling_inmatch;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returns false, telling the base class not to involve this fragment in event-bus
        // handling.
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

}
