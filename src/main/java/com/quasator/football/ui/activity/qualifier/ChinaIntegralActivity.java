/*
 * Shows the group standings of one competition and season as a sectioned list with
 * pull-to-refresh. getBundleExtras takes the competition and season ids from the "RankType"
 * parcel. initViewsAndEvents then sets up the toolbar, the recycler and an IntegralGroupPresenter,
 * fills the header from LeaguesInfo and starts the first refresh. onRefresh sends the request to
 * the presenter after 500 ms, and results come back through this activity's ListDataView2 methods.
 * Tapping a ranking row opens a team page, and which page depends on the competition's data
 * source.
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
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.standings.adapters.ChinaIntegralAdapter;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.LeaguesRankEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.china.IntegralGroup;
import com.quasator.football.bean.leagues.LeaguesIntegralRankEntity;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.listener2.DetailCallback;
import com.quasator.football.presenter.integralgroup.IntegralGroupPresenter;
import com.quasator.football.ui.activity.coredata.team.CoreDataTeamInfo2Activity;
import com.quasator.football.ui.activity.team.TeamInfo2Activity;
import com.quasator.football.ui.base.BaseSwipeBackActivity;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger2;
import com.quasator.football.view.ListDataView2;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class ChinaIntegralActivity extends BaseSwipeBackActivity implements ListDataView2<IntegralGroup>, SwipeRefreshLayout.OnRefreshListener {
    private Logger2 logger = Logger2.getLogger(ChinaIntegralActivity.class);
    /**
     * Created once in initViewsAndEvents; onRefresh does nothing while this is still null.
     */
    private DetailCallback mListPresenter = null;

    private ChinaIntegralAdapter adapter;

    @BindView(R.id.imageView)
    ImageView mTopImage;

    @BindView(R.id.center_txt)
    TextView mTopText;

    @BindView(R.id.refresh_view)
    XSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recyclerview)
    RecyclerView mSectionRecyclerView;

    /**
     * Both ids stay 0 unless the "RankType" parcel supplies them, and both are sent with every
     * refresh request.
     */
    protected int mCompetitionId = 0;
    protected int mSeasonId = 0;
    /**
     * Filled in initViewsAndEvents from mCompetitionId; it stays null when LeaguesInfo has no
     * entry, and the header then keeps its layout defaults.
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
        return R.layout.activity_china_integral;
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
            mListPresenter = new IntegralGroupPresenter(this, this);
        }

        // The lookup uses mCompetitionId, so it depends on getBundleExtras having set it; with no
        // parcel it looks up id 0.
        mLeaguesBaseInfoEntity = LeaguesInfo.getInstance().getLeaguesInfoById(mCompetitionId);
        if (mLeaguesBaseInfoEntity != null) {
            mTopText.setText(mLeaguesBaseInfoEntity.getCompetition_name_en());
            ImageLoader.loadImageWithPlaceholder(mContext, mLeaguesBaseInfoEntity.getCompetition_logo(), mTopImage, R.drawable.ic_default_competition);
        }
        // Triggers the first load without a swipe. It must come after the presenter is created,
        // because onRefresh skips the request while the presenter is null.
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
        // With no "RankType" parcel, both ids keep their default of 0.
        LeaguesRankEntity rankType = bundleExtras.getParcelable("RankType");
        if (rankType != null) {
            mSeasonId = rankType.getSeason_id();
            mCompetitionId = rankType.getCompetition_id();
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
    public void refreshListData(ResponseListEntity<IntegralGroup> entity) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // A null or empty list leaves the previous groups on screen; only the spinner is stopped
        // above.
        if (entity != null && entity.getList() != null && entity.getList().size() > 0) {
            adapter.setGroups(entity.getList());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加更多
     */
    @Override
    public void addMoreListData(ResponseListEntity<IntegralGroup> entity) {

    }

    @Override
    public void navigateToNewsDetail(int position, IntegralGroup entity) {

    }

    /**
     * The adapter is reused if it already exists. The grid has a single span, and
     * SectionSpanSizeLookup receives both the adapter and the manager.
     */
    protected void setupRecycler() {
        if (adapter == null) {
            adapter = new ChinaIntegralAdapter(mContext);
        }
        mSectionRecyclerView.setAdapter(adapter);
        GridLayoutManager recyclerManager = new GridLayoutManager(mContext, 1);
        recyclerManager.setSpanSizeLookup(new SectionSpanSizeLookup(adapter, recyclerManager));
        mSectionRecyclerView.setLayoutManager(recyclerManager);

        adapter.setItemListener(new ItemClickListener<Object>() {
            @Override
            public void onItemClick(View itemView, int position, int ranking, Object clickData) {

                // Clicks are forwarded only when the data is a LeaguesIntegralRankEntity; the
                // ranking argument is passed on as the position and all other clicks are dropped.
                if (clickData instanceof LeaguesIntegralRankEntity) {
                    onItemClickListener(ranking, (LeaguesIntegralRankEntity) clickData);
                }
            }

        });
    }

    /**
     * Copies competition, season, team id, both team names, logo and rank into a
     * LeaguesRankEntity, which the team page reads under the "TeamInfo" key.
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
        // Route: a league found in LeaguesInfo with data source F24 opens TeamInfo2Activity. An
        // unknown league, or any other source, opens CoreDataTeamInfo2Activity.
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
        // The runnable reads mCompetitionId and mSeasonId when it runs, not when it is posted, so
        // the request uses the values current 500 ms later.
        if (mListPresenter != null && mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mListPresenter.onDetailLoaded(TAG_LOG, Constants.EVENT_REFRESH_DATA, mCompetitionId, mSeasonId, false);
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
