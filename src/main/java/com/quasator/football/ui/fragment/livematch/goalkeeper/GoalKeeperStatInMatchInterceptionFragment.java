/*
 * Shows a goalkeeper's interception screen whose content is a LineupView drawn with two fixed
 * triangle markers in the piechar_green colour. The view setup in initViewsAndEvents matches the
 * concede screen point for point and differs only in layout and view id. The ListDataView2
 * callbacks, the navigation callback and the visibility hooks are empty, so nothing changes the
 * drawing after setup.
 */
package com.quasator.football.ui.fragment.livematch.goalkeeper;

import android.graphics.Point;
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
import com.quasator.football.ui.widget.LineupView;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.quasator.football.view.ListDataView2;
import com.github.obsessive.library.eventbus.EventCenter;

public class GoalKeeperStatInMatchInterceptionFragment extends BaseFragment implements ListDataView2<StatItemBase> {
    /**
     * Shares its id with the concede screen's refresh layout and is returned as the loading target
     * view.
     */
    @BindView(R.id.player_in_match_swip_layout)
    PullRefreshLayout mSwipeRefreshLayout;
    //球员默认图片
    @BindView(R.id.image_player_avtar)
    CircleImageView mPlayerImage;
    /**
     * The drawing surface configured in initViewsAndEvents, under an id of its own.
     */
    @BindView(R.id.lineup_interception)
    LineupView mLineUp;

    private LegacyListCallback mPlayerStatListPresenter = null;

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected int getContentViewLayoutID() {
        // Must contain the three bound ids, or binding throws.
        return R.layout.fragment_goalkeeperstatinterception_inmatch;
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
        // Padding is applied before any points are added; the four values pass to LineupView
        // unchanged.
        this.mLineUp.setSelfPadding(0, 10, 0, 10);
        // Both points are added to the first list, so the first-point colour below applies to
        // each.
        this.mLineUp.addPoint2FirstList(new Point(70, 70));
        this.mLineUp.addPoint2FirstList(new Point(60, 70));
        // Makes the points draw as triangles.
        this.mLineUp.setPointType(LineupView.POINT_TRIANGLE);
        // Reads the colour from resources, so the fragment must be attached when setup runs.
        this.mLineUp.setFirstPointPaintColor(getResources().getColor(R.color.piechar_green));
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
