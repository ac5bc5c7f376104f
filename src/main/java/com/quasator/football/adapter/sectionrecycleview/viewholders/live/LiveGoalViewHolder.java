/*
 * Binds one MatchLiveDetail into a row whose WrapContentHeightViewPager is driven by a
 * LiveGoalTriggerPagerAdapter, with this holder acting as that adapter's SimpleCallback. The
 * adapter reports page changes through onResult, which records the page index and its data, moves
 * the pager, and allows swiping only away from page 0. bindDetail reads those recorded values to
 * reopen a new detail on the same page when the row position has not changed. onClick passes the
 * row position and detail to the ItemClickListener, if one is set.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.adapter.BaseRecyclerAdapter;
import com.quasator.football.adapter.live.LiveGoalTriggerPagerAdapter;
import com.quasator.football.bean.match.MatchLiveDetail;
import com.quasator.football.bean.match.live.LiveTriggerGoalCompare;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.listener.SimpleCallback;
import com.quasator.football.ui.widget.WrapContentHeightViewPager;

public class LiveGoalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, SimpleCallback {


    private MatchLiveDetail detail;
    protected Context context = null;
    public ItemClickListener listener = null;
    /**
     * position is the adapter row last bound. subPosition is reset to 0 on every bind and is sent
     * unchanged with clicks.
     */
    private int position, subPosition;
    /**
     * Created once on the first bind and reused, so later binds only swap its detail.
     */
    private LiveGoalTriggerPagerAdapter adapter;

    private BaseRecyclerAdapter<LiveTriggerGoalCompare> compareData = null;
    @BindView(R.id.viewpager_default)
    WrapContentHeightViewPager mViewPager;
    @BindView(R.id.view_connect)
    View mViewConnect;

    public LiveGoalViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }


    public final ItemClickListener getListener() {
        return this.listener;
    }

    private Object pageData;
    private int currentPage = 0;

    /**
     * Rebinding the same detail instance returns at once, which keeps the pager and its current
     * page untouched. currentPage and pageData are kept for a new detail bound at the same
     * position, so that detail opens on the same page if its adapter has that many pages; a
     * detail bound at a different position starts again from page 0.
     */
    public void bindDetail(final int position, final int nextPosition, MatchLiveDetail detail) {
        if (null == detail || this.detail == detail) return;
        this.subPosition = 0;
        if (this.position != position) {
            currentPage = 0;
            pageData = null;
        }
        this.position = position;
        this.detail = detail;
        // The connector is hidden, keeping its space, when the next row directly follows this one:
        // position 3 with nextPosition 4 hides it, while nextPosition 6 shows it.
        if (nextPosition == position + 1) {
            mViewConnect.setVisibility(View.INVISIBLE);
        } else {
            mViewConnect.setVisibility(View.VISIBLE);
        }
        if (adapter == null) {
            adapter = new LiveGoalTriggerPagerAdapter(1);
            adapter.setListener(this);
        }
        adapter.setDetail(detail);
        mViewPager.setAdapter(adapter);
        // Restoring needs both a non-zero page and a page that the new detail has: currentPage 2
        // is restored when the adapter reports 3 pages, but falls back to page 0 when it reports
        // 2.
        if (currentPage > 0 && currentPage < adapter.getCount()) {
            adapter.updatePage(currentPage, pageData);
        } else {
            mViewPager.setCurrentItem(0);
            mViewPager.setScrollable(false);
        }
    }


    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Here position is the pager page chosen in the adapter, not the row position of this holder.
     */
    @Override
    public void onResult(int position, Object obj) {
        currentPage = position;
        pageData = obj;
        mViewPager.setCurrentItem(position);
        if (position == 0) {
            mViewPager.setScrollable(false);
        } else {
            mViewPager.setScrollable(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v, subPosition, position, detail);
        }
    }

}
