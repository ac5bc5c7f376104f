/*
 * Shows one team's passing figures for the current match in eight text fields. The game id is read
 * from CurrentMatchData during view setup, and the team fields come from TeamBaseFragment. On
 * first visibility onClickRefresh checks the network and calls onRefresh, which asks
 * PerStatPresenter for data; the answer arrives in refreshListData. showLoading and hideLoading
 * are overridden so that loading shows as the swipe layout's own spinner.
 */
package com.quasator.football.ui.fragment.livematch.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.bean.match.team.PassInMatchEntity;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.presenter.team.PerStatPresenter;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.view.PlayerPerStatView;
import com.github.obsessive.library.base.BaseLazyFragment;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

import me.grantland.widget.AutofitTextView;

public class TeamStatInMatchPassFragment extends TeamBaseFragment implements PlayerPerStatView<PassInMatchEntity>,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.txt_teamname)
    TextView mTextTeamName;
    @BindView(R.id.txt_total)
    TextView mPassTotal;
    @BindView(R.id.txt_sucess_rate)
    TextView mSucessRate;
    @BindView(R.id.txt_attack_pass)
    AutofitTextView mAttackPass;
    @BindView(R.id.txt_attack_pass_sucessrate)
    AutofitTextView mAttackPassRate;
    @BindView(R.id.txt_key_pass)
    AutofitTextView mKeyPass;
    @BindView(R.id.txt_key_pass_length)
    AutofitTextView mKeyPassLength;
    @BindView(R.id.txt_long_pass)
    AutofitTextView mLongPass;
    @BindView(R.id.txt_long_pass_sucessrate)
    AutofitTextView mLongPassRate;
    @BindView(R.id.team_in_match_swip_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.image_team_avtar)
    ImageView mTeamImage;
    /**
     * Read from the current match once in initViewsAndEvents and sent with every request.
     */
    private String mGameId;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstatpass_inmatch;
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    public void hideLoading() {
        // The field is null once the views are unbound, so both loading callbacks then do nothing.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void initViewsAndEvents() {
        MatchEntity matchEntity = CurrentMatchData.getInstance().getMatchExEntity();
        mGameId = matchEntity.getGameId();
        mTextTeamName.setText(mTeamNameZh);
        ImageLoader.loadLogo(mContext, mTeamIcon, mTeamImage);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onClickRefresh() {
        // Only this path checks the network; a pull on the swipe layout calls onRefresh directly.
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
        // Built on the first refresh and reused afterwards, so every request goes through one
        // presenter.
        if (mStatPresent == null) {
            mStatPresent = new PerStatPresenter<>(mContext, this);
        }
        // Same call as the header fragment, with 7 in the slot where that fragment sends 11.
        mStatPresent.onTeamMatchesLoaded(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, mGameId, mTeamId, 0, 0, 7, false);
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<PassInMatchEntity> entity) {
        if (entity == null || entity.getStatData() == null) {
            return;
        }
        PassInMatchEntity playerStat = entity.getStatData();
        // unbind in the view binding nulls this field, so a late response stops here without
        // touching released views.
        if (mSwipeRefreshLayout == null) {
            return;
        }
        // Counts go to setText unchanged, while rates and the length get a unit suffix: num2 of 85
        // shows "85%", num6 of 20 shows "20m".
        mPassTotal.setText(playerStat.getNum1());
        mSucessRate.setText(playerStat.getNum2() + "%");
        mAttackPass.setText(playerStat.getNum3());
        mAttackPassRate.setText(playerStat.getNum4() + "%");
        mKeyPass.setText(playerStat.getNum5());
        mKeyPassLength.setText(playerStat.getNum6() + "m");
        mLongPass.setText(playerStat.getNum7());
        mLongPassRate.setText(playerStat.getNum8() + "%");
    }

    @Override
    public void showLoading(String message) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }
}
