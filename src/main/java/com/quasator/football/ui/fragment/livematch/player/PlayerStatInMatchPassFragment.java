/*
 * Shows a player's passing figures for the current match as eight text values, with no pitch
 * drawing. The match id is taken from the current-match singleton during setup. The first
 * visibility, or a pull-to-refresh, sends one presenter request. The presenter's callback
 * refreshListData stops the spinner and writes num1 to num8 into the eight text views in order.
 */
package com.quasator.football.ui.fragment.livematch.player;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.match.team.PassInMatchEntity;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.presenter.statistics.PerStatPresenter;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.view.PlayerPerStatView;
import com.github.obsessive.library.base.BaseLazyFragment;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

/**
 * 球员赛事传球
 */
public class PlayerStatInMatchPassFragment extends PlayerBaseFragment
        implements PlayerPerStatView<PassInMatchEntity>, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.player_in_match_swip_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.image_player_avtar)
    CircleImageView mPlayerImage;

    @BindView(R.id.txt_player_name)
    TextView mTextPlayerName;
    /**
     * The eight value views are filled one-to-one from num1 through num8.
     */
    @BindView(R.id.txt_stat_value1)
    TextView mValue1;

    @BindView(R.id.txt_stat_value2)
    TextView mValue2;

    @BindView(R.id.txt_stat_value3)
    TextView mValue3;

    @BindView(R.id.txt_stat_value4)
    TextView mValue4;

    @BindView(R.id.txt_stat_value5)
    TextView mValue5;

    @BindView(R.id.txt_stat_value6)
    TextView mValue6;

    @BindView(R.id.txt_stat_value7)
    TextView mValue7;

    @BindView(R.id.txt_stat_value8)
    TextView mValue8;

    /**
     * Match id sent with each request; set in initViewsAndEvents.
     */
    private String mGameId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_playerstatpass_inmatch;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    /**
     * This swipe layout is where the base class shows loading and error states.
     */
    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        mGameId = CurrentMatchData.getInstance().getMatchExEntity().getGameId();
        mTextPlayerName.setText(mPlayerNameZh);
        ImageLoader.loadCircleLogo(mContext, mPlayerIcon, mPlayerImage);
        // Only the refresh listener is set here, because this page has no pitch view to configure.
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * 点击事件处理
     */
    @Override
    public void onClickRefresh() {
        // When offline, the error text is shown and nothing is requested.
        if (NetUtils.isNetworkAvailable(mContext)) {
            onRefresh();
        } else {
            showError(mContext.getString(R.string.network_error));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Empty, so revisiting the page does not refetch; data loads on first visibility and on
     * pull-to-refresh.
     */
    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {

    }


    @Override
    protected void onFirstUserVisible() {
        // The first load goes through the same network check as a retry.
        onClickRefresh();
    }

    @Override
    public void onRefresh() {
        // The presenter is built on the first refresh and reused afterwards.
        if (mStatPresent == null) {
            mStatPresent = new PerStatPresenter<>(mContext, this);
        }
        // Identical to the sibling fragments' call except for the literal 7.
        mStatPresent.onTeamMatchesLoaded(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, mGameId, mPlayerId, 0, 0, 7, false);
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<PassInMatchEntity> responsePerStatEntity) {
        if (mSwipeRefreshLayout != null) {
            // The spinner stops even when the response turns out to be empty.
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (null == responsePerStatEntity || null == responsePerStatEntity.getStatData()) {
            return;
        }
        PassInMatchEntity entity = responsePerStatEntity.getStatData();
        // A null layout here means unbind has already cleared the views, so the values are not
        // written.
        if (mSwipeRefreshLayout == null) {
            return;
        }
        // Five values, num1, num2, num4, num5 and num7, are passed to setText exactly as returned.
        mValue1.setText(entity.getNum1());
        mValue2.setText(entity.getNum2());
        // num3 and num6 get a percent sign and num8 a metre suffix; the concatenation also turns
        // those numbers into text, so 62 becomes "62%".
        mValue3.setText(entity.getNum3() + "%");
        mValue4.setText(entity.getNum4());
        mValue5.setText(entity.getNum5());
        mValue6.setText(entity.getNum6() + "%");
        mValue7.setText(entity.getNum7());
        mValue8.setText(entity.getNum8() + "m");
    }
}
