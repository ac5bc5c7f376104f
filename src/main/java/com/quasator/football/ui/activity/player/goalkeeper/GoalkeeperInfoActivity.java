/*
 * Shows one goalkeeper's profile, ranks and season statistics for a chosen competition, and lets
 * the user switch competition, open the team page or start a comparison. The player arrives in the
 * launch bundle, either as a rank entry or as a full info object, and is held in mPlayerInfo,
 * which every later step reads. After the views are set up, reshData asks the presenter for the
 * player's data for the current competition and season. The response comes back through
 * refreshListData, which replaces mPlayerInfo, fills the header and rank boxes, feeds the
 * statistics fragment and stores the competitions offered in the title popup. Picking a
 * competition there, or receiving a player-info update event, runs the same request again.
 */
package com.quasator.football.ui.activity.player.goalkeeper;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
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
import com.quasator.football.bean.TeamSimpleInfoEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.player.ResponsePlayerInfoEntity;
import com.quasator.football.bean.player.item.PlayerOwnLeague;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener2.SubscriptionCallback;
import com.quasator.football.presenter.statistics.PlayerInfoEntityPresenter;
import com.quasator.football.ui.activity.PlayerCompareActivity;
import com.quasator.football.ui.activity.base.BasePlayerInfoActivity;
import com.quasator.football.ui.activity.coredata.team.CoreDataTeamInfo2Activity;
import com.quasator.football.ui.activity.team.TeamInfo2Activity;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.ui.fragment.player.goalkeeper.GoalkeeperStatFragment;
import com.quasator.football.ui.widget.LeagueSelectionPop;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.NationalNameMap;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.utils.PositionUtil;
import com.quasator.football.view.ArcMenu;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.util.List;

/*
* 已禁用
* */
@Deprecated
public class GoalkeeperInfoActivity extends BasePlayerInfoActivity implements ListDataView<ResponsePlayerInfoEntity> {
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
    @BindView(R.id.txt_player_height)
    TextView txtPlayerHight;
    @BindView(R.id.txt_player_weight)
    TextView txtPlayerWeight;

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

    /**
     * Player shown on the screen. It is set from the launch bundle, replaced by each server
     * response, and its competition id is changed by the league popup. reshData, gotoCompare and
     * the team-logo click all read it, and reshData dereferences it without a null check when its
     * delayed task runs.
     */
    private PlayerInfoEntity mPlayerInfo;
    /**
     * Statistics fragment created in initViewsAndEvents; refreshListData casts it to
     * GoalkeeperStatFragment to hand it the statistics list.
     */
    Fragment goalKeeperStatFragment;

    /**
     * Presenter that fetches the player data; it is given this activity as its ListDataView.
     */
    private SubscriptionCallback mplayerInfoPresenter;
    private Logger2 logger = Logger2.getLogger(GoalkeeperInfoActivity.class);
    /**
     * Competitions the player has data for, taken from each response; it stays null until the
     * first response arrives, so the title popup does nothing before then.
     */
    List<PlayerOwnLeague> playerOwnLeagueList;
    LeagueSelectionPop leagueSelectionPop;
    ArcMenu arcMenu;
    /**
     * Handles the two arc menu items: the first opens the comparison screen, the second calls
     * attention and then updateAttention with the same menu and player, in that order.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.arc_menu1:// 比较
                    GoalkeeperInfoActivity.this.gotoCompare();
                    break;
                case R.id.arc_menu2: // 关注
                    attention(arcMenu, mPlayerInfo);
                    updateAttention(arcMenu,mPlayerInfo);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_goalkeeper_info;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Sets the toolbar title and logo from a league entry; a null entry leaves the previous title
     * and logo showing.
     */
    private void reshdataTitle(LeaguesBaseInfoEntity leaguesBaseInfoEntity) {
        if(null != leaguesBaseInfoEntity){
            mTopText.setText(leaguesBaseInfoEntity.getCompetition_name_en());
            ImageLoader.loadImageWithPlaceholder(mContext,
                    leaguesBaseInfoEntity.getCompetition_logo(), mTopImage,
                    R.drawable.ic_default_competition);

        }
    }

    private void updatePlayerInfo() {
        if (mPlayerInfo != null) {
            ImageLoader.loadImageWithPlaceholder(mContext,
                    mPlayerInfo.getPlayerIcon(), imagePlayer,
                    R.drawable.ic_default_player);
            ImageLoader.loadImageWithPlaceholder(mContext,
                    mPlayerInfo.getTeamIcon(), imageTeam,
                    R.drawable.ic_default_team);
            updateAttention(arcMenu,mPlayerInfo);
            txtPlayeNameZh.setText(mPlayerInfo.getPlayerNameZh());
            txtPlayeName.setText(mPlayerInfo.getPlayerName());
            txtPlayerAge.setText(mPlayerInfo.getAge() + "岁");
            // A null jersey number or the value "-1" leaves the number view unchanged; any other
            // value, e.g. "1", is shown as "NO.1".
            if (mPlayerInfo.getJerseyNum() != null) {
                if(mPlayerInfo.getJerseyNum().compareToIgnoreCase("-1") !=0)
                    txtPlayerNumber.setText("NO." + mPlayerInfo.getJerseyNum());
            }
            txtPlayerPosition.setText(mPlayerInfo.getPosition());
            // A null country blanks the view so a value from an earlier response does not remain.
            // Height and weight below have no such reset, so a null there keeps whatever was shown
            // before; a height of "180" shows as "180cm".
            if (mPlayerInfo.getCountry() != null) {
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
            // Replaces the presenter with a new one built on mContext; later reshData calls use
            // this instance.
            mplayerInfoPresenter = new PlayerInfoEntityPresenter(mContext, this);
        }
    }
    /**
     * Marks each league entry chosen when its competition id equals the given id and unchosen
     * otherwise, so every matching entry ends up chosen. The toolbar title is then set from the
     * league registry for that id; the lookup runs inside the loop, once per entry, so an empty
     * list leaves the title unchanged.
     */
    private void updatePlayerOwnLeagueSelectionFlag(int competition_id) {

        for (PlayerOwnLeague playerOwnLeague :
                playerOwnLeagueList) {
            if (playerOwnLeague.getCompetition_id() != competition_id) {
                playerOwnLeague.setIschoose(false);
            } else {
                playerOwnLeague.setIschoose(true);
            }
            LeaguesBaseInfoEntity data = LeaguesInfo.getInstance().getLeaguesInfoById(competition_id);
            reshdataTitle(data);
        }

    }
    /**
     * Fills the rank boxes. The backup count appears only when getValue2() is positive, e.g. 3
     * shows "(3)". Otherwise it is hidden.
     */
    private void updateRank(SeasonStatisticsRankEntity setupRank, SeasonStatisticsRankEntity ratingRank){
        // Both rank entities are read without a null check, so the response must carry obj1 and
        // obj2.
        txtSetup.setText(setupRank.getValue());
        if (setupRank.getValue2() > 0) {
            txtBackup.setText("(" + setupRank.getValue2() + ")");
            txtBackup.setVisibility(View.VISIBLE);
        } else {
            txtBackup.setVisibility(View.GONE);
        }
        txtSetupRank.setText(OrdinalUtil.getOrdinal(setupRank.getRanking()));
        txtRating.setText(ratingRank.getValue());
        txtRatingRank.setText(OrdinalUtil.getOrdinal(ratingRank.getRanking()));
    }
    @Override
    protected void getBundleExtras(Bundle extras) {

        // The player comes under the "PlayerInfo" key in one of two shapes: a PlayerRankEntity is
        // copied field by field into a new PlayerInfoEntity, while a PlayerInfoEntity is used as
        // is. Any other value, or a missing key, leaves mPlayerInfo null.
        Parcelable parcelable = extras.getParcelable("PlayerInfo");
        if(parcelable instanceof PlayerRankEntity){
            PlayerRankEntity rankEntity = (PlayerRankEntity) parcelable;
            mPlayerInfo =  new PlayerInfoEntity();
            mPlayerInfo.setPlayerId(rankEntity.getPlayerId());
            mPlayerInfo.setPlayerName(rankEntity.getPlayerName());
            mPlayerInfo.setPlayerNameZh(rankEntity.getPlayerName_zh());
            mPlayerInfo.setPlayerIcon(rankEntity.getPlayerIcon());
            mPlayerInfo.setTeamIcon(rankEntity.getTeamIcon());
            mPlayerInfo.setAge(rankEntity.getAge());
            mPlayerInfo.setJerseyNum(rankEntity.getJerseyNum());
            // Position and country are converted through PositionUtil and NationalNameMap; the
            // other fields are copied unchanged.
            mPlayerInfo.setPosition(PositionUtil.getPositionName(rankEntity.getPosition()));
            mPlayerInfo.setCountry(NationalNameMap.getInstance().getName(rankEntity.getCountry()));
            mPlayerInfo.setTeamId(rankEntity.getTeamId());
            mPlayerInfo.setTeamName(rankEntity.getTeamName());
            mPlayerInfo.setTeamName_zh(rankEntity.getTeamName_zh());
            mPlayerInfo.setCompetition_id(rankEntity.getCompetition_id());
            mPlayerInfo.setSeason_id(rankEntity.getSeason_id());
        }else if(parcelable instanceof PlayerInfoEntity){
            mPlayerInfo = (PlayerInfoEntity) parcelable;
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.fragment_container);
    }

    public void gotoCompare() {
        Bundle bundle = new Bundle();
        // Uses the same "PlayerInfo" key that getBundleExtras reads, plus IsGK set to true.
        bundle.putParcelable("PlayerInfo",mPlayerInfo);
        bundle.putBoolean("IsGK",true);
        readyGo(PlayerCompareActivity.class,bundle);
    }

    @Override
    protected void initViewsAndEvents() {
        // Main button and two item ids for the arc menu; the two item ids are the ones
        // onClickListener switches on.
        int[] arcmenuID = new int[]{R.id.arc_menu_main, R.id.arc_menu1, R.id.arc_menu2};
        View root_layout = findViewById(R.id.layout_arcmenu);
        arcMenu = new ArcMenu(this,arcmenuID,root_layout,onClickListener);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        // Built before reshData runs at the end of this method, because reshData's delayed task
        // calls the presenter.
        mplayerInfoPresenter = new PlayerInfoEntityPresenter(this,this);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setTitle("");;

        goalKeeperStatFragment = Fragment.instantiate(this, GoalkeeperStatFragment.class.getName());
        // The fragment is given the player's identity only when the bundle supplied a player;
        // otherwise it is added with nothing set.
        if(null != mPlayerInfo) {
            ((PlayerBaseFragment) goalKeeperStatFragment).setPlayerInfo(mPlayerInfo.getPlayerId(), mPlayerInfo.getPlayerName(), mPlayerInfo.getPlayerNameZh(), mPlayerInfo.getPlayerIcon());
            ((PlayerBaseFragment) goalKeeperStatFragment).setPlayerInfoEx(mPlayerInfo);
        }

        imageTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The team summary is built from the current player, so after a league switch it
                // carries the newly chosen competition id with the unchanged season id.
                if (mPlayerInfo ==null)
                    return;
                final TeamSimpleInfoEntity teamSimpleInfo = new TeamSimpleInfoEntity();
                teamSimpleInfo.setTeamName(mPlayerInfo.getTeamName());
                teamSimpleInfo.setTeamNameZh(mPlayerInfo.getTeamName_zh());
                teamSimpleInfo.setTeamId(mPlayerInfo.getTeamId());
                teamSimpleInfo.setTeamLogo(mPlayerInfo.getTeamIcon());
                teamSimpleInfo.setCompetition_id(mPlayerInfo.getCompetition_id());
                teamSimpleInfo.setSeason_id(mPlayerInfo.getSeason_id());

                Bundle bundle = new Bundle();
                bundle.putParcelable("TeamInfo",teamSimpleInfo);
                LeaguesBaseInfoEntity entity = LeaguesInfo.getInstance().getLeaguesInfoById(teamSimpleInfo.getCompetition_id());
                // The league's data source decides the team screen: a source equal to
                // LeaguesConstant.F24 opens TeamInfo2Activity, and any other value opens
                // CoreDataTeamInfo2Activity. The lookup result is used without a null check.
                if (entity.getData_source() == LeaguesConstant.F24.toInt()) {
                    readyGo(TeamInfo2Activity.class,bundle);
                } else {
                    readyGo(CoreDataTeamInfo2Activity.class,bundle);
                }
            }
        });

        // The stats fragment replaces whatever is in fragment_container. The transaction is not
        // added to the back stack, so the home button's popBackStackImmediate does not undo it.
        final FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.fragment_container,
                goalKeeperStatFragment);
        transaction.commit();
        goalKeeperStatFragment.setUserVisibleHint(true);
        // First data load; its response fills the header, the ranks, the fragment and the league
        // list.
        reshData();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);

        // The share item is inflated but shown with a transparent icon and disabled, so the
        // action_share branch in onOptionsItemSelected is not reached from it.
        menu.findItem(R.id.action_share).setIcon(R.drawable.transparent);
        menu.findItem(R.id.action_share).setEnabled(false);
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Reloads for the current player, competition and season whenever an
        // EVENT_PLAYER_INFO_UPDATE event arrives.
        if (eventCenter.getEventCode() == Constants.EVENT_PLAYER_INFO_UPDATE) {
            reshData();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Home first pops a fragment back stack entry if there is one; the activity finishes
            // only when nothing was popped.
            if (!getSupportFragmentManager().popBackStackImmediate()) {
                finish();
            }

            return true;
        }

        if (id == R.id.action_share) {
            shareImage();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Requests data for the player's id, competition and season and the current user's id, 200 ms
     * after the call, on the calling thread's looper. Without network it shows the error view with
     * a retry that runs this method again, so each retry checks the network afresh.
     */
    public void reshData() {
        if (NetUtils.isNetworkAvailable(mContext)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mplayerInfoPresenter.onSubscribed(TAG_LOG, Constants.EVENT_REFRESH_DATA, mPlayerInfo.getPlayerId(),mPlayerInfo.getCompetition_id(),mPlayerInfo.getSeason_id(), UserEntity.getInstance().getId());

                }
            },200);

        } else {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reshData();
                }
            });
        }
    }
    @OnClick(R.id.linearTitle)
    public void showPop(){
        // The popup is built once and reused. It is re-initialised with the current league list on
        // each open, and it opens only when that list has at least one entry.
        if(null == leagueSelectionPop){
            leagueSelectionPop = new LeagueSelectionPop(this);
        }
        if(null != playerOwnLeagueList && playerOwnLeagueList.size() > 0) {
            leagueSelectionPop.init(playerOwnLeagueList, new PlayerLeagueAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object o, int position) {
                    // Choosing a league dismisses the popup, switches mPlayerInfo to that
                    // competition, updates the chosen flags and the title, then reloads; the
                    // season id is kept as it was.
                    leagueSelectionPop.dismiss();
                    PlayerOwnLeague playerOwnLeague = (PlayerOwnLeague) o;
                    mPlayerInfo.setCompetition_id(playerOwnLeague.getCompetition_id());
                    updatePlayerOwnLeagueSelectionFlag(mPlayerInfo.getCompetition_id());
                    reshData();
                }


            }, findViewById(R.id.shadowView));
            leagueSelectionPop.show(mToolbar);
        }
    }

    @Override
    public void refreshListData(ResponsePlayerInfoEntity data) {
        // Order matters here. The chosen flags are set from the competition id of the player held
        // before this response, and only then is mPlayerInfo replaced by data.getInfo().
        // updatePlayerInfo and later requests then use the new object.
        playerOwnLeagueList = data.getCompetition();
        updatePlayerOwnLeagueSelectionFlag(mPlayerInfo.getCompetition_id());
        mPlayerInfo = data.getInfo();
        ((GoalkeeperStatFragment)goalKeeperStatFragment).refreshData(data.getDataList());
        updatePlayerInfo();
        updateRank(data.getObj1(),data.getObj2());
    }

}
