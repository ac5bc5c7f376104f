/*
 * Shows per-player match ratings for the current match's home and away sides side by side in one
 * list, and opens a player's in-match stats when a row half is tapped. initViewsAndEvents reads
 * the match from the shared CurrentMatchData singleton, sets up the list and creates the
 * MatchDetailApi. onFirstUserVisible calls getData, which calls onRefresh; after a 200 ms post,
 * refresh queries the grades. Its success callback passes the result to refreshListData, which
 * fills team names and averages and pairs players into rows. Bus events switch pull-to-refresh on
 * or off, and a one-time guide highlight is shown over the first row.
 */
package com.quasator.football.ui.fragment.livematch;

import android.content.Intent;
import android.graphics.RectF;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.adapter.BaseRecyclerAdapter;
import com.quasator.football.adapter.ViewCacheHolder;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.bean.match.Match2Rating;
import com.quasator.football.bean.match.MatchPlayerRating;
import com.quasator.football.bean.match.MatchRatingEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.interactor.MatchDetailApi;
import com.quasator.football.interactor.impl.MatchDetailRequest;
import com.quasator.football.ui.activity.player.PlayerStatInMatchActivity;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.github.obsessive.library.base.BaseLazyFragment;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailGradeParams;
import com.umeng.analytics.MobclickAgent;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

/**
 * 球员评分
 */
public class MatchRatingFragment extends BaseFragment implements PullRefreshLayout.OnRefreshListener{

    @BindView(R.id.fragment_match_rating_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rc_homerating)
    RecyclerView mHomeRecycleView;

    /**
     * Created in initListView with no initial data; each item holds at most one home player and
     * one away player, shown as one row.
     */
    private BaseRecyclerAdapter<Match2Rating> mHomeViewAdapter = null;
    /**
     * Set in initViewsAndEvents and re-read in onUserVisible; refresh dereferences it without a
     * null check, so it must be non-null before any refresh runs.
     */
    private MatchExEntity        mMatchEntity;              //比赛基础实例

    @BindView(R.id.txt_home_name)
    TextView mHomeName;
    @BindView(R.id.txt_away_name)
    TextView mAwayName;
    @BindView(R.id.txt_home_rating)
    TextView mHomeRating;
    @BindView(R.id.txt_away_rating)
    TextView mAwayRating;
    /**
     * Created in initViewsAndEvents; refresh calls it, so initViewsAndEvents must have run before
     * the first refresh.
     */
    MatchDetailApi interactor;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_matchrating;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // The null checks cover events that arrive while the views are unbound, since the view
        // binding sets mSwipeRefreshLayout to null in unbind.
        switch (eventCenter.getEventCode()) {
            case Constants.EVENT_MATCH_CAN_REFRESH:
                if(mSwipeRefreshLayout!=null) {
                    mSwipeRefreshLayout.setEnabled(true);
                }
                break;
            case Constants.EVENT_MATCH_CANNT_REFRESH:
                if(mSwipeRefreshLayout!=null) {
                    mSwipeRefreshLayout.setEnabled(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViewsAndEvents() {
        //初始化基础数据
        mMatchEntity = CurrentMatchData.getInstance().getMatchExEntity();
        // Called after mMatchEntity is read because initListView writes the team names from it.
        initListView();
        interactor = new MatchDetailRequest();
        // Pull gestures go to this fragment's own onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Online, loads straight away; offline, shows the network error view, whose click restores the
     * content and retries through onRefresh, which checks the network again.
     */
    private void getData(){
        if(NetUtils.isNetworkAvailable(mContext)){
            onRefresh();
        }else{
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restore();
                    onRefresh();
                }
            });
        }

    }

    @Override
    protected View getLoadingTargetView() {
        // Loading and error states are drawn over the refresh layout.
        return mSwipeRefreshLayout;
    }


    private void  initListView() {
        if(mMatchEntity!=null){
            mHomeName.setText(mMatchEntity.getHomeTeamNameZh());
            mAwayName.setText(mMatchEntity.getAwayTeamNameZh());
        }
        mHomeRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // convert fills each half of a row from the Match2Rating at that position.
        mHomeViewAdapter = new BaseRecyclerAdapter<Match2Rating>(mHomeRecycleView, null, R.layout.list_match_rating_item) {

            @Override
            public void convert(ViewCacheHolder holder, final Match2Rating item, final int position, boolean isScrolling) {
                if(item.getHome()!=null){
                    // Players with vip equal to 1 get a white name, a yellow rating and a yellow
                    // number background; others only get the blue number background.
                    if (item.getHome().getVip() == 1) {
                        ((TextView)holder.findViewCached(R.id.homename)).setTextColor(mContext.getResources().getColor(R.color.white));
                        ((TextView)holder.findViewCached(R.id.homerate)).setTextColor(mContext.getResources().getColor(R.color.main_yellow_color));
                        ViewBackgroundUtils.setBackground(holder.findViewCached(R.id.ll_homenumber), mContext.getResources().getDrawable(R.color.main_yellow_color));
                    }else {
                        ViewBackgroundUtils.setBackground(holder.findViewCached(R.id.ll_homenumber), mContext.getResources().getDrawable(R.color.football_blue_color_3));
                    }
                    ((TextView)holder.findViewCached(R.id.homenumber)).setText(item.getHome().getJersey_number()+"");
                    ((TextView)holder.findViewCached(R.id.homename)).setText(item.getHome().getPlayer_name_zh());
                    // Ratings below 0.1, such as an unrated 0, show "-"; others are formatted to
                    // one decimal place by StringUtils.formatDecimal.
                    if(item.getHome().getRating()<0.1){
                        ((TextView)holder.findViewCached(R.id.homerate)).setText("-");
                    }else {
                        ((TextView)holder.findViewCached(R.id.homerate)).setText(StringUtils.formatDecimal(item.getHome().getRating(),1));
                    }
                    ((LinearLayout)holder.findViewCached(R.id.home_player)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick(position,item.getHome());
                        }
                    });

                }
                // When the away list is shorter, the row's away half is made INVISIBLE rather than
                // GONE, so it keeps its space and the home half stays in its column.
                if(item.getAway()!=null){
                    holder.findViewCached(R.id.away_player).setVisibility(View.VISIBLE);
                    if (item.getAway().getVip() == 1) {
                        ((TextView)holder.findViewCached(R.id.awayname)).setTextColor(mContext.getResources().getColor(R.color.white));
                        ((TextView)holder.findViewCached(R.id.awayrate)).setTextColor(mContext.getResources().getColor(R.color.main_yellow_color));
                        ViewBackgroundUtils.setBackground(holder.findViewCached(R.id.ll_awaynumber), mContext.getResources().getDrawable(R.color.main_yellow_color));
                    }else {
                        ViewBackgroundUtils.setBackground(holder.findViewCached(R.id.ll_awaynumber), mContext.getResources().getDrawable(R.color.football_blue_color_3));
                    }
                    ((TextView)holder.findViewCached(R.id.awaynumber)).setText(item.getAway().getJersey_number()+"");
                    ((TextView)holder.findViewCached(R.id.awayname)).setText(item.getAway().getPlayer_name_zh());
                    if(item.getAway().getRating()<0.1){
                        ((TextView)holder.findViewCached(R.id.awayrate)).setText("-");
                    }else {
                        ((TextView)holder.findViewCached(R.id.awayrate)).setText(StringUtils.formatDecimal(item.getAway().getRating(),1));
                    }
                     ((LinearLayout)holder.findViewCached(R.id.away_player)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick(position,item.getAway());
                        }
                    });
                }else {
                    holder.findViewCached(R.id.away_player).setVisibility(View.INVISIBLE);
                }
                // The first row's away view is the guide target; showHight checks the stored flag
                // so the guide appears at most once.
                if(position == 0){
                    showHight(holder.findViewCached(R.id.away_player));
                }

            }
        };
        mHomeRecycleView.setAdapter(mHomeViewAdapter);
    }

    /**
     * item点击事件
     */
    private void onItemClick(int position,MatchPlayerRating rating){
        Intent intent = new Intent(mContext,PlayerStatInMatchActivity.class);
        // Analytics event name depends on the player: vip equal to 1 logs the MVP click, any other
        // value the normal click.
        String eventId = "MatchDetail_Rating_MVP_Click";
        if (rating.getVip() != 1) {
            eventId = "MatchDetail_Rating_Normal_Click";
        }
        logger.debug("==eventId=="+eventId);
        MobclickAgent.onEvent(mContext, eventId);
        // The player's id, image, name and position are handed over through the CurrentMatchData
        // singleton, not the Intent, before the stats activity is started.
        PlayerInfoEntity player  = new PlayerInfoEntity();

        player.setPlayerId(rating.getPlayer_id()+"");
        player.setPlayerIcon(rating.getHead_image());
        player.setPlayerNameZh(rating.getPlayer_name_zh());
        player.setPosition(rating.getPosition());
        CurrentMatchData.getInstance().setMatchPlayer(player);
        readyGo(PlayerStatInMatchActivity.class);
    }

    @Override
    protected void onFirstUserVisible() {
        // The first time the page becomes visible triggers the first load.
        getData();
    }

    @Override
    protected void onUserVisible() {
        // Picks up the current match so later refreshes query it; the list itself is not reloaded
        // here.
        mMatchEntity = CurrentMatchData.getInstance().getMatchExEntity();

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onRefresh() {
        // Online, refresh is posted on the refresh layout 200 ms later, and nothing happens if the
        // layout is unbound; offline, a toast is shown and the spinner stopped.
        if (NetUtils.isNetworkAvailable(mContext)) {
            if(mSwipeRefreshLayout!=null) {
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override public void run() {
                        refresh();
                    }
                }, 200);
            }
        } else {
            showToast(getString(R.string.network_error));
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLoading(String title) {
        // Loading and error states map onto the pull-to-refresh spinner: showLoading starts it and
        // showError stops it without showing the message.
        if(mSwipeRefreshLayout!=null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void showError(String errorMsg) {
        if(mSwipeRefreshLayout!=null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 获取接口数据
     */
    private void refresh() {
        // Request parameters come from mMatchEntity: both team ids and the game id as a string.
        QueryMatchDetailGradeParams params = new QueryMatchDetailGradeParams();
        params.setAwayId(mMatchEntity.getAwayTeamId());
        params.setHomeId(mMatchEntity.getHomeTeamId());
        params.setGameId(mMatchEntity.getGameId() + "");
        // Success hides loading and hands the entity to refreshListData; failure only stops the
        // spinner through showError.
        interactor.queryMatchGrade(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, params,
                new SuccessCallback<MatchRatingEntity>() {
                    @Override
                    public void OnSuccess(int flag, MatchRatingEntity ratingEntity) {
                        hideLoading();
                        refreshListData(ratingEntity);
                    }
                }, new FailureCallback() {
                    @Override
                    public void OnFailed(int flag, int errorId, String errorMsg) {
                        showError(errorMsg);
                    }
                });
    }

    /**
     * 刷新列表数据
     */
    public void refreshListData(MatchRatingEntity ratingEntity) {
        // The whole update is skipped when the views are unbound, for example when a response
        // arrives after unbind.
        if(mSwipeRefreshLayout!=null) {
            mSwipeRefreshLayout.setRefreshing(false);
            if (null != ratingEntity) {

                // Team names from the response replace the header names only when mMatchEntity is
                // set.
                if (mMatchEntity != null) {
                    if (null != ratingEntity.getHomeTeam()) {
                        mHomeName.setText(ratingEntity.getHomeTeam().getTeam_name_zh());
                    }
                    if (null != ratingEntity.getAwayTeam()) {
                        mAwayName.setText(ratingEntity.getAwayTeam().getTeam_name_zh());
                    }
                }
                if (null != ratingEntity.getHomeTeam()) {
                    mHomeRating.setText(ratingEntity.getHomeTeam().getAvg()+"");
                }
                if (null != ratingEntity.getAwayTeam()) {
                    mAwayRating.setText(ratingEntity.getAwayTeam().getAvg()+"");
                }

                // Rows are rebuilt only when the home list is non-empty; otherwise the adapter
                // keeps its previous rows, even if away players exist.
                if (ratingEntity.getHomePlayer() != null && ratingEntity.getHomePlayer().size() > 0) {
                    Match2Rating rating;
                    List<Match2Rating> lists = new ArrayList<>();
                    int awaySize = ratingEntity.getAwayPlayer() != null ? ratingEntity.getAwayPlayer().size() : 0;
                    // Row count is the larger of the two list sizes; with 14 home and 12 away
                    // players there are 14 rows, the last 2 with no away player.
                    int rowCount= ratingEntity.getHomePlayer().size()>=awaySize?ratingEntity.getHomePlayer().size():awaySize;
                    for (int i = 0; i < rowCount; i++) {
                        rating = new Match2Rating();
                        if(i<ratingEntity.getHomePlayer().size()){
                            rating.setHome(ratingEntity.getHomePlayer().get(i));
                        }
                        if(i<awaySize){
                            rating.setAway(ratingEntity.getAwayPlayer().get(i));
                        }
                        lists.add(rating);
                    }
                    // The adapter gets the new list and is told to redraw every row.
                    mHomeViewAdapter.refresh(lists);
                    mHomeViewAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void showHight(final View hightView){
        // The flag is stored in Paper under the book "UEGUID" and the key "MATCHRATINGDES",
        // defaulting to false; it is written true before the guide is built, so the guide is tried
        // only once even if showing it fails.
        boolean ishow = Paper.book("UEGUID").read("MATCHRATINGDES",false);
        if(!ishow){
            if(hightView!=null){
                Paper.book("UEGUID").write("MATCHRATINGDES",true);
                hightView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Any exception while building or showing the highlight is swallowed, so
                        // the list keeps working and the stored flag stays set.
                        try{
                            final zhy.com.highlight.HighLight highLightLayout = new zhy.com.highlight.HighLight(mContext);
                            highLightLayout.addHighLight(hightView, R.layout.info_match_rating_des_layout, new zhy.com.highlight.HighLight.OnPosCallback() {
                                @Override
                                public void getPos(float rightMargin, float bottomMargin, RectF rectF, zhy.com.highlight.HighLight.MarginInfo highLightOptions) {
                                    // The guide layout sits a third of the target's width from the
                                    // right and starts at the target's bottom; the highlighted
                                    // rect is then moved to begin at half the refresh layout's
                                    // width, keeping its width. With a 300 px target in a 1080 px
                                    // layout, x is 540, the rect spans 540 to 840, and the right
                                    // margin is 100.
                                    highLightOptions.rightMargin = rectF.width() / 3f;
                                    highLightOptions.topMargin = rectF.bottom;
                                    // getWidth()/2 is integer division before widening to float,
                                    // so a 1081 px width also gives 540.
                                    float x  = mSwipeRefreshLayout.getWidth()/2;
                                    rectF.right =x+rectF.width();
                                    rectF.left=x;
                                }
                            }).show();
                        }catch (Exception e){

                        }

                    }
                },200);
            }
        }
    }

}
