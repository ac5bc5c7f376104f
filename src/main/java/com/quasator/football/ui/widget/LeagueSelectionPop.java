/*
 * Shows a player's leagues as a vertical, divider-separated list in a full-width popup that drops
 * down below an anchor view, and dims a separate shadow view while the popup is open. Call init
 * once before show: init fills the list, stores the shadow view and registers the dismiss
 * listener, while show opens the popup and darkens that view; dismissing resets it to transparent.
 */
package com.quasator.football.ui.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.d.player.PlayerLeagueAdapter;
import com.quasator.football.bean.player.item.PlayerOwnLeague;
import com.quasator.football.ui.widget.basepopup.BasePopupWindow;
import com.quasator.football.ui.widget.itemDecoration.DividerItemDecoration;

import java.util.List;

public class LeagueSelectionPop extends BasePopupWindow {
    RecyclerView recyclerviewLeague;
    PlayerLeagueAdapter leaguerecyclerAdapter;
    View mShadowView;

    public LeagueSelectionPop(Activity context) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns null, as do getAnimaView and getClickToDismissView, so this popup hands none of
     * these to the base class.
     */
    @Override
    protected Animation getShowAnimation() {
        return null;
    }


    @Override
    public View getAnimaView() {
        return null;
    }

    @Override
    protected View getClickToDismissView() {
        return null;
    }

    @Override
    public View getPopupView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_league_selection, null);
        return view;
    }

    public void init(List<PlayerOwnLeague> data, PlayerLeagueAdapter.OnItemClickListener listener, View shadowView) {
        // Looks the list up through mPopupView, so init only works after the base constructor has
        // built the popup view.
        recyclerviewLeague = (RecyclerView) mPopupView.findViewById(R.id.recyclerviewLeague);
        recyclerviewLeague.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerviewLeague.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, 1, mContext.getResources().getColor(R.color.grey_300), 0));
        leaguerecyclerAdapter = new PlayerLeagueAdapter(mContext, data);
        leaguerecyclerAdapter.setOnItemClickListener(listener);
        recyclerviewLeague.setAdapter(leaguerecyclerAdapter);
        leaguerecyclerAdapter.notifyDataSetChanged();
        mShadowView = shadowView;

        // Undoes the dimming applied in show each time the popup is dismissed.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mShadowView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            }
        });
        // Half-transparent black background
        ColorDrawable cd = new ColorDrawable(0x80000000);
        mPopupWindow.setBackgroundDrawable(cd);
    }

    /**
     * Opens directly under the anchor with no offset; mShadowView is set only by init, so calling
     * show first throws NullPointerException.
     */
    public void show(View anchorView) {
        mPopupWindow.showAsDropDown(anchorView, 0, 0);
        mShadowView.setBackgroundColor(mContext.getResources().getColor(R.color.alpha_60_black));
    }
}
