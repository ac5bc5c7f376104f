/*
 * Shows one player's yellow and red cards in the current match as two count labels and a pitch
 * drawing with one marker per card. A load starts when the page first becomes visible or when the
 * user pulls to refresh. It goes through a presenter, and the response comes back in
 * refreshListData, which fills the labels and the pitch. The game id is read from the
 * current-match singleton during view setup. The player id, name, icon and presenter field are
 * inherited from the base fragment. onRefresh sends mGameId, so it relies on initViewsAndEvents
 * having set it first.
 */
package com.quasator.football.ui.fragment.livematch.player;

import android.graphics.Point;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.match.matchdata.Event1Point;
import com.quasator.football.bean.match.team.CardInMatchEntity;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.presenter.statistics.PerStatPresenter;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.ui.widget.LineupView;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.view.PlayerPerStatView;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

import java.util.List;

public class PlayerStatInMatchYellowCardFragment extends PlayerBaseFragment implements PlayerPerStatView<CardInMatchEntity>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled by the generated binding class and set back to null on unbind. It serves as the
     * loading target and as the check that the views still exist.
     */
    @BindView(R.id.player_in_match_swip_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.image_player_avtar)
    CircleImageView mPlayerImage;
    @BindView(R.id.lineup_goal)
    LineupView mLineUp;
    @BindView(R.id.txt_player_name)
    TextView mTextPlayerName;
    @BindView(R.id.txt_stat_value)
    TextView mValue;
    @BindView(R.id.txt_stat_value2)
    TextView mValue2;

    /**
     * Set once in initViewsAndEvents and sent with every stat request.
     */
    private String mGameId;

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_playerstatyellowcard_inmatch;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void initViewsAndEvents() {
        // This throws if the singleton holds no match entity, so the page needs a match to be
        // loaded already.
        mGameId = CurrentMatchData.getInstance().getMatchExEntity().getGameId();
        mTextPlayerName.setText(mPlayerNameZh);
        ImageLoader.loadCircleLogo(mContext, mPlayerIcon, mPlayerImage);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mLineUp.setPadding(10, 10, 10, 10);
        // Markers are drawn as rectangles with text. The first point list takes the yellow-card
        // colour and the second list the red-card colour, which matches how refreshListData fills
        // them.
        mLineUp.setPointType(LineupView.POINT_RECT_WITH_STRING);
        mLineUp.setFirstPointPaintColor(getResources().getColor(R.color.yellow_card_color));
        mLineUp.setTextSize(20);
        mLineUp.setPointType(LineupView.POINT_RECT_WITH_STRING);
        mLineUp.setSecondPointPaintColor(getResources().getColor(R.color.red_card_color));

    }

    @Override
    public void onClickRefresh() {
        // With no connectivity, an error is shown and no request is made.
        if (NetUtils.isNetworkAvailable(mContext)) {
            this.onRefresh();
        } else {
            showError(mContext.getString(R.string.network_error));
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    protected void onFirstUserVisible() {
        // The first showing goes through the same network check as a manual refresh. Later
        // visibility changes fetch nothing, because onUserVisible is empty.
        this.onClickRefresh();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onRefresh() {
        // The presenter is created on the first refresh and reused afterwards, with this fragment
        // as the view that receives the results.
        if (mStatPresent == null) {
            mStatPresent = new PerStatPresenter<CardInMatchEntity>(mContext, this);
        }
        // The game and player ids are sent with fixed numeric arguments that are the same on every
        // refresh. The answer arrives in refreshListData.
        mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, mGameId, mPlayerId, 0, 0, 15, false);
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<CardInMatchEntity> cardInMatchEntityResponsePerStatEntity) {
        // The spinner is stopped before the data check, so it ends even when the response or its
        // stat data is null.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (cardInMatchEntityResponsePerStatEntity != null && cardInMatchEntityResponsePerStatEntity.getStatData() != null) {
            CardInMatchEntity result = cardInMatchEntityResponsePerStatEntity.getStatData();
            // A null layout means unbind has cleared the views, so a response that arrives after
            // the view is gone is dropped instead of touching null fields.
            if (mSwipeRefreshLayout == null) {
                return;
            }
            // Appending "" turns the count into text. An int passed straight to setText would be
            // read as a string resource id.
            mValue.setText(result.getNum1() + "");
            mValue2.setText(result.getNum2() + "");
            mLineUp.clear();
            // the pitch view takes points with x and y swapped
            List<Event1Point> events = result.getYellow();
            // A card at x=30, y=70 becomes Point(70, 30). If the coordinates carry fractions, the
            // int cast truncates them, so 30.9 becomes 30.
            if (events != null && events.size() > 0) {
                for (Event1Point bean : events) {
                    mLineUp.addPoint2FirstListWithDes(new Point((int) bean.getY(), (int) bean.getX()), "");
                }
            }
            // The same local is reused for red cards. They go to the second list, so they take the
            // red paint colour.
            events = result.getRed();
            if (events != null && events.size() > 0) {
                for (Event1Point bean : events) {
                    mLineUp.addPoint2SecondListWithDes(new Point((int) bean.getY(), (int) bean.getX()), "");
                }
            }

            mLineUp.invalidate();
        }
    }

}
