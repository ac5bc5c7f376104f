/*
 * Shows the corner statistics of one match: a half-pitch view marks each corner of the selected
 * team as a blue circle. A comparison list and its divider appear only when the response carries
 * compare rows. Loading starts when the fragment first becomes visible. onClickRefresh builds the
 * presenter lazily and posts its request after 200 ms, and refreshListData, the MatchDataStatView
 * method, takes the response. The response is kept in mDataEntity so the segment control can
 * switch between home and away without another request, with the inherited home_away field
 * recording the chosen side.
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
import com.quasator.football.bean.match.matchdata.MatchCorner;
import com.quasator.football.bean.match.matchdata.MatchCornerEntity;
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
 * 描述:查看比赛数据-角球 fragment
 * 以MVP方式实现
 *
 */
public class LiveDataInMatchCornersFragment extends MatchDataBaseFragment implements MatchDataStatView<MatchCornerEntity>{

    /**
     * The list view is given the wrapping MultiItemRowAdapter, while rows are changed through this
     * inner adapter's getDataList and notifyDataSetChanged.
     */
    private ViewHolderListAdapter<CompareDataEntity> mCompareListViewAdapter = null;
    private MultiItemRowAdapter mTeamMultiItemRowListAdapter = null;

    /**
     * Latest statistics from refreshListData. It is null until the first response, so the segment
     * handler checks it before redrawing.
     */
    private MatchCornerEntity mDataEntity;

    /**
     * LiveDataInMatchCornersFragment_ViewBinding fills these fields and its unbind nulls them.
     * mDivider is shown or hidden together with mListView in refreshListData.
     */
    @BindView(R.id.lineup_shot) HalfLineupView mLineUp;
    @BindView(R.id.listview) ListView mListView;
    @BindView(R.id.divider) View mDivider;
    @BindView(R.id.framelayout) FrameLayout mFramelayout;
    @BindView(R.id.segment_control) SegmentControl mSegmentControl;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    /**
     * Only the first time the fragment becomes visible triggers a load; later visibility changes
     * do nothing.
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
        return R.layout.fragment_livedatacorners_inmatch;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();

        mLineUp.setSelfPadding(13, 13, 13, 0);
        //第一组点的颜色为蓝色
        mLineUp.setFirstPointPaintColor(getResources().getColor(R.color.piechar_blue));
        // Corners are single points, so only the first point list gets a color. setLineup sets
        // neither color nor point type, so these settings hold for every redraw.
        mLineUp.setPointType(HalfLineupView.POINT_CIRCLE);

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
                        // Values are scaled by 100 before truncation so fractions count in the bar
                        // ratio. For value1 = 0.5 and value2 = 1.5 the bar gets max 200 and
                        // progress 50, one quarter filled. The texts show the truncated values "0"
                        // and "1".
                        int v1 = (int) (compareDataEntity.getValue1() * 100);
                        int v2 = (int) (compareDataEntity.getValue2() * 100);
                        progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.compare_progress_bar_drawable));
                        leftText.setText("" + (int) compareDataEntity.getValue1());
                        rightText.setText("" + (int) compareDataEntity.getValue2());
                        // Two zero values would give max 0. Forcing 1 and 1 gives max 2 and
                        // progress 1, an even half bar.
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
     * Redraws the corners of one team. A null team returns before clear and keeps the previous
     * drawing. A null corner list returns after clear, before the adjustComponent and invalidate
     * calls.
     */
    private void setLineup(MatchCorner entity) {
        if (entity == null) return;
        mLineUp.clear();
        List<Event1Point> pointList = entity.getCorner();
        if (pointList == null) return;
        // Each corner is passed with its y value as Point.x and x as Point.y. For example x = 20,
        // y = 70 gives Point(70, 20), with fractions truncated by the int cast.
        for (Event1Point point : pointList){
            mLineUp.addPoint2FirstList(
                    new android.graphics.Point
                            ((int) point.getY()
                            ,(int) point.getX()));
        }
        // adjustComponent runs once after all points are added, and invalidate then schedules the
        // redraw.
        mLineUp.adjustComponent();
        mLineUp.invalidate();
    }

    /**
     * Index 0 selects home (home_away = 1) and any other index selects away (home_away = 2).
     * Before the first response only home_away changes, and refreshListData later uses it to pick
     * the side.
     */
    private void setupSwitchView() {
        mSegmentControl.setText(mMatchEntity.getHomeTeamNameZh(), mMatchEntity.getAwayTeamNameZh());
        mSegmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                if (index == 0){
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
        // Builds three entries with values from 0 to 49 from a new Random each, appended to the
        // adapter's current rows rather than replacing them.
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
        // Adds one sample point and sets again the same blue color and circle type as
        // initViewsAndEvents.
        mLineUp.addPoint2FirstList(new Point(15, 15));
        mLineUp.setFirstPointPaintColor(getResources().getColor(R.color.piechar_blue));
        mLineUp.setPointType(HalfLineupView.POINT_CIRCLE);
        mLineUp.adjustComponent();
        mLineUp.invalidate();
    }

    /**
     * Hands mFramelayout to the base class as the loading target; the same view posts the delayed
     * request in onClickRefresh.
     */
    @Override
    protected View getLoadingTargetView() {
        return mFramelayout;
    }

    /**
     * The presenter is created once and reused. The request is posted 200 ms later on
     * mFramelayout's queue and runs on the UI thread after this method returns. TAG_LOG, the
     * refresh event constant, mMatchEntity, 34 and false are passed to onMatchUpdated as they
     * stand.
     */
    @Override
    public void onClickRefresh() {
        if (mMatchDataPresent == null)
            mMatchDataPresent = new MatchDataStatPresenter<>(mContext, this);
        mFramelayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMatchDataPresent.onMatchUpdated(TAG_LOG, Constants.EVENT_REFRESH_DATA, mMatchEntity, 34, false);
            }
        }, 200);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void refreshListData(ResponseMatchDataStatEntity<MatchCornerEntity> responseEntity) {
        // Ignores a null response or null statistics, and returns when mFramelayout is null, as it
        // is after the view binding's unbind.
        if (responseEntity == null) return;
        if (responseEntity.getStatData() == null) return;

        if (mFramelayout == null) return;

        MatchCornerEntity statData = responseEntity.getStatData();
        // The response is stored before drawing, so a later segment click redraws from it. When
        // home_away is 1 the home team is drawn; any other value draws the away team.
        mDataEntity = statData;
        if (home_away == 1)
            setLineup(statData.getHome());
        else
            setLineup(statData.getAway());

        // With no adapter, or with a null or empty compare list, the list and divider are hidden
        // and the adapter's old rows stay unshown. Otherwise the rows are replaced and both views
        // are made visible again, since an earlier response may have hidden them.
        if (mCompareListViewAdapter == null || mDataEntity.getCompare() == null || mDataEntity.getCompare().size() <= 0){
            if (mListView != null) {
                mDivider.setVisibility(View.GONE);
                mListView.setVisibility(View.GONE);
            }
        }else {
            mCompareListViewAdapter.getDataList().clear();
            mCompareListViewAdapter.getDataList().addAll(mDataEntity.getCompare());
            if (mListView != null) {
                mDivider.setVisibility(View.VISIBLE);
                mListView.setVisibility(View.VISIBLE);
                // Height is recalculated from the new children before the adapter is notified.
                ListViewUtils.setListViewHeightBasedOnChildren(mListView);
                mCompareListViewAdapter.notifyDataSetChanged();
            }
        }
    }
}
