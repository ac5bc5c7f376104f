/*
 * Shows average player positions for one team of the current match on a formation layout, with a
 * segment switch between home and away. The view setup reads the match from the shared
 * current-match holder and creates a station presenter with this fragment as its view. On first
 * visibility, onClickRefresh asks the presenter for data after checking the network.
 * refreshListData stores the response, and doSwitchTeams draws the list stored under the current
 * home_away key, either from a response or from a segment tap.
 */
package com.quasator.football.ui.fragment.livematch.matchdata;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.match.matchdata.MatchPossessionEntity;
import com.quasator.football.bean.match.matchdata.MatchStationResponse;
import com.quasator.football.bean.player.FormationPlayerInfo;
import com.quasator.football.bean.squard.FormationPoint;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.listener2.MatchCallback;
import com.quasator.football.presenter.MatchStationPresenter;
import com.quasator.football.ui.base.MatchBaseFragment;
import com.quasator.football.ui.widget.SquadLayout;
import com.quasator.football.ui.widget.segment.SegmentControl;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛中球员站位Fragment
 */
public class LiveDataInMatchPossessionFragment extends MatchBaseFragment implements ListDataView<MatchStationResponse> {

    @BindView(R.id.formationstation)
    SquadLayout mStationLayout;

    @BindView(R.id.txt_average_desc)
    TextView mAverageDesc;

    @BindView(R.id.framelayout)
    FrameLayout mFrameLayout;

    @BindView(R.id.segment_control)
    SegmentControl mSegmentControl;
    private MatchCallback mPresent;
    /**
     * Last accepted response, reused when the user switches teams. It stays null until data
     * arrives, so taps before then only change the key.
     */
    private MatchStationResponse mStationEntity;
    /**
     * The key is both the map key into the station data and the value compared in doSwitchTeams,
     * so it must stay exactly "home" or "away".
     */
    private String home_away = "home";

    @Override
    protected View getLoadingTargetView() {
        return mFrameLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        // The match must be loaded before setupSwitchView, because the segment labels are read
        // from its team names.
        mMatchEntity = CurrentMatchData.getInstance().getMatchExEntity();
        mPresent = new MatchStationPresenter(mContext, this);
        setupSwitchView();
        mStationLayout.setImagePadding(10, 10, 10, 10);
    }

    private void setupSwitchView() {
        mSegmentControl.setText(mMatchEntity.getHomeTeamNameZh(), mMatchEntity.getAwayTeamNameZh());
        mSegmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int clickedIndex) {
                // Segment 0 selects the home list and any other index selects the away list.
                if (clickedIndex == 0) {
                    home_away = "home";
                    if (mStationEntity != null) {
                        doSwitchTeams(mStationEntity.getMatchStation().get("home"));
                    }
                } else {
                    home_away = "away";
                    if (mStationEntity != null) {
                        doSwitchTeams(mStationEntity.getMatchStation().get("away"));
                    }
                }
            }
        });
    }

    public void onClickRefresh() {
        // Without a network, only a toast is shown, and no request is scheduled.
        if (!NetUtils.isNetworkAvailable(mContext)) {
            showToast("网络错误，请稍后重试");
            return;
        }

        // Returns when the views or the presenter are not ready yet, or are already released.
        if (mFrameLayout == null || mPresent == null) return;
        mFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fixed argument 2 tells the presenter which data to load, after a delay of
                // about 200 ms.
                mPresent.onMatchUpdated(
                        TAG_LOG,
                        Constants.EVENT_REFRESH_DATA,
                        mMatchEntity,
                        2,
                        false
                );
            }
        }, 200);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onEventComming(EventCenter center) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_livedatapossession_inmatch;
    }

    @Override
    protected void onFirstUserVisible() {
        //加载页面时做默认网络请求
        onClickRefresh();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    private void doSwitchTeams(List<MatchPossessionEntity> data) {
        // A missing list, or one with fewer than 9 players, shows the description text instead and
        // leaves the formation as it was.
        if (data == null || data.size() < 9) {
            mAverageDesc.setVisibility(View.VISIBLE);
            return;
        }
        mAverageDesc.setVisibility(View.GONE);

        List<FormationPlayerInfo> homeinfoList = new ArrayList<FormationPlayerInfo>();
        List<FormationPoint> pos = new ArrayList<FormationPoint>();
        // Player info and position are added at the same index, so entry i of each list describes
        // the same player.
        for (int i = 0, size = data.size(); i < size; i++) {
            MatchPossessionEntity player = data.get(i);
            int teamId = 0;
            // The team id is parsed from the match on each row and is the same for every player in
            // one call.
            if (home_away.compareToIgnoreCase("home") == 0) {
                teamId = Integer.parseInt(mMatchEntity.getHomeTeamId());
            } else {
                teamId = Integer.parseInt(mMatchEntity.getAwayTeamId());
            }
            FormationPlayerInfo playerinfo = new FormationPlayerInfo(mMatchEntity.getGameId(), mMatchEntity.getCompetition_id(),
                    mMatchEntity.getSeason_id(), teamId, player.getPlayer_id(),
                    player.getPlayer_name_zh(), player.getJersey_number());
            playerinfo.namezh = player.getPlayer_name_zh();
            homeinfoList.add(playerinfo);
            FormationPoint point = new FormationPoint();
            point.setX(player.getX());
            point.setY(player.getY());
            pos.add(point);
        }
        int shirtColor = 0;
        // The shirt colour for the whole team comes from the first player's jersey colour.
        String colorString = data.get(0).getJersey_color();
        if (home_away.compareToIgnoreCase("home") == 0) {
            mStationLayout.setShirtUrl(mMatchEntity.getHomeTeamIcon());
        } else {
            mStationLayout.setShirtUrl(mMatchEntity.getAwayTeamIcon());
        }
        // A missing value, or one containing the text "null", falls back to white, 0xffffff.
        if (colorString == null || colorString.contains("null")) {
            shirtColor = 0xffffff;
        } else {
            // Strips "#" and reads the rest as hexadecimal, so "#FF0000" becomes 0xFF0000. The
            // value is treated as a six-digit RGB colour.
            shirtColor = Integer.parseInt(colorString.replace("#", ""), 16);
        }

        mStationLayout.setFormationPosition(pos);
        // Subtracting 0x1000000 from a 24-bit RGB value gives the same colour with full alpha as a
        // signed int: 0xffffff becomes -1, which is 0xFFFFFFFF, and 0xFF0000 becomes 0xFFFF0000.
        mStationLayout.setShirtColor(shirtColor - 0x1000000);
        mStationLayout.setPlayersInfo(homeinfoList);
    }

    @Override
    public void refreshListData(MatchStationResponse stationResponse) {
        // A response whose station map has fewer than two entries is ignored, and the previous
        // drawing stays.
        if (stationResponse == null || stationResponse.getMatchStation() == null || stationResponse.getMatchStation().size() <= 1)
            return;
        if (mFrameLayout == null) return;
        mStationEntity = stationResponse;
        if (mStationEntity.getMatchStation().size() > 0) {
            // Draws the team selected by the current segment, so a refresh keeps the user's
            // choice.
            doSwitchTeams(mStationEntity.getMatchStation().get(home_away));
        } else {
            showToast("网络错误，请稍后重试");
        }
    }
}
