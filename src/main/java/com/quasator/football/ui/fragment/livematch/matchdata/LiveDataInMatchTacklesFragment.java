/*
 * Shows one team's tackle and interception positions on a pitch view, with a dotted line at their
 * average, above a list of two-team comparison bars. initViewsAndEvents styles the pitch, builds
 * the comparison list adapter and wires the two-segment home/away switch. The first time the
 * fragment becomes visible, it asks a lazily created presenter for data after a 200 ms delay.
 * refreshListData stores the result, draws the selected side and replaces the comparison rows. The
 * stored entity and the inherited home_away flag are shared with the segment listener, so
 * switching sides redraws from memory without a new request.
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
import com.quasator.football.bean.match.matchdata.MatchTackle;
import com.quasator.football.bean.match.matchdata.MatchTackleEntity;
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

public class LiveDataInMatchTacklesFragment extends MatchDataBaseFragment
        implements MatchDataStatView<MatchTackleEntity> {

    @BindView(R.id.lineup_tackles)
    LineupView mLineUp;

    @BindView(R.id.listview)
    ListView mListView;

    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;

    @BindView(R.id.segment_control)
    SegmentControl mSegmentControl;

    /**
     * Built in initViewsAndEvents and wrapped by mTeamMultiItemRowListAdapter, which is what the
     * ListView actually holds; refreshListData checks it for null in case a response arrives
     * before setup.
     */
    private ViewHolderListAdapter<CompareDataEntity> mCompareListViewAdapter = null;
    private MultiItemRowAdapter mTeamMultiItemRowListAdapter = null;

    /**
     * Latest stats for both sides, kept so the segment switch can redraw either side without a new
     * request. It is null until the first non-null response, so clicks before then only change
     * home_away.
     */
    private MatchTackleEntity mDataEntity;

    /**
     * Redraws the pitch for one side. Null data returns early and leaves the previous drawing in
     * place. A null or empty point list plots nothing.
     */
    private void setLineup(MatchTackle data) {
        if (data == null) {
            return;
        }
        mLineUp.clear();
        // Tackles go to the first point list (green triangles, styled in initViewsAndEvents) and
        // interceptions go to the second (yellow). Each Point takes the event's y as its x and its
        // x as its y, truncated to int, so the event axes are swapped on the pitch.
        List<Event1Point> tacklePoints = data.getTackle();
        if (tacklePoints != null) {
            for (Event1Point point : tacklePoints) {
                mLineUp.addPoint2FirstList(new Point((int) point.getY(), (int) point.getX()));
            }
        }

        List<Event1Point> interceptPoints = data.getIntercept();
        if (interceptPoints != null) {
            for (Event1Point point : interceptPoints) {
                mLineUp.addPoint2SecondList(new Point((int) point.getY(), (int) point.getX()));
            }
        }

        // One decimal in the default locale, so an average of 35.67 is labelled "35.7m".
        String desc = String.format("%.1fm", data.getAvg_length());
        // The dotted line runs from x 0 to x 100 at y = 100 minus the truncated average. For 35.67
        // that gives y 65, so the label keeps the decimal but the line position does not.
        mLineUp.addDotLine(new Point(0, 100 - (int) data.getAvg_length()), new Point(100, 100 - (int) data.getAvg_length()));
        mLineUp.setDotLineDes("恢复球权平均高度", desc);
        // Both calls come after every point and the line have been added, so the redraw picks up
        // the full set.
        mLineUp.adjustComponent();
        mLineUp.invalidate();
    }

    private void setupSwitchView() {
        // The labels come from the inherited match entity, so mMatchEntity must be set before
        // initViewsAndEvents runs.
        mSegmentControl.setText(mMatchEntity.getHomeTeamNameZh(), mMatchEntity.getAwayTeamNameZh());
        mSegmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                // Index 0 selects home (home_away 1) and any other index selects away (home_away
                // 2), the same split refreshListData uses when new data arrives.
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
        List<CompareDataEntity> dataEntities = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            CompareDataEntity entity = new CompareDataEntity();
            entity.setTypeId(i);
            entity.setTypeName("射门总数" + i);
            Random r = new Random();
            entity.setValue1(r.nextInt(50));
            entity.setValue2(r.nextInt(50));
            dataEntities.add(entity);
        }
        if (null != mCompareListViewAdapter) {
            mCompareListViewAdapter.getDataList().addAll(dataEntities);
            ListViewUtils.setListViewHeightBasedOnChildren(mListView);
            mCompareListViewAdapter.notifyDataSetChanged();
        }

        mLineUp.addPoint2FirstList(new Point(40, 40));
        mLineUp.setFirstPointPaintColor(getResources().getColor(R.color.piechar_green));
        mLineUp.setPointType(LineupView.POINT_TRIANGLE);
        mLineUp.setSecondPointPaintColor(getResources().getColor(R.color.piechar_blue));
        mLineUp.setFirstLinePaintColor(getResources().getColor(R.color.piechar_blue));
        mLineUp.addPoint2SecondList(new Point(25, 20));
        mLineUp.addDotLine(new Point(0, 10), new Point(100, 10));
        mLineUp.setDotLineDes("恢复球权平均高度", "60m");
        mLineUp.adjustComponent();
        mLineUp.invalidate();
    }

    @Override
    protected View getLoadingTargetView() {
        return mFramelayout;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        mLineUp.setSelfPadding(10, 10, 10, 10);
        mLineUp.setFirstPointPaintColor(getResources().getColor(R.color.piechar_green));
        mLineUp.setPointType(LineupView.POINT_TRIANGLE);
        mLineUp.setSecondPointPaintColor(getResources().getColor(R.color.piechar_yellow));
        mLineUp.setHightLightPaintColor(getResources().getColor(R.color.main_yellow_color));
        mCompareListViewAdapter = new ViewHolderListAdapter<CompareDataEntity>(new ViewHolderFactory<CompareDataEntity>() {
            @Override
            public ViewHolder<CompareDataEntity> createViewHolder(int type) {
                return new ViewHolder<CompareDataEntity>() {
                    ProgressBar progressBar;
                    TextView leftText;
                    TextView rightText;
                    TextView showText;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int type) {
                        View view = layoutInflater.inflate(R.layout.list_item_compare, null);
                        progressBar = (ProgressBar) view.findViewById(R.id.progree_compare);
                        leftText = (TextView) view.findViewById(R.id.txt_team1_value);
                        rightText = (TextView) view.findViewById(R.id.txt_team2_value);
                        showText = (TextView) view.findViewById(R.id.txt_compare_type);
                        return view;
                    }

                    @Override
                    public void showData(int position, CompareDataEntity item) {
                        // Values are scaled by 100 before truncating, so the bar ratio keeps two
                        // decimals while the text shows whole numbers. For example, values 3.0 and
                        // 1.0 give max 400 and progress 300, which puts three quarters of the bar
                        // on the first team's side.
                        int team1Value = (int) (item.getValue1() * 100.0F);
                        int team2value = (int) (item.getValue2() * 100.0F);

                        progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.compare_progress_bar_drawable));
                        leftText.setText("" + (int) item.getValue1());
                        rightText.setText("" + (int) item.getValue2());
                        // both zero: show an even split instead of an empty bar
                        if (team1Value + team2value == 0) {
                            team1Value = 1;
                            team2value = 1;
                        }
                        showText.setText(item.getTypeName());

                        progressBar.setMax(team1Value + team2value);
                        progressBar.setProgress(team1Value);
                    }
                };
            }
        });

        mTeamMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mCompareListViewAdapter, 1, 0);
        mListView.setAdapter(mTeamMultiItemRowListAdapter);
        // Runs last, after the base setup and the adapter, because the listener reads mDataEntity
        // and the labels need mMatchEntity.
        setupSwitchView();
    }

    @Override
    public void onClickRefresh() {
        // The presenter is created once and reused by later refreshes, with this fragment passed
        // as its view.
        if (mMatchDataPresent == null) {
            mMatchDataPresent = new MatchDataStatPresenter<MatchTackleEntity>(mContext, this);
        }
        // A null frame layout means the views have been unbound, so no request is posted.
        // Otherwise the request runs on the UI thread 200 ms later and reads the presenter field
        // at that time.
        if (mFramelayout != null) {
            mFramelayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mMatchDataPresent.onMatchUpdated(TAG_LOG, Constants.EVENT_REFRESH_DATA,
                            mMatchEntity, 12, false);
                }
            }, 200);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_livedatatackles_inmatch;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onFirstUserVisible() {
        // Data loads only on the first visible event. onUserVisible is empty, so later returns to
        // this tab keep showing the last stored stats until onClickRefresh is called again.
        onClickRefresh();
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void refreshListData(ResponseMatchDataStatEntity<MatchTackleEntity> responseMatchTackleEntity) {
        // A missing response or missing stat data leaves the current drawing and list untouched.
        if (responseMatchTackleEntity == null || responseMatchTackleEntity.getStatData() == null) {
            return;
        }
        // A null frame layout means unbind has cleared the views; returning here also skips
        // storing the data.
        if (mFramelayout == null) {
            return;
        }
        mDataEntity = responseMatchTackleEntity.getStatData();
        // home_away is shared with the segment listener; any value other than 1 draws the away
        // side.
        if (home_away == 1) {
            setLineup(mDataEntity.getHome());
        } else {
            setLineup(mDataEntity.getAway());
        }
        if (mCompareListViewAdapter != null) {
            // Clearing first makes each response replace the comparison rows rather than add to
            // them.
            mCompareListViewAdapter.getDataList().clear();
            mCompareListViewAdapter.getDataList().addAll(mDataEntity.getCompare());
            if (mListView != null) {
                ListViewUtils.setListViewHeightBasedOnChildren(mListView);
                mCompareListViewAdapter.notifyDataSetChanged();
            }
        }
    }

}
