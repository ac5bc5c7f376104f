/*
 * Shows one shot entry of the live feed as a pager backed by LiveGeneralTriggerPagerAdapter, and
 * keeps the page the user reached across rebinds at the same position. The pager adapter calls
 * onResult when it changes page. onResult saves the page and its data, moves the pager and sets
 * whether swiping is allowed. bind reads that saved state back through updatePage. Row clicks go
 * to the ItemClickListener with the positions and detail stored by the last bind.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.adapter.live.LiveGeneralTriggerPagerAdapter;
import com.quasator.football.bean.match.MatchLiveDetail;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.listener.SimpleCallback;
import com.quasator.football.ui.widget.WrapContentHeightViewPager;

public class LiveShotViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, SimpleCallback {
    protected Context context = null;
    public ItemClickListener listener = null;
    private MatchLiveDetail detail;
    private int groupPosition;
    private int childPosition;
    @BindView(R.id.viewpager_default)
    WrapContentHeightViewPager mViewPager;
    private LiveGeneralTriggerPagerAdapter pagerAdapter;
    @BindView(R.id.view_connect)
    View mViewConnect;

    /**
     * Set by onResult and reset to 0 when bind moves to another position. bind restores it only
     * when it lies between 1 and the adapter's page count minus one.
     */
    private int currentPage = 0;
    private Object callbackData;

    public LiveShotViewHolder(View view, Context context) {
        super(view);
        this.context = context;
        ButterKnife.bind(this, view);
        itemView.setOnClickListener(this);
    }

    public final ItemClickListener getListener() {
        return listener;
    }

    /**
     * Returns early for null, and for the detail instance already shown, keeping the pager
     * untouched. The groupPosition argument ends up in the childPosition field and the
     * groupPosition field is always 0, and onClick reports those.
     */
    public void bind(int groupPosition, int childPosition, MatchLiveDetail detail) {
        if (detail == null) return;
        if (this.detail == detail) {
            return;
        }
        // A row at another position (kept in childPosition) starts without the page kept for the
        // previous one.
        if (this.childPosition != groupPosition) {
            this.currentPage = 0;
            this.callbackData = null;
        }
        this.groupPosition = 0;
        this.childPosition = groupPosition;
        this.detail = detail;

        // The connector visibility is set from the parameters before the pager work. It is hidden,
        // keeping its space, only when childPosition equals groupPosition + 1.
        if (childPosition == (groupPosition + 1)) {
            //隐藏
            mViewConnect.setVisibility(View.INVISIBLE);
        } else {
            mViewConnect.setVisibility(View.VISIBLE);
        }
        if (pagerAdapter == null) {
            // Built once, on the first bind, with argument 1. This holder is its listener, so its
            // page changes arrive in onResult.
            pagerAdapter = new LiveGeneralTriggerPagerAdapter(1);
            pagerAdapter.setListener(this);
        }
        pagerAdapter.setDetail(detail);
        mViewPager.setAdapter(pagerAdapter);
        // Page 0, or a page beyond the current adapter's count, falls back to the first page with
        // swiping off. For example, a saved page 3 with only 3 pages resets to 0.
        if (currentPage > 0 && currentPage < pagerAdapter.getCount()) {
            pagerAdapter.updatePage(currentPage, callbackData);
        } else {
            // 默认显示第一页
            mViewPager.setCurrentItem(0);
            mViewPager.setScrollable(false);
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int page, Object data) {
        this.currentPage = page;
        this.callbackData = data;
        mViewPager.setCurrentItem(page);

        // Swiping is locked on the first page and unlocked on any later page.
        if (page == 0) {
            mViewPager.setScrollable(false);
        } else {
            mViewPager.setScrollable(true);
        }
    }

    @Override
    public void onClick(View view) {
        // A null listener ignores the click.
        if (listener != null) {
            listener.onItemClick(view, groupPosition, childPosition, detail);
        }
    }
}
