/*
 * Shows the chance statistics of one match: a half-pitch view draws three sets of lines for the
 * selected team, and a list compares the two sides' values with a split progress bar. Loading
 * starts when the fragment first becomes visible. onClickRefresh builds the presenter lazily and
 * posts its request after 200 ms, and refreshListData, the MatchDataStatView method, takes the
 * response. The response is kept in mDataEntity so the segment control can switch between the home
 * and away drawing without another request. The inherited home_away field records the chosen side
 * for both paths.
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
import com.quasator.football.bean.match.matchdata.MatchChance;
import com.quasator.football.bean.match.matchdata.MatchChanceEntity;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 描述:查看比赛数据-机会 fragment
 * 以MVP方式实现
 *
 */
public class LiveDataInMatchChanceFragment extends MatchDataBaseFragment implements MatchDataStatView<MatchChanceEntity> {

    /**
     * Holds the comparison rows. Data is changed through its getDataList and announced with its
     * notifyDataSetChanged, while the list view itself is given the wrapping MultiItemRowAdapter
     * below.
     */
    private ViewHolderListAdapter<CompareDataEntity> mCompareListViewAdapter = null;
    private MultiItemRowAdapter mTeamMultiItemRowListAdapter = null;

    /**
     * LiveDataInMatchChanceFragment_ViewBinding fills these fields and its unbind sets them back
     * to null, which is why refreshListData checks mFramelayout and mListView before use.
     */
    @BindView(R.id.lineup_shot) HalfLineupView mLineUp;
    @BindView(R.id.listview) ListView mListView;
    @BindView(R.id.framelayout) FrameLayout mFramelayout;
    @BindView(R.id.segment_control) SegmentControl mSegmentControl;

    /**
     * Latest statistics from refreshListData. It is null until the first response, so the segment
     * handler checks it before redrawing.
     */
    private MatchChanceEntity mDataEntity;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    /**
     * Only the first time the fragment becomes visible triggers a load; later visibility changes
     * do nothing, so further updates need an explicit onClickRefresh.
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
        return R.layout.fragment_livedata_chance_inmatch;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();

        mLineUp.setSelfPadding(13, 13, 13, 0);
        //第一条线的颜色为绿色
        mLineUp.setFirstLinePaintColor(getResources().getColor(R.color.piechar_green));
        //第二条线的颜色为黄色
        mLineUp.setSecondLinePaintColor(getResources().getColor(R.color.piechar_yellow));
        // The third list, filled from getMiss in setLineup, gets its own spot color. setLineup
        // never sets colors, so the three colors chosen here apply to every redraw.
        mLineUp.setThirdLinePaintColor(getResources().getColor(R.color.football_match_data_spot_3));



        mCompareListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<CompareDataEntity>() {
            @Override
            public ViewHolder<CompareDataEntity> createViewHolder(int viewType) {
                // Each row finds its four views once in createView and keeps them in fields, so
                // showData only updates text and progress on each bind.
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
                        // Values are scaled by 100 before truncation, so up to two decimal places
                        // count in the bar ratio. For value1 = 3 and value2 = 1 the bar gets max
                        // 400 and progress 300, three quarters filled from the left. The texts use
                        // the plain truncated values, so 2.5 shows as "2".
                        int v1 = (int) (compareDataEntity.getValue1() * 100);
                        int v2 = (int) (compareDataEntity.getValue2() * 100);
                        progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.compare_progress_bar_drawable));
                        leftText.setText("" + (int) compareDataEntity.getValue1());
                        rightText.setText("" + (int) compareDataEntity.getValue2());
                        // When both sides are zero the bar would get max 0. Forcing 1 and 1 gives
                        // max 2 and progress 1, an even half bar, while the texts already set
                        // still read 0 and 0.
                        if (v1 + v2 == 0) v1 = v2 = 1;
                        showText.setText(compareDataEntity.getTypeName());
                        progressBar.setMax(v1 + v2);
                        progressBar.setProgress(v1);
                    }
                };
            }
        });

        // The list view receives this wrapper, so later data changes are made on the inner
        // mCompareListViewAdapter.
        mTeamMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mCompareListViewAdapter, 1, 0);
        mListView.setAdapter(mTeamMultiItemRowListAdapter);

        // mMatchEntity must be non-null by now, because setupSwitchView reads the segment labels
        // from it.
        setupSwitchView();
    }

    /**
     * Redraws the pitch for one team. A null team returns before clear, so the previous drawing
     * stays. Otherwise the view is cleared and refilled: assists go to the first line list, key
     * passes to the second and misses to the third.
     */
    private void setLineup(MatchChance entity) {
        if (entity == null) return;
        mLineUp.clear();
        List<Event2Point> assistPointList = entity.getAssist();
        for (Event2Point point : assistPointList){
            // Each event becomes a line from its start point to its end point, with the y value
            // passed as Point.x and x as Point.y. For example sx = 10, sy = 40 gives Point(40,
            // 10), and any fractional part is truncated by the int cast.
            mLineUp.addLine2FirstList(
                    new android.graphics.Point
                            ((int) point.getSy()
                                    , (int) point.getSx()),
                    new android.graphics.Point
                            ((int) point.getEy(),
                                    (int) point.getEx())
            );
        }

        List<Event2Point> keyPassPointList = entity.getKeypass();
        for (Event2Point point : keyPassPointList){
            mLineUp.addLine2SecondList(
                    new android.graphics.Point
                            ((int) point.getSy()
                                    , (int) point.getSx()),
                    new android.graphics.Point
                            ((int) point.getEy(),
                                    (int) point.getEx())
            );
        }

        List<Event2Point> missShotPointList = entity.getMiss();
        for (Event2Point point : missShotPointList){
            mLineUp.addLine2ThirdList(
                    new android.graphics.Point
                            ((int) point.getSy()
                                    , (int) point.getSx()),
                    new android.graphics.Point
                            ((int) point.getEy(),
                                    (int) point.getEx())
            );
        }
        // adjustComponent runs once after all three lists are filled and before invalidate
        // schedules the redraw.
        mLineUp.adjustComponent();
        mLineUp.invalidate();
    }

    /**
     * Labels the two segments with the home and away team names from mMatchEntity. Index 0 selects
     * home (home_away = 1) and any other index selects away (home_away = 2). Before the first
     * response only home_away changes, and refreshListData later uses it to pick the side.
     */
    private void setupSwitchView() {
        mSegmentControl.setText(mMatchEntity.getHomeTeamNameZh(), mMatchEntity.getAwayTeamNameZh());
        mSegmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                if (index == 0) {
                    home_away = 1;
                    if (mDataEntity != null) setLineup(mDataEntity.getHome());
                }else{
                    home_away = 2;
                    if (mDataEntity != null) setLineup(mDataEntity.getAway());
                }
            }
        });
    }

    // 用随机的示例数据填充列表和球场视图
    private void test() {
        // Builds three entries, each with values from 0 to 49 drawn from a new Random. They are
        // appended to whatever the adapter already holds rather than replacing it.
        List<CompareDataEntity> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            CompareDataEntity entity = new CompareDataEntity();
            entity.setTypeId(i);
            entity.setTypeName("\u5c04\u95e8\u603b\u6570" + i);
            Random random = new Random();
            entity.setValue1(random.nextInt(50));
            entity.setValue2(random.nextInt(50));
            list.add(entity);
        }
        if (mCompareListViewAdapter != null) {
            mCompareListViewAdapter.getDataList().addAll(list);
            ListViewUtils.setListViewHeightBasedOnChildren(mListView);
            mCompareListViewAdapter.notifyDataSetChanged();
        }
        // Sample lines go only to the first list, whose color is then switched to blue, replacing
        // the green set in initViewsAndEvents.
        mLineUp.addLine2FirstList(new Point(0, 0), new Point(50, 50));
        mLineUp.addLine2FirstList(new Point(60, 40), new Point(50, 0));
        mLineUp.setFirstLinePaintColor(getResources().getColor(R.color.piechar_blue));
        mLineUp.adjustComponent();
        mLineUp.invalidate();
    }

    /**
     * Hands mFramelayout to the base class as the loading target; the same view also posts the
     * delayed request in onClickRefresh.
     */
    @Override
    protected View getLoadingTargetView() {
        return mFramelayout;
    }

    /**
     * The presenter is created once and reused on later refreshes. The request is posted 200 ms
     * later on mFramelayout's queue, so it runs on the UI thread after this method returns.
     * TAG_LOG, the refresh event constant, mMatchEntity, 58 and false are passed to onMatchUpdated
     * as they stand.
     */
    @Override
    public void onClickRefresh() {
        if (mMatchDataPresent == null)
            mMatchDataPresent = new MatchDataStatPresenter<>(mContext, this);
        mFramelayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMatchDataPresent.onMatchUpdated(TAG_LOG, Constants.EVENT_REFRESH_DATA, mMatchEntity, 58, false);
            }
        }, 200);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void refreshListData(ResponseMatchDataStatEntity<MatchChanceEntity> responseEntity) {
        // Ignores a null response or null statistics. It also returns when mFramelayout is null,
        // as it is after the view binding's unbind.
        if (responseEntity == null) return;
        if (responseEntity.getStatData() == null) return;

        if (mFramelayout == null) return;

        MatchChanceEntity statData = responseEntity.getStatData();
        // The response is stored before drawing, so a later segment click redraws from it. When
        // home_away is 1 the home team is drawn; any other value draws the away team.
        mDataEntity = statData;
        if (home_away == 1)
            setLineup(statData.getHome());
        else
            setLineup(statData.getAway());

        // The rows are replaced, not appended: the list is cleared and refilled from getCompare.
        // Its height is then recalculated with ListViewUtils before notifyDataSetChanged.
        if (mCompareListViewAdapter != null) {
            mCompareListViewAdapter.getDataList().clear();
            mCompareListViewAdapter.getDataList().addAll(mDataEntity.getCompare());
            if (mListView != null){
                ListViewUtils.setListViewHeightBasedOnChildren(mListView);
                mCompareListViewAdapter.notifyDataSetChanged();
            }
        }
    }
}
