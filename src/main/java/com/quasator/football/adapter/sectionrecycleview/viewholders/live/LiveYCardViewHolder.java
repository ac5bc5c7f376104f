/*
 * Shows a live card-event row in a pager driven by a trigger pager adapter. The adapter calls
 * onResult on page changes, and the page and its data are kept so a rebind at the same position
 * can restore them. A connector view is shown on every row but the last, and clicks are forwarded
 * to the listener.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.adapter.live.LiveYCardTriggerPagerAdapter;
import com.quasator.football.bean.match.MatchLiveDetail;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.listener.SimpleCallback;
import com.quasator.football.ui.widget.WrapContentHeightViewPager;

public class LiveYCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, SimpleCallback {
    @BindView(R.id.viewpager_default)
    WrapContentHeightViewPager mViewPager;
    @BindView(R.id.view_connect)
    View mViewConnect;
    protected Context context = null;
    public ItemClickListener listener = null;
    /**
     * Created on the first bind with a non-null new item and reused afterwards.
     */
    LiveYCardTriggerPagerAdapter adapter;
    private int currentPage = 0;
    private int subPosition;
    private int position;
    private MatchLiveDetail detail;
    private Object extra;

    public LiveYCardViewHolder(View view, Context context) {
        super(view);
        this.context = context;
        ButterKnife.bind(this, view);
        itemView.setOnClickListener(this);
    }

    public final ItemClickListener getListener() {
        return listener;
    }

    public void bindDetail(int position, int itemCount, MatchLiveDetail item) {
        this.subPosition = 0;
        // A row at another position starts without the page kept for the previous one.
        if (this.position != position) {
            currentPage = 0;
            extra = null;
        }
        this.position = position;
        // Binding the same instance again returns here, so the page restore and the connector
        // visibility below run only when a different item object arrives.
        if (item == null || detail == item) {
            return;
        }
        detail = item;
        if (adapter == null) {
            adapter = new LiveYCardTriggerPagerAdapter(1);
            adapter.setListener(this);
        }
        adapter.setDetail(item);
        mViewPager.setAdapter(adapter);
        // The page is restored only while it is within the adapter's page count; otherwise the
        // pager returns to page 0 with swiping off.
        if (currentPage > 0 && currentPage < adapter.getCount()) {
            adapter.updatePage(currentPage, extra);
        } else {
            mViewPager.setCurrentItem(0);
            mViewPager.setScrollable(false);
        }
        // The connector is hidden on the last row, e.g. position 4 when itemCount is 5; INVISIBLE
        // keeps the space it takes in the layout.
        if (itemCount == position + 1) {
            mViewConnect.setVisibility(View.INVISIBLE);
        } else {
            mViewConnect.setVisibility(View.VISIBLE);
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int page, Object data) {
        currentPage = page;
        extra = data;
        mViewPager.setCurrentItem(page);
        if (page == 0) {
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
