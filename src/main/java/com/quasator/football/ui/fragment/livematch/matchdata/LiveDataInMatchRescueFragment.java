/*
 * Shows one team's clearances during a live match: a pitch view with one marker per clearance, and
 * a list of per-statistic bars comparing the two teams. When the fragment first becomes visible,
 * onClickRefresh asks a MatchDataStatPresenter for the data, and the presenter hands the result
 * back through refreshListData. refreshListData caches the result in mDataEntity, draws the side
 * chosen by home_away, and replaces the comparison rows. The segment control changes home_away and
 * redraws from the cache without making a new request. initViewsAndEvents must run before any of
 * this, because it builds the adapter and the switch that the later steps use.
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
import com.quasator.football.bean.match.matchdata.MatchClear;
import com.quasator.football.bean.match.matchdata.MatchClearEntity;
import com.quasator.football.bean.match.matchdata.ResponseMatchDataStatEntity;
import com.quasator.football.presenter.MatchDataStatPresenter;
import com.quasator.football.ui.base.MatchDataBaseFragment;
import com.quasator.football.ui.widget.LineupView;
import com.quasator.football.ui.widget.segment.SegmentControl;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.view.MatchDataStatView;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.eventbus.EventCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 赛中解围Fragment
 */
public class LiveDataInMatchRescueFragment extends MatchDataBaseFragment implements MatchDataStatView<MatchClearEntity> {

    // listview适配器
    private ViewHolderListAdapter<CompareDataEntity> mCompareListViewAdapter = null;

    /**
     * Wraps mCompareListViewAdapter and is the adapter actually set on mListView, so row data is
     * edited through the inner adapter's list and announced through the inner adapter.
     */
    private MultiItemRowAdapter mTeamMultiItemRowListAdapter = null;

    /**
     * Last statistics received. It is null until the first response, and a team switch redraws
     * from it without fetching again.
     */
    private MatchClearEntity mDataEntity;

    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;

    @BindView(R.id.listview)
    ListView mListView;

    @BindView(R.id.lineup_rescue)
    LineupView mLineUp;
    @BindView(R.id.segment_control)
    SegmentControl mSegmentControl;

    /**
     * Returning false tells the base class this fragment needs no event bus binding, which is why
     * onEventComming below is empty.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }


    /**
     * Replaces the drawing with one team's clearance points: it clears the view, adds each event
     * to the first point list, then recomputes the layout and redraws. A null team returns before
     * clear and leaves the previous drawing. A null point list clears the view but skips the
     * redraw calls.
     */
    private void setLineup(MatchClear matchClear) {

        if (matchClear == null) {
            return;
        }
        mLineUp.clear();

        List<Event1Point> list = matchClear.getClear();

        if (null != list) {
            for (Event1Point event1Point : list) {
                // The axes are swapped and truncated: an event at x=40.8, y=12.3 becomes Point(12,
                // 40).
                mLineUp.addPoint2FirstList(new Point((int) event1Point.getY(), (int) event1Point.getX()));
            }
            mLineUp.adjustComponent();
            mLineUp.invalidate();
        }
    }

    /**
     * Labels the segments with the home and away team names. Segment 0 sets home_away to 1 and any
     * other index sets it to 2, so responses that arrive later keep drawing the chosen side.
     */
    private void setupSwitchView() {
        mSegmentControl.setText(mMatchEntity.getHomeTeamNameZh(), mMatchEntity.getAwayTeamNameZh());
        mSegmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                if (index == 0) {
                    home_away = 1;
                    // Before the first response only the choice is recorded, and refreshListData
                    // applies it later.
                    if (mDataEntity != null) {
                        setLineup(mDataEntity.getHome());
                    }
                } else {
                    home_away = 2;
                    if (mDataEntity != null) {
                        setLineup(mDataEntity.getAway());
                    }
                }
            }
        });
    }

    private void test() {
        List<CompareDataEntity> testList = new ArrayList<>();

        for (int i = 0; i < 3; i++) {
            CompareDataEntity compareDataEntity = new CompareDataEntity();
            compareDataEntity.setTypeId(i);
            compareDataEntity.setTypeName("射门总数" + i);
            Random random = new Random();
            compareDataEntity.setValue1(random.nextInt(50));
            compareDataEntity.setValue2(random.nextInt(50));
            testList.add(compareDataEntity);
        }

        if (mCompareListViewAdapter != null) {
            mCompareListViewAdapter.getDataList().addAll(testList);
            ListViewUtils.setListViewHeightBasedOnChildren(mListView);
            mCompareListViewAdapter.notifyDataSetChanged();
        }
        mLineUp.addPoint2FirstList(new Point(15, 15));
        mLineUp.setFirstPointPaintColor(getResources().getColor(R.color.piechar_green));
        mLineUp.setPointType(LineupView.POINT_TRIANGLE);
        mLineUp.adjustComponent();
        mLineUp.invalidate();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_livedatarescue_inmatch;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    /**
     * Styles the pitch view with green triangle markers, builds the comparison row adapter and
     * wires the team switch. It touches mLineUp and mListView directly, so the views must already
     * be bound.
     */
    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        mLineUp.setSelfPadding(10, 10,10,10);
        mLineUp.setFirstPointPaintColor(getResources().getColor(R.color.piechar_green));
        mLineUp.setPointType(LineupView.POINT_TRIANGLE);
        // Each row shows one statistic as two numbers and a bar split between them.
        mCompareListViewAdapter = new ViewHolderListAdapter<CompareDataEntity>(new ViewHolderFactory<CompareDataEntity>() {
            @Override
            public ViewHolder<CompareDataEntity> createViewHolder(int itemType) {
                return new ViewHolder<CompareDataEntity>() {
                    ProgressBar progressBar;
                    TextView leftText;
                    TextView rightText;
                    TextView showText;

                    @Override
                    public View createView(LayoutInflater inflater, int position) {
                        View view = inflater.inflate(R.layout.list_item_compare, null);

                        progressBar = (ProgressBar) view.findViewById(R.id.progree_compare);
                        leftText = (TextView) view.findViewById(R.id.txt_team1_value);
                        rightText = (TextView) view.findViewById(R.id.txt_team2_value);
                        showText = (TextView) view.findViewById(R.id.txt_compare_type);

                        return view;
                    }

                    @Override
                    public void showData(int position, CompareDataEntity itemData) {
                        // Values are scaled by 100 before truncation so fractional statistics
                        // still split the bar in proportion. For example, 2.5 and 1.5 give 250 and
                        // 150, a max of 400 and a progress of 250, so the left side gets 62.5%,
                        // while the labels read 2 and 1.
                        int leftNum = (int) (itemData.getValue1() * 100);
                        int rightNum = (int) (itemData.getValue2() * 100);

                        // The drawable is set on every bind, not only when the row is created.
                        progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.compare_progress_bar_drawable));

                        leftText.setText("" + (int) itemData.getValue1());
                        rightText.setText("" + (int) itemData.getValue2());

                        // both zero: show an even split
                        if (leftNum + rightNum == 0) {
                            leftNum = 1;
                            rightNum = 1;
                        }
                        showText.setText(itemData.getTypeName());
                        progressBar.setMax(leftNum + rightNum);
                        progressBar.setProgress(leftNum);
                    }
                };
            }
        });

        mTeamMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mCompareListViewAdapter, 1, 0);
        mListView.setAdapter(mTeamMultiItemRowListAdapter);
        setupSwitchView();
    }


    @Override
    protected void onFirstUserVisible() {
        // Data is first loaded when the fragment first becomes visible; later visibility changes
        // do nothing.
        onClickRefresh();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Presenter callback. It ignores empty responses, and also responses that arrive after
     * mFramelayout has been nulled by unbinding, so no released view is touched.
     */
    @Override
    public void refreshListData(ResponseMatchDataStatEntity<MatchClearEntity> responseEntity) {
        if (responseEntity == null || responseEntity.getStatData() == null) {
            return;
        }

        if (mFramelayout == null) {
            return;
        }

        // Cached before drawing so that a later team switch can reuse it.
        mDataEntity = responseEntity.getStatData();


        // home_away 1 draws the home side, and every other value draws the away side.
        if (home_away == 1) {
            setLineup(mDataEntity.getHome());
        } else {
            setLineup(mDataEntity.getAway());
        }

        if (mCompareListViewAdapter != null) {
            // The rows are replaced rather than appended, so repeated refreshes do not duplicate
            // them.
            mCompareListViewAdapter.getDataList().clear();
            mCompareListViewAdapter.getDataList().addAll(mDataEntity.getCompare());
            if (mListView != null) {
                ListViewUtils.setListViewHeightBasedOnChildren(mListView);
                mCompareListViewAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return mFramelayout;
    }


    /**
     * Creates the presenter on first use, then after 200 ms asks it for this fragment's
     * statistics, passing the match entity and the fixed value 10; the result returns through
     * refreshListData.
     */
    @Override
    public void onClickRefresh() {

        if (mMatchDataPresent == null) {
            mMatchDataPresent = new MatchDataStatPresenter<MatchClearEntity>(mContext, this);
        }
        // The Runnable is posted through mFramelayout, so that view must be bound when this runs,
        // and it executes on the main thread after the delay.
        mFramelayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMatchDataPresent.onMatchUpdated(TAG_LOG, Constants.EVENT_REFRESH_DATA, mMatchEntity, 10, false);
            }
        }, 200);

    }
}
