/*
 * Shows the match schedule of one competition, grouped by date, with pull-to-refresh.
 * getBundleExtras turns the "Leagues_Id" int into a LeaguesInfo entry, which supplies the
 * competition id, the season id and the header data. initViewsAndEvents sets up the toolbar, a
 * one-column list with ScheduleAdapter and a DateMatchPresenter, fills the header and starts the
 * first refresh. onRefresh sends the request after 500 ms, with a cup flag from LeaguesInfo.
 * refreshListData hands the dates to the adapter and scrolls near the first date worth showing.
 */
package com.quasator.football.ui.activity.qualifier;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.section.ScheduleAdapter;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.LeaguesRankEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.leagues.LeaguesIntegralRankEntity;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener2.MatchPageCallback;
import com.quasator.football.presenter.match.DateMatchPresenter;
import com.quasator.football.ui.activity.coredata.team.CoreDataTeamInfo2Activity;
import com.quasator.football.ui.activity.team.TeamInfo2Activity;
import com.quasator.football.ui.base.BaseSwipeBackActivity;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger2;
import com.quasator.football.view.ListDataView2;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class QualifierScheduleActivity extends BaseSwipeBackActivity implements ListDataView2<DateMatchVo>, SwipeRefreshLayout.OnRefreshListener {
    private Logger2 logger = Logger2.getLogger(QualifierScheduleActivity.class);
    /**
     * Created once in initViewsAndEvents; onRefresh does nothing while this is still null.
     */
    private MatchPageCallback mListPresenter = null;
    private ScheduleAdapter adapter;

    @BindView(R.id.imageView)
    ImageView mTopImage;

    @BindView(R.id.center_txt)
    TextView mTopText;

    @BindView(R.id.refresh_view)
    XSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recyclerview)
    RecyclerView mSectionRecyclerView;

    /**
     * Both ids stay 0 when no league matches "Leagues_Id", and both are sent with every refresh
     * request.
     */
    protected int mCompetitionId = 0;
    protected int mSeasonId = 0;
    /**
     * Set in getBundleExtras and read by initViewsAndEvents for the header; it is null when the id
     * is unknown.
     */
    private LeaguesBaseInfoEntity mLeaguesBaseInfoEntity = null;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_china_schdule;
    }

    @Override
    protected void initViewsAndEvents() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setTitle("");

        mSwipeRefreshLayout.setOnRefreshListener(this);

        setupRecycler();

        // The null check keeps an existing presenter instead of replacing it.
        if (mListPresenter == null) {
            mListPresenter = new DateMatchPresenter(this, this);
        }

        // When no league was found, the title and logo keep their layout defaults.
        if (mLeaguesBaseInfoEntity != null) {
            mTopText.setText(mLeaguesBaseInfoEntity.getCompetition_name_en());
            ImageLoader.loadImageWithPlaceholder(mContext, mLeaguesBaseInfoEntity.getCompetition_logo(), mTopImage, R.drawable.ic_default_competition);
        }
        // Must come after the presenter is created, because onRefresh skips the request while the
        // presenter is null.
        onRefresh();
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected void getBundleExtras(Bundle bundleExtras) {
        // Bundle.getInt returns 0 for a missing key, so the lookup then runs for id 0.
        int id = bundleExtras.getInt("Leagues_Id");
        mLeaguesBaseInfoEntity = LeaguesInfo.getInstance().getLeaguesInfoById(id);
        if (mLeaguesBaseInfoEntity != null) {
            mCompetitionId = mLeaguesBaseInfoEntity.getCompetition_id();
            mSeasonId = mLeaguesBaseInfoEntity.getSeason_id();
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }


    /**
     * 刷新布局
     */
    @Override
    public void refreshListData(ResponseListEntity<DateMatchVo> responseListEntity) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // A null or empty list leaves the previous schedule on screen; only the spinner is stopped
        // above.
        if (responseListEntity != null && responseListEntity.getList() != null && responseListEntity.getList().size() > 0) {
            adapter.setMatches(responseListEntity.getList());
            adapter.notifyDataSetChanged();
            // Any exception during the scan, for example from get(0), is logged and only the
            // scroll is skipped; the adapter already holds the new data.
            try {
                // skip dates without matches or whose first match has status 6, then scroll one entry before
                int size = responseListEntity.getList().size();
                int i = 0;
                // A date is skipped when it has no match list, or when its first match has status
                // 6. i ends at the first date that is not skipped, or at size if every date is
                // skipped.
                while (i < size && (responseListEntity.getList().get(i).getScheduleMatch() == null ||
                        responseListEntity.getList().get(i).getScheduleMatch().get(0).getMatchStatus() == 6)) {
                    i++;
                }
                // Steps back one entry only when i > 1. For example, i = 3 scrolls to 2, while i =
                // 1 and i = 0 stay unchanged. If all 5 dates are skipped, i = 5 and the list
                // scrolls to 4.
                i = i > 1 ? i - 1 : i;
                mSectionRecyclerView.scrollToPosition(i);
            } catch (Exception ex) {
                logger.error(ex.getMessage());
            }
        }
    }

    /**
     * 添加更多
     */
    @Override
    public void addMoreListData(ResponseListEntity<DateMatchVo> responseListEntity) {

    }

    @Override
    public void navigateToNewsDetail(int position, DateMatchVo dateMatchVo) {

    }

    /**
     * The adapter is reused if it already exists. No click listener and no span lookup are set, so
     * each entry takes the single column.
     */
    protected void setupRecycler() {
        if (adapter == null) {
            adapter = new ScheduleAdapter(mSectionRecyclerView, null, true);
        }
        mSectionRecyclerView.setAdapter(adapter);
        GridLayoutManager recyclerManager = new GridLayoutManager(mContext, 1);
        mSectionRecyclerView.setLayoutManager(recyclerManager);
    }

    /**
     * Copies the rank entry's team fields into a LeaguesRankEntity under "TeamInfo". A league
     * found with data source F24 opens TeamInfo2Activity; an unknown league, or any other source,
     * opens CoreDataTeamInfo2Activity.
     */
    private void onItemClickListener(int position, LeaguesIntegralRankEntity rankEntity) {
        Bundle bundle = new Bundle();
        LeaguesRankEntity leaguesRankEntity = new LeaguesRankEntity();
        leaguesRankEntity.setCompetition_id(rankEntity.getCompetition_id());
        leaguesRankEntity.setSeason_id(rankEntity.getSeason_id());
        leaguesRankEntity.setTeamId(rankEntity.getTeamId());
        leaguesRankEntity.setTeamName(rankEntity.getTeamName());
        leaguesRankEntity.setTeamName_zh(rankEntity.getTeamNameZH());
        leaguesRankEntity.setTeamIcon(rankEntity.getTeamLogo());
        leaguesRankEntity.setRanknumber(rankEntity.getRank());
        bundle.putParcelable("TeamInfo", leaguesRankEntity);
        LeaguesBaseInfoEntity leaguesInfo = LeaguesInfo.getInstance().getLeaguesInfoById(leaguesRankEntity.getCompetition_id());
        if (leaguesInfo != null && leaguesInfo.getData_source() == LeaguesConstant.F24.toInt()) {
            readyGo(TeamInfo2Activity.class, bundle);
        } else {
            readyGo(CoreDataTeamInfo2Activity.class, bundle);
        }
    }


    /**
     * 加载前
     *
     * @param tag
     */
    @Override
    public void showLoading(String tag) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * 加载后
     */
    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // The runnable reads the ids and asks LeaguesInfo for the cup flag when it runs, 500 ms
        // after posting.
        if (mListPresenter != null && mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mListPresenter.onMatchesRefreshed(TAG_LOG, Constants.EVENT_REFRESH_DATA, mCompetitionId,
                            mSeasonId, 0, LeaguesInfo.getInstance().isCup(mCompetitionId));
                }
            }, 500);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity and returns true at once. Share calls shareImage and then
        // still falls through to the superclass handler.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_share:
                shareImage();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
