/*
 * Shows one team's detail screen. getBundleExtras turns the launching parcelable into mTeamInfo
 * and teamInfoEntity, and initViewsAndEvents reads both of them, so they must be set first.
 * initViewsAndEvents then puts TeamStat2Fragment in the container, draws the league title and asks
 * the presenter for data. refreshListData fills the header, the rank figures and the fragment from
 * the response. Picking another league in the popup writes the new competition id into both
 * objects and reloads. A four-item arc menu opens the schedule, the players or the compare screen,
 * or toggles following.
 */
package com.quasator.football.ui.activity.team;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.bean.BaseInfoEntity;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.LeaguesRankEntity;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.bean.TeamSimpleInfoEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.player.item.PlayerOwnLeague;
import com.quasator.football.bean.team.ResponseTeamInfoEntity;
import com.quasator.football.bean.team.TeamInfoEntity;
import com.quasator.football.common.Constants;
import com.quasator.football.d.player.PlayerLeagueAdapter;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener.FragmentChangeListener;
import com.quasator.football.listener2.NoticeCallback;
import com.quasator.football.presenter.team.TeamInfoEntityPresenter;
import com.quasator.football.ui.activity.TeamCompareActivity;
import com.quasator.football.ui.activity.base.BaseTeamInfoActivity;
import com.quasator.football.ui.fragment.team.TeamMemberFragment;
import com.quasator.football.ui.fragment.team.TeamStat2Fragment;
import com.quasator.football.ui.widget.LeagueSelectionPop;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.view.ArcMenu;
import com.quasator.football.view.ErrorView;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Handed to TeamInfoEntityPresenter as its view; refreshListData is the ListDataView entry that
 * consumes a ResponseTeamInfoEntity, while the ErrorView methods have empty bodies.
 */
public class TeamInfo2Activity extends BaseTeamInfoActivity implements ErrorView, ListDataView<ResponseTeamInfoEntity> {


    @BindView(R.id.txt_rating_rank)
    TextView mRatingRank;
    @BindView(R.id.txt_rating)
    TextView mRating;
    @BindView(R.id.txt_integral_rank)
    TextView mIntegralRank;
    @BindView(R.id.txt_integral)
    TextView mIntegral;
    @BindView(R.id.txt_team_zh)
    TextView mTeamNameZh;
    @BindView(R.id.txt_team_en)
    TextView mTeamName;
    @BindView(R.id.image_team)
    ImageView mTeamIcon;
    /**
     * Built from the extras, then replaced by the response's info in refreshListData; its team,
     * competition and season ids are what refreshData and gotoCompare send, so after the first
     * response the server's ids drive later requests.
     */
    TeamInfoEntity teamInfoEntity;
    @BindView(R.id.txt_coach)
    TextView txtCoach;
    @BindView(R.id.imageArrow)
    ImageView imageArrow;
    @BindView(R.id.linearTitle)
    LinearLayout mLinearTitle;
    @BindView(R.id.imageView)
    ImageView mTopImage;
    @BindView(R.id.center_txt)
    TextView mTopText;
    @BindView(R.id.textCountry)
    TextView textCountry;
    /**
     * Team identity from the extras, handed to the stat fragment, the menu actions and
     * navigateToFragment; its competition id is kept equal to teamInfoEntity's when a league is
     * picked in the popup.
     */
    private BaseInfoEntity mTeamInfo;
    /**
     * 边栏菜单
     */
    private ArcMenu arcMenu;
    /**
     * Integral entity from the last response, stored by updateRank; doIntegralClick returns early
     * while it is still null.
     */
    private SeasonStatisticsRankEntity seasonStatisticsRankEntity1;
    /**
     * Typed as NoticeCallback, so refreshData only relies on onNoticeUpdated; it is assigned in
     * initViewsAndEvents before the first refreshData call.
     */
    private NoticeCallback mTeamInfoPresenter;
    /**
     * Items 1 to 3 collapse the menu and post their navigation 200 ms later on a new Handler, so
     * the action reads mTeamInfo as it is when the runnable fires; item 4 toggles following and
     * leaves the menu open.
     */
    private View.OnClickListener onClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.arc_menu1:
                            arcMenu.collapse();
                            Handler handler = new Handler();
                            handler.postDelayed(
                                    new Runnable() {

                                        @Override
                                        public void run() {
                                            goToTeamSchedule(mTeamInfo);
                                        }
                                    },
                                    200);

                            break;
                        case R.id.arc_menu2:
                            arcMenu.collapse();
                            Handler handler2 = new Handler();
                            handler2.postDelayed(
                                    new Runnable() {

                                        @Override
                                        public void run() {
                                            goToTeamPlayer(mTeamInfo);
                                        }
                                    },
                                    200);

                            break;
                        case R.id.arc_menu3:
                            arcMenu.collapse();
                            Handler handler3 = new Handler();
                            handler3.postDelayed(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            gotoCompare();
                                        }
                                    },
                                    200);

                            break;
                        case R.id.arc_menu4:
                            // Following state is changed first and the menu is updated second,
                            // from the same teamInfoEntity.
                            attention(arcMenu, teamInfoEntity);
                            updateAttention(arcMenu, teamInfoEntity);
                            break;
                        default:
                            break;
                    }
                }
            };

    /**
     * Declared as Fragment but cast to TeamStat2Fragment wherever it is used; refreshListData
     * depends on initViewsAndEvents having set it.
     */
    Fragment teamStatInMatchFragment;
    /**
     * Competitions the team plays in, taken from the last response; it is null until then, and the
     * popup and the arrow only appear when it holds two or more entries.
     */
    private List<PlayerOwnLeague> playerOwnLeagueList;
    private LeagueSelectionPop leagueSelectionPop;

    @OnClick(R.id.ll_integral)
    public void doIntegralClick() {
        if (seasonStatisticsRankEntity1 == null) {
            return;
        }

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Reads the "TeamInfo" parcelable, which is either a LeaguesRankEntity (the only source
        // that also sets the rank) or a TeamSimpleInfoEntity; any other type leaves mTeamInfo with
        // only its defaults, and teamInfoEntity is copied from it in every case.
        logger.debug("getBundleExtras");
        Parcelable parcelable = extras.getParcelable("TeamInfo");
        mTeamInfo = new BaseInfoEntity();
        if (parcelable instanceof LeaguesRankEntity) {
            LeaguesRankEntity leaguesRankEntity = (LeaguesRankEntity) parcelable;
            mTeamInfo.setId(leaguesRankEntity.getTeamId());
            mTeamInfo.setName(leaguesRankEntity.getTeamName());
            mTeamInfo.setName_zh(leaguesRankEntity.getTeamName_zh());
            mTeamInfo.setLogo(leaguesRankEntity.getTeamIcon());
            mTeamInfo.setType(1);
            mTeamInfo.setRank(leaguesRankEntity.getRanknumber());
            mTeamInfo.setCompetition_id(leaguesRankEntity.getCompetition_id());
            mTeamInfo.setSeason_id(leaguesRankEntity.getSeason_id());
        } else if (parcelable instanceof TeamSimpleInfoEntity) {
            TeamSimpleInfoEntity teamSimpleInfo = (TeamSimpleInfoEntity) parcelable;
            mTeamInfo.setId(teamSimpleInfo.getTeamId());
            mTeamInfo.setName(teamSimpleInfo.getTeamName());
            mTeamInfo.setName_zh(teamSimpleInfo.getTeamNameZh());
            mTeamInfo.setLogo(teamSimpleInfo.getTeamLogo());
            mTeamInfo.setType(1);
            mTeamInfo.setCompetition_id(teamSimpleInfo.getCompetition_id());
            mTeamInfo.setSeason_id(teamSimpleInfo.getSeason_id());
        }
        // Mirrors mTeamInfo so that refreshData and gotoCompare have ids before any response has
        // arrived.
        teamInfoEntity = new TeamInfoEntity();
        teamInfoEntity.setTeam_id(mTeamInfo.getId());
        teamInfoEntity.setTeam_logo(mTeamInfo.getLogo());
        teamInfoEntity.setTeam_name_en(mTeamInfo.getName());
        teamInfoEntity.setTeam_name_zh(mTeamInfo.getName_zh());
        teamInfoEntity.setCompetition_id(mTeamInfo.getCompetition_id());
        teamInfoEntity.setSeason_id(mTeamInfo.getSeason_id());
    }


    @Override
    protected View getLoadingTargetView() {
        // The fragment container is returned as the area used for loading views.
        return findViewById(R.id.fragment_container);
    }

    public void gotoCompare() {
        // Repacks the current team into a TeamSimpleInfoEntity under the same "TeamInfo" key this
        // screen reads, carrying the current competition and season; the numeric team id becomes a
        // string via + "".
        Bundle bundle = new Bundle();
        TeamSimpleInfoEntity teamSimpleInfoEntity = new TeamSimpleInfoEntity();
        teamSimpleInfoEntity.setTeamId(teamInfoEntity.getTeam_id() + "");
        teamSimpleInfoEntity.setTeamLogo(teamInfoEntity.getTeam_logo());
        teamSimpleInfoEntity.setTeamName(teamInfoEntity.getTeam_name_en());
        teamSimpleInfoEntity.setTeamNameZh(teamInfoEntity.getTeam_name_zh());
        teamSimpleInfoEntity.setCompetition_id(teamInfoEntity.getCompetition_id());
        teamSimpleInfoEntity.setSeason_id(teamInfoEntity.getSeason_id());
        bundle.putParcelable("TeamInfo", teamSimpleInfoEntity);
        MobclickAgent.onEvent(mContext, "TeamDetail_Compare_Click");
        readyGo(TeamCompareActivity.class, bundle);
    }

    @Override
    protected void initViewsAndEvents() {
        //初始化边栏
        int[] id_array = {
                R.id.arc_menu_main,
                R.id.arc_menu1,
                R.id.arc_menu2,
                R.id.arc_menu3,
                R.id.arc_menu4,
        };
        // The ids array lists the main button first, then the four items; onClickListener tells
        // the items apart by id.
        arcMenu = new ArcMenu(this, id_array, findViewById(R.id.layout_arcmenu), onClickListener);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(false);
        ab.setTitle("");
        //默认显示球队统计
        teamStatInMatchFragment = Fragment.instantiate(this, TeamStat2Fragment.class.getName());
        ((TeamStat2Fragment) teamStatInMatchFragment) .setFragmentChangeListener(new FragmentChangeListener() {
            @Override
            public void OnFragmentChanged(String fragmentClassName) {
                // The stat fragment asks for a switch by class name, and mTeamInfo is passed along
                // so the new fragment sees the currently selected competition.
                navigateToFragment(fragmentClassName, mTeamInfo);
            }
        });
        ((TeamStat2Fragment) teamStatInMatchFragment).setTeamInfo(mTeamInfo.getId(), mTeamInfo.getName(), mTeamInfo.getName_zh(), mTeamInfo.getLogo());
        ((TeamStat2Fragment) teamStatInMatchFragment).setRankView(this);
        ((TeamStat2Fragment) teamStatInMatchFragment).setTeamInfo(mTeamInfo);
        // The stat fragment replaces the container content and is registered under its class name
        // in the fragment map and stack, which is how getFromFragmentMap finds fragments by class
        // name later.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        String fragmentClassName = teamStatInMatchFragment.getClass().getName();
        fragmentTransaction.replace(R.id.fragment_container, teamStatInMatchFragment, fragmentClassName);
        fragmentTransaction.commit();
        ((TeamStat2Fragment) teamStatInMatchFragment).setUserVisibleHint(true);
        setCurrentFragmentName(fragmentClassName);
        add2FragmentMap(fragmentClassName, teamStatInMatchFragment);
        pushFragmentStack(teamStatInMatchFragment);
        // The title is drawn from the local league cache before any response arrives;
        // reshdataTitle skips the text and logo when the lookup returns null.
        LeaguesBaseInfoEntity leaguesBaseInfoEntity = LeaguesInfo.getInstance().getLeaguesInfoById(teamInfoEntity.getCompetition_id());
        reshdataTitle(leaguesBaseInfoEntity);
        // Must be created before refreshData, because the runnable posted there dereferences the
        // presenter.
        mTeamInfoPresenter = new TeamInfoEntityPresenter(mContext, this);
        refreshData();

        final FragmentManager fragmentManager2 = getSupportFragmentManager();
        fragmentManager2.addOnBackStackChangedListener(
                new FragmentManager.OnBackStackChangedListener() {
                    @Override
                    public void onBackStackChanged() {
                    }
                });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Only EVENT_TEAM_INFO_UPDATE triggers a reload; every other event code is ignored.
        if (eventCenter.getEventCode() == Constants.EVENT_TEAM_INFO_UPDATE) {
            refreshData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed: when handleBack returns false nothing more happens, and
        // goback runs only when it returns true or there is no menu.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

            if (arcMenu != null) {
                if (!arcMenu.handleBack()) {
                    return true;
                }
            }
            goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Share falls through to the superclass after shareImage, while home returns true
            // right after goback.
            case R.id.action_share:
                shareImage();
                break;
            case android.R.id.home:
                goback();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_team_info2;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        // Returns no transition mode, and toggleOverridePendingTransition returns false.
        return null;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }


    @Override
    public void onRankChanged(int rank) {

    }


    /**
     * When online, the presenter request is posted 200 ms later, and the ids are read when the
     * runnable runs, so a league picked just before is included. When offline, the network error
     * view's retry calls refreshData again, repeating the check.
     */
    public void refreshData() {
        if (NetUtils.isNetworkAvailable(mContext)) {
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            mTeamInfoPresenter.onNoticeUpdated(
                                    TAG_LOG,
                                    Constants.EVENT_REFRESH_DATA,
                                    teamInfoEntity.getTeam_id() + "",
                                    teamInfoEntity.getCompetition_id(),
                                    teamInfoEntity.getSeason_id(),
                                    UserEntity.getInstance().getId());
                        }
                    },
                    200);

        } else {
            toggleNetworkError(
                    true,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            refreshData();
                        }
                    });
        }
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @OnClick(R.id.linearTitle)
    public void showPop() {

        // With zero or one league nothing opens. The popup is created once and reused, but init
        // runs on each show with the current list and a new listener.
        if (playerOwnLeagueList != null && playerOwnLeagueList.size() > 1) {
            if (leagueSelectionPop == null) {
                leagueSelectionPop = new LeagueSelectionPop(this);
            }
            leagueSelectionPop.init(playerOwnLeagueList, new PlayerLeagueAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(View view, Object entity, int position) {
                    // For example, competition id 8 writes 8 into both team objects and logs
                    // "TeamDetail_Menu_8_Switch". The member list is refreshed if that fragment is
                    // registered, the flags and title are updated, and then data is reloaded; the
                    // season id stays the same.
                    leagueSelectionPop.dismiss();
                    PlayerOwnLeague playerOwnLeague = (PlayerOwnLeague) entity;
                    teamInfoEntity.setCompetition_id(playerOwnLeague.getCompetition_id());
                    mTeamInfo.setCompetition_id(playerOwnLeague.getCompetition_id());
                    String eventId = "TeamDetail_Menu_" + playerOwnLeague.getCompetition_id() + "_Switch";
                    logger.debug("eventId ==" + eventId);
                    MobclickAgent.onEvent(mContext, eventId);
                    //更换赛季后,刷新球员列表
                    Fragment fragment = getFromFragmentMap(TeamMemberFragment.class.getName());
                    // Null when no TeamMemberFragment is registered in the map, in which case
                    // there is no member list to refresh.
                    if (fragment != null) {
                        ((TeamMemberFragment) fragment).setTeamInfo(mTeamInfo);
                        ((TeamMemberFragment) fragment).onRefresh();
                    }
                    updatePlayerOwnLeagueSelectionFlag(playerOwnLeague.getCompetition_id() );
                    refreshData();
                }

            }, findViewById(R.id.shadowView));
            leagueSelectionPop.show(mToolbar);
        }
    }

    /**
     * 设置赛事选中标识
     *
     * @param competition_id
     */
    private void updatePlayerOwnLeagueSelectionFlag(int competition_id) {
        // Marks every entry whose id equals competition_id as chosen and clears the rest, so
        // duplicates would all be marked. reshdataTitle gets the same league on each pass, so an
        // empty list leaves the title untouched.
        for (PlayerOwnLeague league : playerOwnLeagueList) {
            if (league.getCompetition_id()!=competition_id) {
                league.setIschoose(false);
            }else{
                league.setIschoose(true);
            }
            LeaguesBaseInfoEntity leaguesBaseInfoEntity = LeaguesInfo.getInstance().getLeaguesInfoById(competition_id);
            reshdataTitle(leaguesBaseInfoEntity);
        }
    }



    /**
     * 刷新标题赛事信息
     *
     * @param leagueEntity
     */
    private void reshdataTitle(LeaguesBaseInfoEntity leagueEntity) {
        // Text and logo change only when the league was found and the views are bound. With fewer
        // than two leagues the arrow is hidden; otherwise it is shown to hint that the title opens
        // the league popup.
        if (leagueEntity != null && mTopImage != null && mTopText != null) {
            mTopText.setText(leagueEntity.getCompetition_name_en());
            ImageLoader.loadImageWithPlaceholder(mContext, leagueEntity.getCompetition_logo(), mTopImage, R.drawable.ic_default_competition);
        }
        if (playerOwnLeagueList == null || playerOwnLeagueList.size() < 2) {
            if (imageArrow != null) {
                imageArrow.setVisibility(View.GONE);
                return;
            }
        }
        imageArrow.setVisibility(View.VISIBLE);

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showException(String msg) {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void refreshListData(ResponseTeamInfoEntity responseTeamInfoEntity) {
        // The list is stored first because the flag update and reshdataTitle read it. The flags
        // follow mTeamInfo's selected competition, while the title then follows the competition id
        // in the server's info.
        playerOwnLeagueList = responseTeamInfoEntity.getCompetition();
        updatePlayerOwnLeagueSelectionFlag(mTeamInfo.getCompetition_id());
        teamInfoEntity = responseTeamInfoEntity.getInfo();
        LeaguesBaseInfoEntity leaguesBaseInfoEntity = LeaguesInfo.getInstance().getLeaguesInfoById(teamInfoEntity.getCompetition_id());
        reshdataTitle(leaguesBaseInfoEntity);
        updateTeamInfo();
        // This local variable shadows the field; updateRank is what stores it in the field.
        SeasonStatisticsRankEntity seasonStatisticsRankEntity1 = responseTeamInfoEntity.getObj1();
        SeasonStatisticsRankEntity seasonStatisticsRankEntity2 = responseTeamInfoEntity.getObj2();
        updateRank(seasonStatisticsRankEntity1, seasonStatisticsRankEntity2);

        ((TeamStat2Fragment) teamStatInMatchFragment).refreshData(responseTeamInfoEntity.getDataList());
    }

    /**
     * 更新排名信息
     *
     * @param seasonStatisticsRankEntity1
     * @param seasonStatisticsRankEntity2
     */
    private void updateRank(SeasonStatisticsRankEntity seasonStatisticsRankEntity1, SeasonStatisticsRankEntity seasonStatisticsRankEntity2) {
        // Both entities must be non-null. obj1 fills the integral value and rank, and obj2 fills
        // the rating, which shows "-" when its value is empty; both ranks are formatted through
        // OrdinalUtil.getOrdinal.
        this.seasonStatisticsRankEntity1 = seasonStatisticsRankEntity1;
        mIntegral.setText(seasonStatisticsRankEntity1.getValue());
        mIntegralRank.setText(OrdinalUtil.getOrdinal(seasonStatisticsRankEntity1.getRanking()));
        if (StringUtils.isEmpty(seasonStatisticsRankEntity2.getValue())) {
            mRating.setText("-");
        } else {
            mRating.setText(seasonStatisticsRankEntity2.getValue());
        }
        mRatingRank.setText(OrdinalUtil.getOrdinal(seasonStatisticsRankEntity2.getRanking()));
    }
    private void updateTeamInfo() {
        // Does nothing when there is no info. An empty coach name shows "--" after the coach
        // label. The country appears in parentheses, such as "(X)", only for a cup competition
        // with a non-empty country; otherwise that view is hidden.
        if (teamInfoEntity != null) {
            mTeamNameZh.setText(teamInfoEntity.getTeam_name_zh());
            mTeamName.setText(teamInfoEntity.getTeam_name_en());
            updateAttention(arcMenu, teamInfoEntity);
            ImageLoader.loadImageWithPlaceholderOnly(mContext, teamInfoEntity.getTeam_logo(), mTeamIcon, R.drawable.ic_default_team);
            String leader_zh = teamInfoEntity.getCoach_zh();
            if (TextUtils.isEmpty(leader_zh)) {
                leader_zh = "--";
            }
            if(LeaguesInfo.getInstance().isCup(teamInfoEntity.getCompetition_id())&& !TextUtils.isEmpty(teamInfoEntity.getCountry_zh())){
                textCountry.setVisibility(View.VISIBLE);
                textCountry.setText("("+teamInfoEntity.getCountry_zh()+")");
            }else{
                textCountry.setVisibility(View.GONE);
            }
            txtCoach.setText("主教练：" + leader_zh);
        }
    }
}
