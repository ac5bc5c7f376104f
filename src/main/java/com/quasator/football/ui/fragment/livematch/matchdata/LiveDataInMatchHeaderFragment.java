/*
 * Shows in-match header statistics for one match: a pitch lineup of successful and failed header
 * points for the selected team, plus a list of home-versus-away comparison bars.
 * initViewsAndEvents builds the list adapter and the team switch. The first time the page becomes
 * visible, onClickRefresh asks the stat presenter for data after a short delay. refreshListData
 * stores the result in mDataEntity, which both the refresh path and the segment switch read; the
 * inherited home_away flag (1 home, 2 away) decides which team's points are drawn.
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
import com.quasator.football.bean.match.matchdata.MatchHeader;
import com.quasator.football.bean.match.matchdata.MatchHeaderEntity;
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

/**
 * 赛中头球数据
 *
 */

public class LiveDataInMatchHeaderFragment extends MatchDataBaseFragment implements MatchDataStatView<MatchHeaderEntity> {

    @BindView(R.id.listview)
    ListView mListView;

    @BindView(R.id.lineup_header)
    LineupView mLineUp;

    @BindView(R.id.segment_control)
    SegmentControl mSegmentControl;

    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;

    private ViewHolderListAdapter<CompareDataEntity> mCompareListViewAdapter = null;
    private MultiItemRowAdapter mTeamMultiItemRowListAdapter = null;
    /**
     * Latest stat payload, kept so the team switch can redraw without a new request. It is null
     * until the first response arrives, which is why the switch listener checks it.
     */
    private MatchHeaderEntity mDataEntity;

    /**
     * Redraws the lineup from one team's header events. A null team leaves the current drawing
     * untouched.
     */
    private void setLineup(MatchHeader statHeader) {
        if (statHeader == null) return;
        // Clearing first stops points from the previously shown team mixing into the new team's
        // drawing.
        mLineUp.clear();
        List<Event1Point> success = statHeader.getSuccess();
        if (success != null && success.size() > 0) {
            for (Event1Point point : success) {
                // Coordinates are swapped into the Point, so an event at x=30, y=70 becomes
                // Point(70, 30). Successful headers go to the first list, which initViewsAndEvents
                // paints green.
                mLineUp.addPoint2FirstList(new Point((int) point.getY(), (int) point.getX()));
            }
        }

        // Failed headers fill the second list, which is painted red.
        List<Event1Point> fail = statHeader.getFail();
        if (fail != null && fail.size() > 0) {
            for (Event1Point point : fail) {
                mLineUp.addPoint2SecondList(new Point((int) point.getY(), (int) point.getX()));
            }
        }

        // Called only after both lists are filled, so the view lays out and repaints once with the
        // full point set.
        mLineUp.adjustComponent();
        mLineUp.invalidate();
    }

    private void setupSwitchView() {
        mSegmentControl.setText(mMatchEntity.getHomeTeamNameZh(), mMatchEntity.getAwayTeamNameZh());
        mSegmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int clickedIndex) {
                // Segment 0 is the home team and any other index is the away team. The flag is
                // updated even before data exists, so the next refreshListData draws the chosen
                // side.
                if (clickedIndex == 0) {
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

    @Override
    protected View getLoadingTargetView() {
        return mFramelayout;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        // Point colours must be set before any data arrives, because setLineup only adds points
        // and does not choose colours.
        mLineUp.setSelfPadding(10, 10, 10, 10);
        mLineUp.setFirstPointPaintColor(getResources().getColor(R.color.piechar_green));
        mLineUp.setSecondPointPaintColor(getResources().getColor(R.color.piechar_red));
        mCompareListViewAdapter = new ViewHolderListAdapter<CompareDataEntity>(new ViewHolderFactory<CompareDataEntity>() {
            @Override
            public ViewHolder<CompareDataEntity> createViewHolder(int viewType) {
                return new ViewHolder<CompareDataEntity>() {

                    ProgressBar progressBar;
                    TextView leftText, rightText, showText;

                    @Override
                    public View createView(LayoutInflater inflater, int i) {
                        View rowview = inflater.inflate(R.layout.list_item_compare, null);
                        progressBar = (ProgressBar) rowview.findViewById(R.id.progree_compare);
                        leftText = (TextView) rowview.findViewById(R.id.txt_team1_value);
                        rightText = (TextView) rowview.findViewById(R.id.txt_team2_value);
                        showText = (TextView) rowview.findViewById(R.id.txt_compare_type);
                        return rowview;
                    }

                    @Override
                    public void showData(int i, CompareDataEntity compareDataEntity) {

                        // The bar works on values scaled by 100, so fractional stats keep two
                        // decimals before truncation: 0.45 becomes 45. The text labels below show
                        // only the truncated whole value.
                        int left = (int) (compareDataEntity.getValue1() * 100);
                        int right = (int) (compareDataEntity.getValue2() * 100);
                        progressBar.setProgressDrawable(mContext.getResources()
                                .getDrawable(R.drawable.compare_progress_bar_drawable));

                        leftText.setText("" + (int) (compareDataEntity.getValue1()));
                        rightText.setText("" + (int) (compareDataEntity.getValue2()));
                        // When both sides are zero, the bar becomes 1 of 2, a half-filled bar,
                        // rather than a zero maximum. With values 3 and 1 instead, the max is 400
                        // and the progress is 300, a three-quarter bar.
                        if (left + right == 0) {
                            left = 1;
                            right = 1;
                        }
                        showText.setText(compareDataEntity.getTypeName());
                        progressBar.setMax(left + right);
                        progressBar.setProgress(left);
                    }
                };
            }
        });

        mTeamMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mCompareListViewAdapter, 1, 0);
        mListView.setAdapter(mTeamMultiItemRowListAdapter);
        setupSwitchView();
    }

    @Override
    public void onClickRefresh() {
        // The presenter is created lazily with this fragment as its view, so repeated refreshes
        // reuse one instance.
        if (mMatchDataPresent == null)
            mMatchDataPresent = new MatchDataStatPresenter<>(mContext, this);
        // The request runs on the UI thread about 200 ms later, posted through the frame layout.
        // The fixed argument 11 selects what the presenter loads.
        mFramelayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMatchDataPresent.onMatchUpdated(
                        TAG_LOG,
                        Constants.EVENT_REFRESH_DATA,
                        mMatchEntity,
                        11,
                        false
                );
            }
        }, 200);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onEventComming(EventCenter center) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_livedataheader_inmatch;
    }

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
    public void refreshListData(ResponseMatchDataStatEntity<MatchHeaderEntity> dataEntity) {
        // A response without stat data is ignored, and whatever is on screen stays.
        if (dataEntity == null || dataEntity.getStatData() == null) return;
        // After the views are unbound, the frame layout is null, so a response that arrives late
        // stops here.
        if (mFramelayout == null) return;
        mDataEntity = dataEntity.getStatData();
        // The team drawn follows the last segment choice, defaulting to whatever the inherited
        // flag holds.
        if (home_away == 1) {
            setLineup(mDataEntity.getHome());
        } else {
            setLineup(mDataEntity.getAway());
        }
        if (mCompareListViewAdapter == null) return;
        // An empty or missing comparison list leaves the previous rows in place instead of
        // clearing them.
        if (mDataEntity.getCompare() != null && mDataEntity.getCompare().size() > 0) {
            mCompareListViewAdapter.getDataList().clear();
            List<CompareDataEntity> compareDataEntityList = new ArrayList<>();
            for (CompareDataEntity entity : mDataEntity.getCompare()) {
                // Rows with type 11, the same number passed to the presenter in onClickRefresh,
                // are left out of the comparison list.
                if (entity.getTypeId() != 11) {
                    compareDataEntityList.add(entity);
                }
            }
            mCompareListViewAdapter.getDataList().addAll(compareDataEntityList);
            if (mListView != null) {
                // The list height is recomputed before the adapter is notified of the new rows.
                ListViewUtils.setListViewHeightBasedOnChildren(mListView);
                mCompareListViewAdapter.notifyDataSetChanged();
            }
        }
    }
}
