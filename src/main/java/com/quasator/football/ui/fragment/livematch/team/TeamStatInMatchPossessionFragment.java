/*
 * Draws the on-pitch positions of the home or away players in the current match, with a pair of
 * toggle buttons to choose the side. The match is read from CurrentMatchData and a
 * MatchStationPresenter is built during view setup. First visibility and pull-to-refresh both go
 * through onClickRefresh, which checks the network and asks the presenter for data after a short
 * delay. The answer arrives in refreshListData, which caches it and draws the side named by
 * home_away through doSwitchTeams. The buttons change home_away and redraw from the cache without
 * a new request.
 */
package com.quasator.football.ui.fragment.livematch.team;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.bean.match.matchdata.MatchPossessionEntity;
import com.quasator.football.bean.match.matchdata.MatchStationResponse;
import com.quasator.football.bean.player.FormationPlayerInfo;
import com.quasator.football.bean.squard.FormationPoint;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.listener2.MatchCallback;
import com.quasator.football.presenter.MatchStationPresenter;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.ui.widget.SquadLayout;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.base.BaseLazyFragment;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 球队统计--控球率阵容
 */
public class TeamStatInMatchPossessionFragment extends TeamBaseFragment implements ListDataView<MatchStationResponse>,
        PullRefreshLayout.OnRefreshListener {

    @BindView(R.id.formationstation)
    SquadLayout mStationLayout;
    @BindView(R.id.txt_teamname)
    TextView mTextName;
    @BindView(R.id.switch_home)
    CheckedTextView mHomeSwitchButton;
    @BindView(R.id.switch_away)
    CheckedTextView mAwaySwitchButton;
    @BindView(R.id.team_in_match_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.image_team_avtar)
    ImageView mTeamImage;
    /**
     * Read once in initViewsAndEvents; it supplies the team names, the team ids and the match ids
     * for every player drawn.
     */
    protected MatchEntity mMatchEntity;
    /**
     * The last accepted response; the switch buttons redraw from it. It stays null until a
     * response with more than one entry arrives, so clicks before that only move the check marks
     * and home_away, and the next response then draws that side.
     */
    private MatchStationResponse mStationEntity;
    private MatchCallback mPresent;
    /**
     * The key into the response's station map, "home" or "away"; it starts as "home" to match the
     * home button that setupSwitchView checks.
     */
    private String home_away = "home";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstatpossession_inmatch;
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        mMatchEntity = CurrentMatchData.getInstance().getMatchExEntity();
        mPresent = new MatchStationPresenter(mContext, this);
        // setupSwitchView reads mMatchEntity, so the entity must be loaded on the line above
        // first.
        setupSwitchView();
        mTextName.setText(mTeamNameZh);
        ImageLoader.loadLogo(mContext, mTeamIcon, mTeamImage);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onClickRefresh() {
        if (NetUtils.isNetworkAvailable(mContext)) {
            if (mSwipeRefreshLayout != null && mPresent != null) {
                // The request runs 200 ms later, posted through the layout's message queue; if the
                // layout or the presenter is null, nothing is sent.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresent.onMatchUpdated(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, mMatchEntity, 2, false);
                    }
                }, 200);
            }
        } else {
            showError(mContext.getString(R.string.network_error));
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onFirstUserVisible() {
        onClickRefresh();
    }

    @Override
    public void onRefresh() {
        // A pull goes through onClickRefresh, so it gets the same network check and delay as the
        // first load.
        onClickRefresh();
    }

    @Override
    public void refreshListData(MatchStationResponse stationEntity) {
        // A response with fewer than two map entries is ignored, and the previous drawing and
        // cache stay as they are.
        if (stationEntity == null || stationEntity.getMatchStation() == null || stationEntity.getMatchStation().size() <= 1) {
            return;
        }
        if (mSwipeRefreshLayout == null) {
            return;
        }
        // Cached before drawing so that later clicks on the switch buttons can redraw without a
        // request.
        mStationEntity = stationEntity;
        if (mStationEntity.getMatchStation().size() > 0) {
            doSwitchTeams(mStationEntity.getMatchStation().get(home_away));
        } else {
            showToast("网络错误，请稍后重试");
        }

    }

    private void doSwitchTeams(List<MatchPossessionEntity> teamStationEntities) {
        // Fewer than nine players leaves the current drawing unchanged; the two lists are filled
        // in the same order, so each player's info and point share an index.
        if (teamStationEntities == null || teamStationEntities.size() < 9) {
            return;
        }
        List<FormationPlayerInfo> allPlayerInfos = new ArrayList<>();
        List<FormationPoint> mFormationPoints = new ArrayList<>();
        for (MatchPossessionEntity entity : teamStationEntities) {
            // The team id follows the selected side and is parsed from the match's string id: with
            // home_away "away", the away team id is used.
            int teamid = home_away.compareToIgnoreCase("home") == 0 ? Integer.parseInt(mMatchEntity.getHomeTeamId()) : Integer.parseInt(mMatchEntity.getAwayTeamId());
            FormationPlayerInfo playerInfo = new FormationPlayerInfo(mMatchEntity.getGameId(), mMatchEntity.getCompetition_id(), mMatchEntity.getSeason_id(), teamid, entity.getPlayer_id(), entity.getPlayer_name_zh(), entity.getJersey_number());
            playerInfo.namezh = entity.getPlayer_name_zh();
            allPlayerInfos.add(playerInfo);

            FormationPoint point = new FormationPoint();
            point.setX(entity.getX());
            point.setY(entity.getY());
            mFormationPoints.add(point);
        }
        // The first player's jersey colour is used for the whole side: "#336699" parses to
        // 0x336699, while a null colour or one containing "null" keeps the white default.
        String color = teamStationEntities.get(0).getJersey_color();
        // With the default white, subtracting 1 << 24 below gives 0xffffff - 0x1000000 = -1, which
        // is 0xFFFFFFFF, opaque white.
        int shirtColor = 0xffffff;
        if (color != null && !color.contains("null")) {
            shirtColor = Integer.parseInt(color.replace("#", ""), 16);
        }
        mStationLayout.setFormationPosition(mFormationPoints);
        // turns the RGB value into an opaque ARGB colour
        mStationLayout.setShirtColor(shirtColor - (1 << 24));
        mStationLayout.setPlayersInfo(allPlayerInfos);
    }

    private void setupSwitchView() {
        mHomeSwitchButton.setText(mMatchEntity.getHomeTeamNameZh());
        mHomeSwitchButton.setChecked(true);
        mAwaySwitchButton.setText(mMatchEntity.getAwayTeamNameZh());
        mAwaySwitchButton.setChecked(false);
        mAwaySwitchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the button that is already checked does nothing, so exactly one side
                // stays checked at a time.
                if (mAwaySwitchButton.isChecked()) {
                    return;
                }
                mHomeSwitchButton.setChecked(false);
                mAwaySwitchButton.setChecked(true);
                home_away = "away";
                // Redraws from the cached response with no new request; if the other side's list
                // is missing or short, doSwitchTeams leaves the previous drawing.
                if (mStationEntity != null && mStationEntity.getMatchStation() != null) {
                    doSwitchTeams(mStationEntity.getMatchStation().get(home_away));
                }
            }
        });

        mHomeSwitchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHomeSwitchButton.isChecked()) {
                    return;
                }
                mAwaySwitchButton.setChecked(false);
                mHomeSwitchButton.setChecked(true);
                home_away = "home";
                if (mStationEntity != null && mStationEntity.getMatchStation() != null) {
                    doSwitchTeams(mStationEntity.getMatchStation().get(home_away));
                }
            }
        });
    }
}
