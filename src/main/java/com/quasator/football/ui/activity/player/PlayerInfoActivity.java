/*
 * Shows one player's profile header and hosts a stats fragment below it. getBundleExtras fills
 * mPlayerInfo from the "PlayerInfo" extra, and initViewsAndEvents reads that field to fill the
 * header views, to wire the team icon, and to configure the PlayerStatFragment it puts into
 * fragment_container. The extra can be a PlayerRankEntity, which is copied into a new
 * PlayerInfoEntity, or a PlayerInfoEntity, which is used directly. Tapping the team icon opens one
 * of two team screens, chosen by the data source of the player's league.
 */
package com.quasator.football.ui.activity.player;

import android.os.Bundle;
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
import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.bean.PlayerRankEntity;
import com.quasator.football.bean.TeamSimpleInfoEntity;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.ui.activity.coredata.team.CoreDataTeamInfo2Activity;
import com.quasator.football.ui.activity.team.TeamInfo2Activity;
import com.quasator.football.ui.base.BaseActivity;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.ui.fragment.player.PlayerStatFragment;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.NationalNameMap;
import com.quasator.football.utils.PositionUtil;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

@Deprecated
public class PlayerInfoActivity extends BaseActivity {

    private Logger2 logger = Logger2.getLogger(PlayerInfoActivity.class);

    @BindView(R.id.image_player_avtar)
    CircleImageView mPlayerImage;

    @BindView(R.id.txt_player_position)
    TextView mPlayerPosition;

    @BindView(R.id.txt_player_number)
    TextView mPlayerNumber;

    @BindView(R.id.txt_national)
    TextView mPlayerNational;

    @BindView(R.id.txt_player_age)
    TextView mPlayerAge;

    @BindView(R.id.txt_name_zh)
    TextView mPlayerNameZh;

    @BindView(R.id.txt_name)
    TextView mPlayerName;

    @BindView(R.id.img_team_icon)
    ImageView mTeamIcon;

    /**
     * Null when the extra is missing or is neither accepted type; every later use checks for null
     * first.
     */
    private PlayerInfoEntity mPlayerInfo;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_player_info;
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
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // An absent key or a value of any other Parcelable type matches neither branch, so
        // mPlayerInfo keeps its previous value, null on first creation.
        Parcelable playerInfo = extras.getParcelable("PlayerInfo");
        if (playerInfo instanceof PlayerRankEntity) {
            PlayerRankEntity playerRank = (PlayerRankEntity) playerInfo;
            mPlayerInfo = new PlayerInfoEntity();
            mPlayerInfo.setPlayerId(playerRank.getPlayerId());
            mPlayerInfo.setPlayerName(playerRank.getPlayerName());
            mPlayerInfo.setPlayerNameZh(playerRank.getPlayerName_zh());
            mPlayerInfo.setPlayerIcon(playerRank.getPlayerIcon());
            mPlayerInfo.setTeamIcon(playerRank.getTeamIcon());
            mPlayerInfo.setAge(playerRank.getAge());
            mPlayerInfo.setJerseyNum(playerRank.getJerseyNum());
            // Position and country are turned into display names only on this path; a
            // PlayerInfoEntity extra is shown as it arrives, with no such mapping.
            mPlayerInfo.setPosition(PositionUtil.getPositionName(playerRank.getPosition()));
            mPlayerInfo.setCountry(NationalNameMap.getInstance().getName(playerRank.getCountry()));
            mPlayerInfo.setTeamId(playerRank.getTeamId());
            mPlayerInfo.setTeamName(playerRank.getTeamName());
            mPlayerInfo.setTeamName_zh(playerRank.getTeamName_zh());
            mPlayerInfo.setCompetition_id(playerRank.getCompetition_id());
        } else if (playerInfo instanceof PlayerInfoEntity) {
            mPlayerInfo = (PlayerInfoEntity) playerInfo;
        }

    }

    @Override
    protected View getLoadingTargetView() {
        // The fragment container, not the whole screen, is handed back as the loading target, so
        // the header is not part of it.
        return findViewById(R.id.fragment_container);
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initViewsAndEvents() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowTitleEnabled(false);
        supportActionBar.setTitle("");
        // Without player data the header views keep their layout defaults and the team icon gets
        // no click listener, but the stats fragment is still created below.
        if (mPlayerInfo != null) {
            ImageLoader.loadCircleLogo(mContext, mPlayerInfo.getPlayerIcon(), mPlayerImage);
            // Only competition id 3 gets a transparent background behind the team logo; other ids
            // keep the layout's background.
            if (mPlayerInfo.getCompetition_id() == 3) {
                mTeamIcon.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            }
            ImageLoader.loadLogo(mContext, mPlayerInfo.getTeamIcon(), mTeamIcon);
            mPlayerName.setText(mPlayerInfo.getPlayerName());
            mPlayerNameZh.setText(mPlayerInfo.getPlayerNameZh());
            // The age is joined with a fixed suffix, so a null age would show as the text "null"
            // plus the suffix.
            mPlayerAge.setText(mPlayerInfo.getAge() + "岁");
            // A null number or "-1" leaves the number view untouched, so no placeholder value is
            // shown as a shirt number.
            if (mPlayerInfo.getJerseyNum() != null && mPlayerInfo.getJerseyNum().compareToIgnoreCase("-1") != 0) {
                mPlayerNumber.setText(mPlayerInfo.getJerseyNum());
            }
            mPlayerPosition.setText(mPlayerInfo.getPosition());
            // A missing country is shown as empty text, which keeps any layout placeholder from
            // showing.
            if (mPlayerInfo.getCountry() != null) {
                mPlayerNational.setText(mPlayerInfo.getCountry());
            } else {
                mPlayerNational.setText("");
            }

            // The team entity is built when the icon is tapped, from whatever mPlayerInfo holds at
            // that moment.
            mTeamIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TeamSimpleInfoEntity teamSimpleInfo = new TeamSimpleInfoEntity();
                    teamSimpleInfo.setCompetition_id(mPlayerInfo.getCompetition_id());
                    teamSimpleInfo.setSeason_id(mPlayerInfo.getSeason_id());
                    teamSimpleInfo.setTeamName(mPlayerInfo.getTeamName());
                    teamSimpleInfo.setTeamNameZh(mPlayerInfo.getTeamName_zh());
                    teamSimpleInfo.setTeamId(mPlayerInfo.getTeamId());
                    teamSimpleInfo.setTeamLogo(mPlayerInfo.getTeamIcon());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("TeamInfo", teamSimpleInfo);
                    // The league is looked up by competition id. When its data source equals the
                    // F24 constant, TeamInfo2Activity is opened; any other value opens
                    // CoreDataTeamInfo2Activity. Both receive the same "TeamInfo" bundle.
                    if (LeaguesInfo.getInstance().getLeaguesInfoById(teamSimpleInfo.getCompetition_id().intValue())
                            .getData_source() == LeaguesConstant.F24.toInt().intValue()) {
                        readyGo(TeamInfo2Activity.class, bundle);
                    } else {
                        readyGo(CoreDataTeamInfo2Activity.class, bundle);
                    }
                }
            });

        }
        // The cast below requires PlayerStatFragment to be a PlayerBaseFragment. The player data
        // is set before the transaction is committed, so the fragment already holds it when it is
        // attached.
        Fragment playerTeamFragment = Fragment.instantiate(this, PlayerStatFragment.class.getName());
        if (mPlayerInfo != null) {
            ((PlayerBaseFragment) playerTeamFragment).setPlayerInfo(mPlayerInfo.getPlayerId(), mPlayerInfo.getPlayerName(), mPlayerInfo.getPlayerNameZh(), mPlayerInfo.getPlayerIcon());
            ((PlayerBaseFragment) playerTeamFragment).setPlayerInfoEx(mPlayerInfo);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, playerTeamFragment);
        transaction.commit();
        // The visibility hint is set by hand because the fragment is placed directly, not by a
        // pager that would set it.
        playerTeamFragment.setUserVisibleHint(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // Up first pops this activity's fragment back stack. The activity finishes only
                // when the stack had nothing to pop. Returning true keeps super from handling the
                // item as well.
                if (!getSupportFragmentManager().popBackStackImmediate()) {

                    //执行返回操作
                    finish();
                }
                return true;
            // After shareImage runs, the share item falls through to the superclass handler, so
            // its result decides the return value.
            case R.id.action_share:
                shareImage();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
