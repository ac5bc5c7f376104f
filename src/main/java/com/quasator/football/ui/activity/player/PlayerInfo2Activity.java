/*
 * Shows one player's profile: a header with photo, team badge, names, age, number, position,
 * country, height and weight, a season rank block, and a stats fragment below. The player comes in
 * as a bundle extra, either a full PlayerInfoEntity or a PlayerRankEntity that is copied field by
 * field. initViewsAndEvents fills the header, attaches PlayerStat2Fragment, sets the competition
 * title and asks PlayerInfoEntityPresenter for data through reshData. The presenter answers
 * through refreshListData, which replaces mPlayerInfo, the league list and the rank texts, and
 * hands the stats list to the fragment. Picking another league in the title popup, or receiving
 * the player-update event, runs reshData again with the current competition id.
 */
package com.quasator.football.ui.activity.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.d.player.PlayerLeagueAdapter;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.bean.PlayerRankEntity;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.player.ResponsePlayerInfoEntity;
import com.quasator.football.bean.player.item.PlayerOwnLeague;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener2.SubscriptionCallback;
import com.quasator.football.presenter.statistics.PlayerInfoEntityPresenter;
import com.quasator.football.ui.activity.PlayerCompareActivity;
import com.quasator.football.ui.activity.base.BasePlayerInfoActivity;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.ui.fragment.player.PlayerStat2Fragment;
import com.quasator.football.ui.widget.LeagueSelectionPop;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.NationalNameMap;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.utils.PositionUtil;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.view.ArcMenu;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class PlayerInfo2Activity extends BasePlayerInfoActivity implements ListDataView<ResponsePlayerInfoEntity> {

    /**
     * Player being shown. It starts from the bundle extra and is replaced by each presenter
     * response. Its competition id decides which league's data is requested.
     */
    private PlayerInfoEntity mPlayerInfo;
    /**
     * Holds the PlayerStat2Fragment placed in fragment_container; refreshListData casts it back to
     * pass in stats lists.
     */
    private Fragment playerStatInMatchFragment;
    /**
     * Created in initViewsAndEvents. reshData's delayed task uses it, so a refresh must not start
     * before then.
     */
    private SubscriptionCallback mplayerInfoPresenter;

    /**
     * Floating menu with the compare and follow items. onKeyDown also asks it first, so back can
     * close it.
     */
    ArcMenu arcMenu;
    /**
     * Created on the first showPop that has more than one league, then reused.
     */
    LeagueSelectionPop leagueSelectionPop;
    /**
     * Leagues the player has data for, taken from the latest response. It stays null until then,
     * so the arrow stays hidden and the popup won't open.
     */
    List<PlayerOwnLeague> playerOwnLeagueList;
    @BindView(R.id.imageView)
    ImageView mTopImage;
    @BindView(R.id.center_txt)
    TextView mTopText;

    @BindView(R.id.image_player)
    ImageView imagePlayer;
    @BindView(R.id.image_team)
    ImageView imageTeam;
    @BindView(R.id.txt_player_zh)
    TextView txtPlayeNameZh;
    @BindView(R.id.txt_player_en)
    TextView txtPlayeName;
    @BindView(R.id.txt_player_number)
    TextView txtPlayerNumber;
    @BindView(R.id.txt_player_position)
    TextView txtPlayerPosition;
    @BindView(R.id.txt_player_age)
    TextView txtPlayerAge;
    @BindView(R.id.txt_player_country)
    TextView txtCountry;
    @BindView(R.id.txt_setup)
    TextView txtSetup;
    @BindView(R.id.txt_backup)
    TextView txtBackup;
    @BindView(R.id.txt_setup_rank)
    TextView txtSetupRank;
    @BindView(R.id.txt_rating)
    TextView txtRating;
    @BindView(R.id.txt_rating_rank)
    TextView txtRatingRank;
    @BindView(R.id.txt_player_height)
    TextView txtPlayerHight;
    @BindView(R.id.txt_player_weight)
    TextView txtPlayerWeight;
    @BindView(R.id.imageArrow)
    ImageView imageArrow;

    private Logger2 logger = Logger2.getLogger(PlayerInfo2Activity.class);

    /**
     * 菜单事件
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.arc_menu1:
                    MobclickAgent.onEvent(mContext, "PlayerDetail_Compare_Click");
                    arcMenu.collapse();
                    // A no-argument Handler uses the current thread's looper, here the UI thread,
                    // so gotoCompare runs there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            gotoCompare();
                        }
                    }, 200);
                    break;
                case R.id.arc_menu2:
                    attention(arcMenu, mPlayerInfo);
                    // Runs after attention, so the menu is redrawn once the toggle is done.
                    updateAttention(arcMenu, mPlayerInfo);
                    break;
            }
        }
    };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_player_info2;
    }

    /**
     * Shows the competition's English name and logo in the title, with ic_default_competition as
     * the placeholder. A null entity, for example from an unknown competition id, leaves the title
     * as it was. Separately, the drop-down arrow shows only when the player has two or more
     * leagues, which matches the more-than-one check in showPop.
     */
    private void reshdataTitle(LeaguesBaseInfoEntity matchInfo) {
        if (matchInfo != null && mTopText != null) {
            mTopText.setText(matchInfo.getCompetition_name_en());
            ImageLoader.loadImageWithPlaceholder(mContext, matchInfo.getCompetition_logo(), mTopImage, R.drawable.ic_default_competition);
        }
        if (playerOwnLeagueList != null && playerOwnLeagueList.size() >= 2) {
            setViewVisible(imageArrow, View.VISIBLE);
        } else {
            setViewVisible(imageArrow, View.GONE);
        }
    }


    private void setViewVisible(View v, int visible) {
        if (null != v) {
            v.setVisibility(visible);
        }
    }

    /**
     * Copies mPlayerInfo into the header and does nothing when it is null. When jersey number,
     * height or weight is missing, the view keeps its old text. Age and country are cleared
     * instead.
     */
    private void updatePlayerInfo() {
        if (mPlayerInfo != null) {
            ImageLoader.loadImageWithPlaceholder(mContext, mPlayerInfo.getPlayerIcon(), imagePlayer, R.drawable.ic_default_player);
            ImageLoader.loadImageWithPlaceholder(mContext, mPlayerInfo.getTeamIcon(), imageTeam, R.drawable.ic_default_team);
            updateAttention(arcMenu, mPlayerInfo);
            txtPlayeNameZh.setText(mPlayerInfo.getPlayerNameZh());
            txtPlayeName.setText(mPlayerInfo.getPlayerName());
            // An empty age, or one below 1, shows blank. For example "0" shows nothing and "27"
            // shows "27岁".
            if (StringUtils.isEmpty(mPlayerInfo.getAge()) || Integer.parseInt(mPlayerInfo.getAge()) < 1) {
                txtPlayerAge.setText("");
            } else {
                txtPlayerAge.setText(mPlayerInfo.getAge() + "岁");
            }
            // A jersey value of "-1" is skipped and the previous text stays. "10" shows as
            // "NO.10".
            if (mPlayerInfo.getJerseyNum() != null &&
                    mPlayerInfo.getJerseyNum().compareToIgnoreCase("-1") != 0) {
                txtPlayerNumber.setText("NO." + mPlayerInfo.getJerseyNum());
            }

            txtPlayerPosition.setText(mPlayerInfo.getPosition());
            if (mPlayerInfo.getCountry() != null) {
                // The mapped name is written back into mPlayerInfo, so the entity passed on later,
                // for example to the compare screen, carries the mapped name.
                String countryName = NationalNameMap.getInstance().getName(mPlayerInfo.getCountry());
                mPlayerInfo.setCountry(countryName);
                txtCountry.setText(mPlayerInfo.getCountry());
            } else {
                txtCountry.setText("");
            }
            if (mPlayerInfo.getHeight() != null) {
                txtPlayerHight.setText(mPlayerInfo.getHeight() + "cm");
            }
            if (mPlayerInfo.getWeight() != null) {
                txtPlayerWeight.setText(mPlayerInfo.getWeight() + "kg");
            }
        }
    }

    /**
     * Marks every league whose id matches as chosen and clears the rest. With no match, none is
     * chosen. It also redraws the title for that competition. playerOwnLeagueList must be
     * non-null. On an empty list nothing changes, not even the title.
     */
    private void updatePlayerOwnLeagueSelectionFlag(int sel_competition_id) {
        for (PlayerOwnLeague league : playerOwnLeagueList) {
            if (league.getCompetition_id() != sel_competition_id) {
                league.setIschoose(false);
            } else {
                league.setIschoose(true);
            }

            LeaguesBaseInfoEntity leaguesBaseInfoEntity = LeaguesInfo.getInstance()
                    .getLeaguesInfoById(sel_competition_id);
            reshdataTitle(leaguesBaseInfoEntity);
        }
    }

    /**
     * Both entities must be non-null. The backup count shows only when above 0, e.g. 3 gives
     * "(3)". Otherwise it is hidden, keeping its cell.
     */
    private void updateRank(SeasonStatisticsRankEntity rankGoal, SeasonStatisticsRankEntity rankRating) {
        txtSetup.setText(rankGoal.getValue());
        if (rankGoal.getValue2() > 0) {
            txtBackup.setText("(" + rankGoal.getValue2() + ")");
            txtBackup.setVisibility(View.VISIBLE);
        } else {
            txtBackup.setVisibility(View.INVISIBLE);
        }
        String rank = "-";
        // Goal ranks above 50 show "-". Rank 51 gives "-", and rank 3 gives OrdinalUtil's form of
        // 3. The rating rank below has no such limit.
        if (rankGoal.getRanking() <= 50) {
            rank = OrdinalUtil.getOrdinal(rankGoal.getRanking());
        }
        txtSetupRank.setText(rank);
        txtRating.setText(rankRating.getValue());
        txtRatingRank.setText(OrdinalUtil.getOrdinal(rankRating.getRanking()));
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The extra may be either type. A missing extra, or any other type, leaves mPlayerInfo
        // null.
        Parcelable parcelable = extras.getParcelable("PlayerInfo");
        if (parcelable instanceof PlayerRankEntity) {
            // Builds the entity from rank fields. Position and country are converted here, while a
            // passed PlayerInfoEntity is used as it is.
            PlayerRankEntity rank = (PlayerRankEntity) parcelable;
            mPlayerInfo = new PlayerInfoEntity();
            mPlayerInfo.setPlayerId(rank.getPlayerId());
            mPlayerInfo.setPlayerName(rank.getPlayerName());
            mPlayerInfo.setPlayerNameZh(rank.getPlayerName_zh());
            mPlayerInfo.setPlayerIcon(rank.getPlayerIcon());
            mPlayerInfo.setTeamIcon(rank.getTeamIcon());
            mPlayerInfo.setAge(rank.getAge());
            mPlayerInfo.setJerseyNum(rank.getJerseyNum());
            mPlayerInfo.setPosition(PositionUtil.getPositionName(rank.getPosition()));
            mPlayerInfo.setCountry(NationalNameMap.getInstance().getName(rank.getCountry()));
            mPlayerInfo.setTeamId(rank.getTeamId());
            mPlayerInfo.setTeamName(rank.getTeamName());
            mPlayerInfo.setTeamName_zh(rank.getTeamName_zh());
            mPlayerInfo.setCompetition_id(rank.getCompetition_id());
            mPlayerInfo.setSeason_id(rank.getSeason_id());

        } else if (parcelable instanceof PlayerInfoEntity) {
            mPlayerInfo = (PlayerInfoEntity) parcelable;
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.fragment_container);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    /**
     * 比较球员能力
     */
    public void gotoCompare() {
        // Needs mPlayerInfo to be non-null. The goalkeeper flag comes from the position string
        // held at this moment.
        Bundle bundle = new Bundle();
        bundle.putParcelable("PlayerInfo", mPlayerInfo);
        bundle.putBoolean("IsGK", PositionUtil.isGoalkeeper(mPlayerInfo.getPosition()));
        readyGo(PlayerCompareActivity.class, bundle);
    }

    @Override
    protected void initViewsAndEvents() {
        // Main button first, then the two items whose ids onClickListener switches on.
        int[] menuRes = new int[]{R.id.arc_menu_main, R.id.arc_menu1, R.id.arc_menu2};
        arcMenu = new ArcMenu(this, menuRes, findViewById(R.id.layout_arcmenu), onClickListener);
        //设置标题栏
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        // Not null here, because a toolbar was installed just above.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setTitle("");
        // Fills the header from the bundle data before any network response arrives.
        updatePlayerInfo();
        playerStatInMatchFragment = Fragment.instantiate(this, PlayerStat2Fragment.class.getName());
        if (mPlayerInfo != null) {
            PlayerBaseFragment fragment = (PlayerBaseFragment) playerStatInMatchFragment;
            fragment.setPlayerInfo(mPlayerInfo.getPlayerId(),
                    mPlayerInfo.getPlayerName(), mPlayerInfo.getPlayerNameZh(),
                    mPlayerInfo.getPlayerIcon());
            fragment.setPlayerInfoEx(mPlayerInfo);
        }

        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        trans.replace(R.id.fragment_container, playerStatInMatchFragment);
        trans.commit();
        playerStatInMatchFragment.setUserVisibleHint(true);


        // Reads mPlayerInfo without a null check, so it needs player info from the bundle.
        reshdataTitle(LeaguesInfo.getInstance()
                .getLeaguesInfoById(mPlayerInfo.getCompetition_id()));

        // Created before reshData, which uses it.
        mplayerInfoPresenter = new PlayerInfoEntityPresenter(mContext, this);
        reshData();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            case Constants.EVENT_PLAYER_INFO_UPDATE:
                reshData();
                break;
            default:
                break;
        }
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while the arc menu's handleBack returns false. Otherwise normal back
        // handling runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (arcMenu != null) {
                if (!arcMenu.handleBack()) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up first pops the fragment back stack, and only finishes the activity when nothing
            // was popped.
            case android.R.id.home:
                if (!getSupportFragmentManager().popBackStackImmediate()) {
                    finish();
                }
                return true;
            case R.id.action_share:
                // Uses break, not return, so the super handler also sees the share item.
                shareImage();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Online, it requests data for the current player, competition, season and user after 200 ms.
     * The ids are read when the task runs, so a competition change made before then is included.
     * Offline, it shows the network error view, whose click calls reshData again.
     */
    public void reshData() {
        if (NetUtils.isNetworkAvailable(mContext)) {
            //客户端拉取数据
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mplayerInfoPresenter.onSubscribed(TAG_LOG, Constants.EVENT_REFRESH_DATA,
                            mPlayerInfo.getPlayerId(),
                            mPlayerInfo.getCompetition_id(), mPlayerInfo.getSeason_id(),
                            UserEntity.getInstance().getId());
                }
            }, 200);
        } else {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reshData();
                }
            });
        }
    }

    /**
     * Opens only when there is more than one league. Picking one closes the popup and logs an
     * event named from its id: id 8 gives "PlayerDeail_Menu_8_Switch". It then stores the id in
     * mPlayerInfo, updates the chosen flags and title, and reloads.
     */
    @OnClick(R.id.linearTitle)
    public void showPop() {
        if (playerOwnLeagueList != null && playerOwnLeagueList.size() > 1) {
            if (leagueSelectionPop == null) {
                leagueSelectionPop = new LeagueSelectionPop(this);
            }
            // init runs on every open with the current list, so the popup shows the latest
            // response.
            leagueSelectionPop.init(playerOwnLeagueList, new PlayerLeagueAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object entity, int position) {
                    leagueSelectionPop.dismiss();
                    PlayerOwnLeague league = (PlayerOwnLeague) entity;
                    String eventId = "PlayerDeail_Menu_" + league.getCompetition_id() + "_Switch";
                    logger.debug("eventId ==" + eventId);
                    MobclickAgent.onEvent(mContext, eventId);
                    mPlayerInfo.setCompetition_id(league.getCompetition_id());
                    // update current item state
                    updatePlayerOwnLeagueSelectionFlag(mPlayerInfo.getCompetition_id());
                    reshData();
                }
            }, findViewById(R.id.shadowView));
            leagueSelectionPop.show(mToolbar);
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showException(String errorMsg) {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void refreshListData(ResponsePlayerInfoEntity entity) {
        playerOwnLeagueList = entity.getCompetition();
        // update current item state
        updatePlayerOwnLeagueSelectionFlag(mPlayerInfo.getCompetition_id());
        mPlayerInfo = entity.getInfo();
        reshdataTitle(LeaguesInfo.getInstance()
                .getLeaguesInfoById(mPlayerInfo.getCompetition_id()));
        ((PlayerStat2Fragment) playerStatInMatchFragment).refreshData(entity.getDataList());
        updatePlayerInfo();
        updateRank(entity.getObj1(), entity.getObj2());
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

}
