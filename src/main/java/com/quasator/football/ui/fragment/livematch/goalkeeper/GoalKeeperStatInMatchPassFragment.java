/*
 * Provides the goalkeeper pass statistics screen as a fragment that inflates its layout and binds
 * a refresh layout and a player avatar, with no further setup. The ListDataView2 callbacks, the
 * navigation callback and the visibility hooks are empty, so the screen shows only what its layout
 * declares.
 */
package com.quasator.football.ui.fragment.livematch.goalkeeper;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.player.StatItemBase;
import com.quasator.football.listener2.LegacyListCallback;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.quasator.football.view.ListDataView2;
import com.github.obsessive.library.eventbus.EventCenter;

public class GoalKeeperStatInMatchPassFragment extends BaseFragment implements ListDataView2<StatItemBase> {
    /**
     * Unlike the concede and interception screens, this binds the goalkeeper_in_match_swip_layout
     * id, so this layout must contain that id.
     */
    @BindView(R.id.goalkeeper_in_match_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    //球员默认图片
    @BindView(R.id.image_player_avtar)
    CircleImageView mPlayerImage;

    private LegacyListCallback mPlayerStatListPresenter = null;

    @Override
    protected View getLoadingTargetView() {
        // Returned to the base class as the loading target view.
        return mSwipeRefreshLayout;
    }

    @Override
    protected int getContentViewLayoutID() {
        // Must hold both bound ids; a missing one makes binding throw.
        return R.layout.fragment_goalkeeperstatpass_inmatch;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    /**
     * No adapter, presenter or listener is created here, so nothing on this screen reacts to taps
     * or pulls.
     */
    @Override
    protected void initViewsAndEvents() {
    }

    @Override
    public void refreshListData(ResponseListEntity<StatItemBase> entity) {

    }

    @Override
    public void addMoreListData(ResponseListEntity<StatItemBase> entity) {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void navigateToNewsDetail(int newsId, StatItemBase object) {

    }
}
