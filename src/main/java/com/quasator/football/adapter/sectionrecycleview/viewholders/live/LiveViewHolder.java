/*
 * Shows one live-match detail row whose content sits in a pager fed by a trigger pager adapter.
 * The adapter reports page changes back through onResult, which keeps the page and its extra data
 * so that a later bindDetail at the same position can replay them through updatePage. A floating
 * button flips an expanded flag on the first page, or hides the trigger and collapses on any other
 * page, and animateFab passes that flag to the adapter. The adapter is created by the first
 * bindDetail with a non-null item, and that same call makes the button visible.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.adapter.live.LiveGeneral2TriggerPagerAdapter;
import com.quasator.football.bean.match.MatchLiveDetail;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.listener.SimpleCallback;
import com.quasator.football.ui.widget.WrapContentHeightViewPager;
import com.quasator.football.utils.Logger2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class LiveViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener, SimpleCallback {
    protected static Logger2 log = Logger2.getLogger(LiveViewHolder.class);
    @BindView(R.id.viewpager_default)
    WrapContentHeightViewPager mViewPager;
    @BindView(R.id.floatingbutton)
    FloatingActionButton btnFab;
    @BindView(R.id.imageLine)
    ImageView imageLine;
    protected Context context = null;
    public ItemClickListener listener = null;
    private LiveGeneral2TriggerPagerAdapter adapter;
    /**
     * Starts expanded; the button toggles it on page 0 and forces it false on other pages, and
     * animateFab pushes it to the adapter.
     */
    private boolean expanded = true;
    /**
     * Page last reported by the adapter; reset to 0 when the holder is bound to a different
     * position.
     */
    private int currentPage = 0;
    private int subPosition;
    private int position;
    private Object data;
    private MatchLiveDetail detail;
    private Object extra;

    public LiveViewHolder(View view, Context context) {
        super(view);
        this.context = context;
        // Views must be bound before setupFabListener runs, because it dereferences btnFab.
        ButterKnife.bind(this, view);
        itemView.setOnClickListener(this);
        setupFabListener();
    }

    /**
     * The rotation pivots on the button's centre: 0 to 180 degrees when expanded, 180 back to 0
     * when collapsed, over 350 ms; fill-after keeps the end angle.
     */
    private void animateFab() {
        adapter.setExpanded(expanded);
        if (expanded) {
            RotateAnimation rotateAnimation = new RotateAnimation(0, 180,
                    Animation.RELATIVE_TO_SELF, .5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(350);
            rotateAnimation.setFillAfter(true);
            btnFab.startAnimation(rotateAnimation);
        } else {
            RotateAnimation rotateAnimation = new RotateAnimation(180, 0,
                    Animation.RELATIVE_TO_SELF, .5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(350);
            rotateAnimation.setFillAfter(true);
            btnFab.startAnimation(rotateAnimation);
        }
    }

    private void setupFabListener() {
        btnFab.hide();
        btnFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On page 0 a click toggles the state; on any other page, e.g. page 2, it hides
                // the trigger and always collapses, rotating from 180 to 0.
                if (currentPage == 0) {
                    expanded = !expanded;
                    animateFab();
                } else {
                    adapter.hideTrigger();
                    expanded = false;
                    animateFab();
                }
            }
        });
    }

    public final ItemClickListener getListener() {
        return listener;
    }

    public Object getData() {
        return data;
    }

    /**
     * subPosition is always 0 here. A null item still records the position and may reset the page,
     * but it leaves the views untouched.
     */
    public void bindDetail(int position, int itemCount, MatchLiveDetail item) {
        this.subPosition = 0;
        // A row at another position starts without the page kept for the previous one.
        if (this.position != position) {
            currentPage = 0;
            extra = null;
        }
        this.position = position;
        if (item == null) {
            return;
        }
        // The divider is hidden on the last row, e.g. position 4 when itemCount is 5.
        if (position == itemCount - 1) {
            imageLine.setVisibility(View.GONE);
        } else {
            imageLine.setVisibility(View.VISIBLE);
        }
        item.parseNewContent();
        detail = item;
        btnFab.show();
        // One adapter per holder, reused across binds, with this holder as its callback so that
        // page changes reach onResult.
        if (adapter == null) {
            adapter = new LiveGeneral2TriggerPagerAdapter(1);
            adapter.setListener(this);
        }
        adapter.setDetail(item);
        mViewPager.setAdapter(adapter);
        // The saved page is replayed only while still in range: currentPage 2 with 3 pages calls
        // updatePage(2, extra); with 2 pages the pager falls back to page 0 with swiping off.
        if (currentPage > 0 && currentPage < adapter.getCount()) {
            adapter.updatePage(currentPage, extra);
        } else {
            mViewPager.setCurrentItem(0);
            mViewPager.setScrollable(false);
        }
        // Besides rotating, animateFab hands the collapsed flag to the adapter that was just set.
        if (!expanded) {
            //折叠fab
            animateFab();
        }
    }

    @Override
    public void onResult(int page, Object data) {
        currentPage = page;
        extra = data;
        mViewPager.setCurrentItem(page);
        // Swiping is allowed only away from the first page.
        if (page == 0) {
            mViewPager.setScrollable(false);
        } else {
            mViewPager.setScrollable(true);
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v, subPosition, position, detail);
        }
    }
}
