/*
 * Shows one player's profile header, season ranking line and a statistics fragment, starting from
 * the player passed in the launch Bundle under "PlayerInfo". getBundleExtras fills mPlayerInfo,
 * and initViewsAndEvents then paints the header, sets the competition title, installs
 * CoreDataPlayerStat2Fragment and asks the presenter for data 200 ms later. The presenter answers
 * through refreshListData, which replaces mPlayerInfo with the server copy, fills the ranking,
 * hands the list to the fragment and repaints the header. An EVENT_PLAYER_INFO_UPDATE event
 * repeats the same fetch. The arc menu's second button calls attention and updateAttention for the
 * player, and the menu can take the back key.
 */
package com.quasator.football.ui.activity.coredata.player;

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
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.bean.PlayerRankEntity;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.player.ResponsePlayerInfoEntity;
import com.quasator.football.common.Constants;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener2.SubscriptionCallback;
import com.quasator.football.presenter.statistics.PlayerInfoPresenter;
import com.quasator.football.ui.activity.PlayerCompareActivity;
import com.quasator.football.ui.activity.base.BasePlayerInfoActivity;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.ui.fragment.coredata.player.CoreDataPlayerStat2Fragment;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.NationalNameMap;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.utils.PositionUtil;
import com.quasator.football.utils.StringUtils;
import com.quasator.football.view.ArcMenu;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

/**
 * 球员信息
 */

public class CoreDataPlayerInfo2Activity extends BasePlayerInfoActivity implements ListDataView<ResponsePlayerInfoEntity> {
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
    TextView txtHeight;
    @BindView(R.id.txt_player_weight)
    TextView txtWeight;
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
     * Competition found by the player's competition id in initViewsAndEvents, feeding the toolbar
     * logo and English name.
     */
    private LeaguesBaseInfoEntity mLeaguesBaseInfoEntity;

    /**
     * Shared player state: set from the Bundle, then replaced by each response in refreshListData,
     * so later fetches, the header, the arc menu and gotoCompare all use the newest copy.
     */
    private PlayerInfoEntity mPlayerInfo;

    /**
     * refreshListData casts this to CoreDataPlayerStat2Fragment, so initFragment must have run
     * before the first response arrives.
     */
    private Fragment playerStatInMatchFragment;//球员比赛统计


    private Logger2 logger = Logger2.getLogger(CoreDataPlayerInfo2Activity.class);
    /**
     * Built in initViewsAndEvents and null before it, which is why onKeyDown checks it.
     */
    ArcMenu arcMenu;

    /**
     * Created only in initViewsAndEvents; refreshData dereferences it, so no fetch may start
     * earlier.
     */
    private SubscriptionCallback mPlayerInfoPresenter = null;

    /**
     * Creates the statistics fragment by class name, gives it the player's id, names and icon plus
     * the whole entity, and puts it in fragment_container.
     */
    private void initFragment() {
        playerStatInMatchFragment = Fragment.instantiate(this, CoreDataPlayerStat2Fragment.class.getName());

        if (mPlayerInfo != null) {
            ((PlayerBaseFragment) playerStatInMatchFragment).setPlayerInfo(mPlayerInfo.getPlayerId(), mPlayerInfo.getPlayerName(), mPlayerInfo.getPlayerNameZh(), mPlayerInfo.getPlayerIcon());
            ((PlayerBaseFragment) playerStatInMatchFragment).setPlayerInfoEx(mPlayerInfo);
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace() without addToBackStack, so the Up handler's popBackStackImmediate finds
        // nothing from this transaction.
        transaction.replace(R.id.fragment_container, playerStatInMatchFragment);

        transaction.commit();
        // commit() is asynchronous, so the hint is set on a fragment that may not be attached yet.
        playerStatInMatchFragment.setUserVisibleHint(true);

    }

    /**
     * Requests data for this player, competition and season on behalf of the current user; the
     * result comes back through refreshListData.
     */
    private void refreshData() {
        mPlayerInfoPresenter.onSubscribed(BaseAppCompatActivity.TAG_LOG,
                Constants.EVENT_REFRESH_DATA,
                mPlayerInfo.getPlayerId(),
                mPlayerInfo.getCompetition_id(),
                mPlayerInfo.getSeason_id(),
                UserEntity.getInstance().getId());
    }

    /////////////////////////重设标题/////////////////////////////
    private void reshdataTitle(LeaguesBaseInfoEntity entity) {
        // A competition id with no known league leaves the toolbar text and logo as laid out.
        if (entity != null) {
            mTopText.setText(entity.getCompetition_name_en());
            ImageLoader.loadImageWithPlaceholder(mContext,
                    entity.getCompetition_logo(),
                    mTopImage, R.drawable.ic_default_competition);
        }

    }

    /**
     * Repaints the header from mPlayerInfo; it runs once with Bundle data and again after every
     * response.
     */
    private void updatePlayerInfo() {
        if (mPlayerInfo == null)
            return;

        ImageLoader.loadImageWithPlaceholder(mContext, mPlayerInfo.getPlayerIcon(), imagePlayer, R.drawable.ic_default_player);
        ImageLoader.loadImageWithPlaceholder(mContext, mPlayerInfo.getTeamIcon(), imageTeam, R.drawable.ic_default_team);

        updateAttention(arcMenu, mPlayerInfo);
        txtPlayeNameZh.setText(mPlayerInfo.getPlayerNameZh());
        txtPlayeName.setText(mPlayerInfo.getPlayerName());

        // Age arrives as a string: "27" shows "27岁", while an empty value or "0" blanks the field.
        if (!StringUtils.isEmpty(mPlayerInfo.getAge()) && Integer.parseInt(mPlayerInfo.getAge()) >= 1) {
            txtPlayerAge.setText(mPlayerInfo.getAge() + "岁");
        } else
            txtPlayerAge.setText("");

        // "-1" marks a missing jersey number; "10" shows "NO.10". With no else branch, a missing
        // number (like a null height or weight below) keeps the text already on screen.
        if (mPlayerInfo.getJerseyNum() != null && mPlayerInfo.getJerseyNum().compareToIgnoreCase("-1") != 0) {
            txtPlayerNumber.setText("NO." + mPlayerInfo.getJerseyNum());
        }

        txtPlayerPosition.setText(mPlayerInfo.getPosition());

        if (mPlayerInfo.getCountry() != null) {
            // The mapped name is written back into mPlayerInfo, so the PlayerRankEntity path,
            // whose country getBundleExtras already mapped, passes through the map twice.
            mPlayerInfo.setCountry(NationalNameMap.getInstance().getName(mPlayerInfo.getCountry()));
            txtCountry.setText(mPlayerInfo.getCountry());
        }else txtCountry.setText("");

        if (mPlayerInfo.getHeight() != null) {
            txtHeight.setText(mPlayerInfo.getHeight() + "cm");
        }

        if (mPlayerInfo.getWeight() != null) {
            txtWeight.setText(mPlayerInfo.getWeight() + "kg");
        }

    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only arc_menu2 is handled; any other id does nothing here.
            switch (view.getId()) {
                case R.id.arc_menu2:
                    attention(arcMenu, mPlayerInfo);
                    // Re-reads the attention state right after toggling it so the menu shows the
                    // new state.
                    updateAttention(arcMenu, mPlayerInfo);
                    break;
            }
        }
    };

    /**
     * Fills the ranking line from the response: value as text, value2 in brackets, ranking as an
     * ordinal.
     */
    private void updateRanking(SeasonStatisticsRankEntity rankEntity) {
        txtSetup.setText(rankEntity.getValue());
        // value2 = 3 shows "(3)" and makes the view visible; 0 or less leaves its visibility as it
        // was.
        if (rankEntity.getValue2() > 0) {
            txtBackup.setText("(" + rankEntity.getValue2() + ")");
            txtBackup.setVisibility(View.VISIBLE);
        }

        String sRanking;
        // Rankings up to 50 become ordinals, for example 3 goes through OrdinalUtil, while 51 or
        // higher shows "-".
        if (rankEntity.getRanking() <= 50)
            sRanking = OrdinalUtil.getOrdinal(rankEntity.getRanking());
        else {
            sRanking = "-";
        }

        txtSetupRank.setText(sRanking);
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_coredata_player_info2;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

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
     * Accepts two Parcelable types under "PlayerInfo"; anything else leaves mPlayerInfo null, and
     * initViewsAndEvents then fails at the competition lookup.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        Parcelable parcelable = extras.getParcelable("PlayerInfo");
        if (parcelable instanceof PlayerRankEntity) {
            PlayerRankEntity model = (PlayerRankEntity) parcelable;
            mPlayerInfo = new PlayerInfoEntity();
            mPlayerInfo.setPlayerId(model.getPlayerId());
            mPlayerInfo.setPlayerName(model.getPlayerName());
            mPlayerInfo.setPlayerNameZh(model.getPlayerName_zh());
            mPlayerInfo.setPlayerIcon(model.getPlayerIcon());
            mPlayerInfo.setTeamIcon(model.getTeamIcon());
            mPlayerInfo.setAge(model.getAge());
            mPlayerInfo.setJerseyNum(model.getJerseyNum());
            // The rank entity's position and country are stored as display names through
            // PositionUtil and NationalNameMap.
            mPlayerInfo.setPosition(PositionUtil.getPositionName(model.getPosition()));
            mPlayerInfo.setCountry(NationalNameMap.getInstance().getName(model.getCountry()));
            mPlayerInfo.setTeamId(model.getTeamId());
            mPlayerInfo.setTeamName(model.getTeamName());
            mPlayerInfo.setTeamName_zh(model.getTeamName_zh());
            mPlayerInfo.setCompetition_id(model.getCompetition_id());
            mPlayerInfo.setSeason_id(model.getSeason_id());
        } else if (parcelable instanceof PlayerInfoEntity) {
            // Used as sent, so position and country hold whatever the sender put there.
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

    /**
     * Opens the comparison screen for the current player, always flagged as not a goalkeeper.
     */
    public void gotoCompare() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("PlayerInfo", mPlayerInfo);
        bundle.putBoolean("IsGK", false);
        readyGo(PlayerCompareActivity.class, bundle);
    }

    /**
     * The order is fixed: the arc menu and presenter must exist before the header and fetch use
     * them, and the fragment must exist before any response.
     */
    @Override
    protected void initViewsAndEvents() {
        // Buttons handed to ArcMenu, of which onClickListener reacts only to arc_menu2.
        int ids[] = {
                R.id.arc_menu_main,
                R.id.arc_menu2,
        };
        arcMenu = new ArcMenu(this, ids, findViewById(R.id.layout_arcmenu), onClickListener);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        if (mPlayerInfoPresenter == null) {
            mPlayerInfoPresenter = new PlayerInfoPresenter(mContext, this);
        }

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setTitle("");

        updatePlayerInfo();
        mLeaguesBaseInfoEntity = LeaguesInfo.getInstance().getLeaguesInfoById(mPlayerInfo.getCompetition_id());
        reshdataTitle(mLeaguesBaseInfoEntity);

        initFragment();

        // The first fetch runs 200 ms after setup, posted on the Looper of the thread that created
        // the Handler, here the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        }, 200);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);


        // The share item is inflated but shown with a transparent icon and disabled, so the share
        // branch below stays unreachable while it is disabled.
        MenuItem menuItem = menu.findItem(R.id.action_share);
        menuItem.setIcon(R.drawable.transparent);
        menuItem.setEnabled(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Up pops the fragment back stack first and finishes only when nothing was popped.
            if (!getSupportFragmentManager().popBackStackImmediate()) {
                finish();
            }
            return true;
        } else if (id == R.id.action_share) {
            // Share falls through to super after shareImage, unlike Up, which returns true.
            shareImage();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The error callbacks do nothing, so a failed fetch leaves the Bundle data in the header and
     * the fragment unfilled.
     */
    @Override
    public void showNetError() {
    }

    @Override
    public void showException(String code) {
    }

    @Override
    public void showError(String message) {

    }

    /**
     * Fills the ranking first, then the fragment list, and repaints the header last from the
     * replaced mPlayerInfo.
     */
    @Override
    public void refreshListData(ResponsePlayerInfoEntity responsePlayerInfoEntity) {
        mPlayerInfo = responsePlayerInfoEntity.getInfo();
        updateRanking(responsePlayerInfoEntity.getObj1());

        ((CoreDataPlayerStat2Fragment) playerStatInMatchFragment).refresData(responsePlayerInfoEntity.getDataList());


        updatePlayerInfo();
    }


    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Delivered because isBindEventBusHere returns true; any event code other than
        // EVENT_PLAYER_INFO_UPDATE is ignored.
        switch (eventCenter.getEventCode()) {
            case Constants.EVENT_PLAYER_INFO_UPDATE:
                refreshData();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // the arc menu takes the back key while it is handling it
            if (null != arcMenu && !arcMenu.handleBack()) {
                return true;
            }
        }

        // Any other key, or a back press the arc menu passes on, gets the default handling.
        return super.onKeyDown(keyCode, event);
    }

}
