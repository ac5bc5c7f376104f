/*
 * Shows one goalkeeper's header details, competition title and a statistics fragment, then fills
 * them from a presenter. getBundleExtras turns the "PlayerInfo" extra into mPlayerInfo, which
 * every later step reads. initViewsAndEvents builds the arc menu, toolbar and presenter, draws the
 * header and the fragment from that entity, and 200 ms later asks the presenter for data. The
 * presenter answers through refreshListData, which replaces mPlayerInfo, fills the ranking and
 * hands the list to the fragment. An EVENT_PLAYER_INFO_UPDATE event repeats the request.
 */
package com.quasator.football.ui.activity.coredata.player;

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
import com.quasator.football.ui.fragment.coredata.player.CoreDataCoalkeeperPlayerStat2Fragment;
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

@Deprecated
public class CoreDataGoalkeeperPlayerInfo2Activity extends BasePlayerInfoActivity implements ListDataView<ResponsePlayerInfoEntity> {
    /**
     * Built in code rather than bound. It is created before updatePlayerInfo runs, so the
     * attention item can be drawn.
     */
    ArcMenu arcMenu;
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
    private Logger2 logger = Logger2.getLogger(CoreDataGoalkeeperPlayerInfo2Activity.class);
    private PlayerInfoEntity mPlayerInfo;
    private CoreDataCoalkeeperPlayerStat2Fragment playerStatInMatchFragment;
    /**
     * Held through the SubscriptionCallback interface and created once in initViewsAndEvents;
     * refreshData needs it to exist.
     */
    private SubscriptionCallback mPlayerInfoPresenter = null;
    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Only arc_menu2 is handled. Right after attention, the same menu and entity go to
            // updateAttention.
            if (v.getId() == R.id.arc_menu2) {
                attention(arcMenu, mPlayerInfo);
                updateAttention(arcMenu, mPlayerInfo);
            }

        }
    };
    private LeaguesBaseInfoEntity mLeaguesBaseInfoEntity;


    @Override
    protected void getBundleExtras(Bundle extras) {
        // Two extra types are accepted. A rank entry is copied field by field into a new
        // PlayerInfoEntity, and its position code and country are turned into display names on the
        // way. A PlayerInfoEntity is used as it is. Any other type leaves mPlayerInfo null.
        Parcelable parcelableExtra = extras.getParcelable("PlayerInfo");
        if (parcelableExtra instanceof PlayerRankEntity) {
            PlayerRankEntity rankEntity = (PlayerRankEntity) parcelableExtra;
            mPlayerInfo = new PlayerInfoEntity();
            mPlayerInfo.setPlayerId(rankEntity.getPlayerId());
            mPlayerInfo.setPlayerName(rankEntity.getPlayerName());
            mPlayerInfo.setPlayerNameZh(rankEntity.getPlayerName_zh());
            mPlayerInfo.setPlayerIcon(rankEntity.getPlayerIcon());
            mPlayerInfo.setTeamIcon(rankEntity.getTeamIcon());
            mPlayerInfo.setAge(rankEntity.getAge());
            mPlayerInfo.setJerseyNum(rankEntity.getJerseyNum());

            mPlayerInfo.setPosition(PositionUtil.getPositionName(rankEntity.getPosition()));
            mPlayerInfo.setCountry(NationalNameMap.getInstance().getName(rankEntity.getCountry()));
            mPlayerInfo.setTeamId(rankEntity.getTeamId());
            mPlayerInfo.setTeamName(rankEntity.getTeamName());
            mPlayerInfo.setTeamName_zh(rankEntity.getTeamName_zh());
            mPlayerInfo.setCompetition_id(rankEntity.getCompetition_id());
            mPlayerInfo.setSeason_id(rankEntity.getSeason_id());

        } else if (parcelableExtra instanceof PlayerInfoEntity) {

            mPlayerInfo = (PlayerInfoEntity) parcelableExtra;
        }

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_coredata_player_info2;
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.fragment_container);
    }

    public void gotoCompare() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("PlayerInfo", mPlayerInfo);
        // The compare screen receives the same player entity together with "IsGK" set to true.
        bundle.putBoolean("IsGK", true);
        readyGo(PlayerCompareActivity.class, bundle);
    }

    @Override
    protected void initViewsAndEvents() {

        // Order matters: arcMenu and the toolbar exist before updatePlayerInfo draws into them,
        // and setSupportActionBar runs first so that getSupportActionBar below returns this
        // toolbar's bar.
        int[] ids = new int[]{R.id.arc_menu_main, R.id.arc_menu2};
        arcMenu = new ArcMenu(this, ids, findViewById(R.id.layout_arcmenu), onClickListener);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (mPlayerInfoPresenter == null) {
            mPlayerInfoPresenter = new PlayerInfoPresenter(mContext, this);
        }
        //设置ActionBar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setTitle("");
        updatePlayerInfo();
        initFragment();
        // mPlayerInfo must be set by now, since its competition id picks the league title. An
        // unknown id yields null, which reshdataTitle skips.
        mLeaguesBaseInfoEntity = LeaguesInfo.getInstance().getLeaguesInfoById(mPlayerInfo.getCompetition_id());
        reshdataTitle(mLeaguesBaseInfoEntity);
        // The first request is posted to run 200 ms later rather than sent inside this method.
        Handler handler = new Handler();
        Runnable runable = new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        };
        handler.postDelayed(runable, 200);
    }

    private void initFragment() {
        // The fragment gets player info only when mPlayerInfo exists, and it replaces whatever the
        // container held.
        playerStatInMatchFragment = (CoreDataCoalkeeperPlayerStat2Fragment) Fragment.instantiate(this, CoreDataCoalkeeperPlayerStat2Fragment.class.getName());

        if (mPlayerInfo != null) {

            playerStatInMatchFragment.setPlayerInfo(mPlayerInfo.getPlayerId(), mPlayerInfo.getPlayerName(), mPlayerInfo.getPlayerNameZh(), mPlayerInfo.getPlayerIcon());
            playerStatInMatchFragment.setPlayerInfoEx(mPlayerInfo);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.fragment_container, playerStatInMatchFragment);

        transaction.commit();
        // commit is asynchronous, so the hint is set before the transaction has run.
        playerStatInMatchFragment.setUserVisibleHint(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Other event codes are ignored.
        if (eventCenter.getEventCode() == Constants.EVENT_PLAYER_INFO_UPDATE) {
            refreshData();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int i = item.getItemId();
        // Up pops a fragment back-stack entry if there is one, and finishes the activity only when
        // nothing was popped.
        if (i == android.R.id.home) {
            if (!getSupportFragmentManager().popBackStackImmediate()) {
                finish();
            }
            return true;

        } else if (i == R.id.action_share) {
            // After sharing, control falls through to the superclass result instead of returning
            // true.
            shareImage();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void refreshListData(ResponsePlayerInfoEntity list) {
        mPlayerInfo = list.getInfo();
        updateRanking(list.getObj1());
        playerStatInMatchFragment.refreshData(list.getDataList());
        updatePlayerInfo();
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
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
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void showNetError() {
    }

    @Override
    public void showException(String msg) {
    }

    private void refreshData() {
        // Sends the player, competition and season ids with the logged-in user id, all read from
        // the current mPlayerInfo. After refreshListData, later requests therefore use the ids
        // from the response.
        mPlayerInfoPresenter.onSubscribed(BaseAppCompatActivity.TAG_LOG, Constants.EVENT_REFRESH_DATA
                , mPlayerInfo.getPlayerId(), mPlayerInfo.getCompetition_id(), mPlayerInfo.getSeason_id(), UserEntity.getInstance().getId());
    }

    private void updatePlayerInfo() {
        if (mPlayerInfo == null) {
            return;
        }
        ImageLoader.loadImageWithPlaceholder(mContext, mPlayerInfo.getPlayerIcon(), imagePlayer, R.drawable.ic_default_player);
        ImageLoader.loadImageWithPlaceholder(mContext, mPlayerInfo.getTeamIcon(), imageTeam, R.drawable.ic_default_team);
        updateAttention(arcMenu, mPlayerInfo);

        txtPlayeNameZh.setText(mPlayerInfo.getPlayerNameZh());
        txtPlayeName.setText(mPlayerInfo.getPlayerName());

        // An empty age or one below 1 clears the field, and "27" shows "27岁". A non-numeric age
        // throws NumberFormatException from parseInt.
        if (StringUtils.isEmpty(mPlayerInfo.getAge()) || Integer.parseInt(mPlayerInfo.getAge()) < 1) {

            txtPlayerAge.setText("");
        } else {
            String str = mPlayerInfo.getAge() + "岁";
            txtPlayerAge.setText(str);
        }
        // A null number or "-1" leaves the previous text in place; "1" shows "NO.1".
        if (mPlayerInfo.getJerseyNum() != null && mPlayerInfo.getJerseyNum().compareToIgnoreCase("-1") != 0) {
            txtPlayerNumber.setText("NO." + mPlayerInfo.getJerseyNum());
        }
        txtPlayerPosition.setText(mPlayerInfo.getPosition());
        // Country is cleared when null, while a null height or weight below leaves the earlier
        // text. A height of 188 reads "188cm".
        if (mPlayerInfo.getCountry() != null) {
            txtCountry.setText(mPlayerInfo.getCountry());
        } else {
            txtCountry.setText("");
        }
        if (mPlayerInfo.getHeight() != null) {
            txtHeight.setText(mPlayerInfo.getHeight() + "cm");
        }
        if (mPlayerInfo.getWeight() != null) {
            txtWeight.setText(mPlayerInfo.getWeight() + "kg");
        }
    }

    private void updateRanking(SeasonStatisticsRankEntity rankEntity) {
        txtSetup.setText(rankEntity.getValue());
        // A value2 of 3 shows "(3)"; zero or less leaves txtBackup's visibility as it was.
        if (rankEntity.getValue2() > 0) {
            txtBackup.setText("(" + rankEntity.getValue2() + ")");
            txtBackup.setVisibility(View.VISIBLE);
        }

        String ordinal = "-";
        // Rankings up to 50, such as 12, go through OrdinalUtil; 51 or more show "-".
        if (rankEntity.getRanking() <= 50) {
            ordinal = OrdinalUtil.getOrdinal(rankEntity.getRanking());
        }
        txtSetupRank.setText(ordinal);
    }

    private void reshdataTitle(LeaguesBaseInfoEntity entity) {
        // A null league leaves the title and logo views untouched.
        if (entity != null) {
            mTopText.setText(entity.getCompetition_name_en());

            ImageLoader.loadImageWithPlaceholder(mContext, entity.getCompetition_logo(), mTopImage, R.drawable.ic_default_competition);
        }
    }
}
