/*
 * Shows one team's shots during a live match: a half-pitch view with a line for each shot, from
 * where it was taken to where it ended, and a list of per-statistic bars comparing the two teams.
 * onClickRefresh, called on first visibility, asks a MatchDataStatPresenter for the data.
 * refreshListData caches the reply in mDataEntity, draws the side chosen by home_away and replaces
 * the comparison rows. The segment control switches sides by redrawing from the cache.
 * initViewsAndEvents must run first, because it sets the three line colours and builds the adapter
 * and the switch.
 */
package com.quasator.football.ui.fragment.livematch.matchdata;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.CompareDataEntity;
import com.quasator.football.bean.match.matchdata.Event2Point;
import com.quasator.football.bean.match.matchdata.MatchShot;
import com.quasator.football.bean.match.matchdata.MatchShotEntity;
import com.quasator.football.bean.match.matchdata.ResponseMatchDataStatEntity;
import com.quasator.football.presenter.MatchDataStatPresenter;
import com.quasator.football.ui.base.MatchDataBaseFragment;
import com.quasator.football.ui.widget.HalfLineupView;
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
 * 射门
 */
public class LiveDataInMatchShotFragment extends MatchDataBaseFragment implements MatchDataStatView<MatchShotEntity> {

    // listview适配器
    private ViewHolderListAdapter<CompareDataEntity> mCompareListViewAdapter = null;

    /**
     * Outer adapter installed on mListView; row data lives in mCompareListViewAdapter's list.
     */
    private MultiItemRowAdapter mTeamMultiItemRowListAdapter = null;

    /**
     * Last statistics received, or null until the first response. A team switch redraws from it.
     */
    private MatchShotEntity mDataEntity;

    /**
     * Returned by getLoadingTargetView, so this scroll view rather than mFramelayout is given to
     * the base class as the loading target.
     */
    @BindView(R.id.srcollview)
    NestedScrollView srcollview;

    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;

    @BindView(R.id.listview)
    ListView mListView;

    @BindView(R.id.lineup_shot)
    HalfLineupView mLineUp;

    @BindView(R.id.segment_control)
    SegmentControl mSegmentControl;

    /**
     * Redraws one team's shots as three separate line lists: hits go to the first list, goals to
     * the second and misses to the third. These take the yellow, green and spot colours set in
     * initViewsAndEvents. A null team returns early and leaves the previous drawing in place.
     * Otherwise the view is cleared before any line is added.
     */
    private void setLineup(MatchShot matchShot) {
        if (matchShot == null) {
            return;
        }
        mLineUp.clear();

        List<Event2Point> list;
        list = matchShot.getHit();

        for (Event2Point event2Point : list) {
            // Both ends are transposed and truncated: a shot from (sx=30.9, sy=20.4) to (ex=5.0,
            // ey=34.7) becomes a line from Point(20, 30) to Point(34, 5).
            mLineUp.addLine2FirstList(new Point((int) event2Point.getSy(), (int) event2Point.getSx()), new Point((int) event2Point.getEy(), (int) event2Point.getEx()));
        }

        list = matchShot.getGoal();
        for (Event2Point event2Point : list) {
            mLineUp.addLine2SecondList(new Point((int) event2Point.getSy(), (int) event2Point.getSx()), new Point((int) event2Point.getEy(), (int) event2Point.getEx()));
        }

        list = matchShot.getMiss();
        for (Event2Point event2Point : list) {
            mLineUp.addLine2ThirdList(new Point((int) event2Point.getSy(), (int) event2Point.getSx()), new Point((int) event2Point.getEy(), (int) event2Point.getEx()));
        }

        // Layout is recomputed only once, after all three lists are filled.
        mLineUp.adjustComponent();
        mLineUp.invalidate();
    }

    /**
     * Names the segments after the home and away teams. Index 0 sets home_away to 1 and any other
     * index sets it to 2, and it redraws at once if data is cached.
     */
    private void setupSwitchView() {
        mSegmentControl.setText(mMatchEntity.getHomeTeamNameZh(), mMatchEntity.getAwayTeamNameZh());
        mSegmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                if (index == 0) {
                    home_away = 1;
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
        mLineUp.addLine2FirstList(new Point(0, 0), new Point(50, 50));
        mLineUp.addLine2FirstList(new Point(60, 40), new Point(50, 0));
        mLineUp.setFirstLinePaintColor(getResources().getColor(R.color.piechar_blue));
        mLineUp.adjustComponent();
        mLineUp.invalidate();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_livedatashot_inmatch;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    /**
     * Sets padding on three sides (bottom 0) and one colour per shot list. It then builds the
     * comparison rows and the team switch. The bound views are used directly here.
     */
    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        mLineUp.setSelfPadding(13, 13, 13, 0);
        mLineUp.setSecondLinePaintColor(getResources().getColor(R.color.piechar_green));
        mLineUp.setFirstLinePaintColor(getResources().getColor(R.color.piechar_yellow));
        mLineUp.setThirdLinePaintColor(getResources().getColor(R.color.football_match_data_spot_3));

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
                        // Scaling by 100 keeps fractional values proportional on the bar. For
                        // example, 0.6 and 0.2 give 60 and 20, a max of 80 and a progress of 60,
                        // so the left side gets 75%, while both labels truncate, to 0 and 0.
                        int leftNum = (int) (itemData.getValue1() * 100);
                        int rightNum = (int) (itemData.getValue2() * 100);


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
    protected View getLoadingTargetView() {
        return srcollview;
    }

    /**
     * Creates the presenter on first use and requests this fragment's statistics 200 ms later,
     * passing the fixed value 6. The reply comes back through refreshListData.
     */
    @Override
    public void onClickRefresh() {
        if (mMatchDataPresent == null) {
            mMatchDataPresent = new MatchDataStatPresenter<MatchShotEntity>(mContext, this);
        }
        // Posting through mFramelayout needs it bound; the Runnable runs on the main thread.
        mFramelayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMatchDataPresent.onMatchUpdated(TAG_LOG, Constants.EVENT_REFRESH_DATA, mMatchEntity, 6, false);
            }
        }, 200);
    }

    @Override
    public void refreshListData(ResponseMatchDataStatEntity<MatchShotEntity> responseEntity) {

        // A missing response or missing stat data leaves the current display untouched.
        if (responseEntity == null || responseEntity.getStatData() == null) {
            return;
        }

        // A null mFramelayout means unbind has run, so a late reply is dropped.
        if (mFramelayout == null) {
            return;
        }

        mDataEntity = responseEntity.getStatData();


        // Value 1 draws the home side; every other value draws the away side.
        if (home_away == 1) {
            setLineup(mDataEntity.getHome());
        } else {
            setLineup(mDataEntity.getAway());
        }

        if (mCompareListViewAdapter != null) {
            // Cleared before addAll so each refresh replaces the rows instead of stacking them.
            mCompareListViewAdapter.getDataList().clear();
            mCompareListViewAdapter.getDataList().addAll(mDataEntity.getCompare());
            if (mListView != null) {
                ListViewUtils.setListViewHeightBasedOnChildren(mListView);
                mCompareListViewAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onFirstUserVisible() {
        // The first visibility triggers the only automatic load; onUserVisible does not refresh
        // again.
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

}
