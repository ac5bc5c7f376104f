/*
 * Shows a live-match row as a pager built by LiveChangeTriggerPagerAdapter, and keeps the page the
 * row was on. bindData points the one reused adapter at a new MatchLiveDetail and restores the
 * kept page. onResult is registered as the adapter's listener; it stores the page and payload and
 * moves the pager there. Clicks on the row go to the ItemClickListener with the positions and the
 * bound detail.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.live;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.adapter.live.LiveChangeTriggerPagerAdapter;
import com.quasator.football.bean.match.MatchLiveDetail;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.listener.SimpleCallback;
import com.quasator.football.ui.widget.WrapContentHeightViewPager;

public class LiveChangeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, SimpleCallback {

	@BindView(R.id.viewpager_default)
	WrapContentHeightViewPager mViewPager;

	@BindView(R.id.view_connect)
	View mViewConnect;

	protected Context context = null;

	private LiveChangeTriggerPagerAdapter pagerAdapter;

	public ItemClickListener listener = null;
	private MatchLiveDetail detail;
	private int groupPosition;
	private int childPosition;
	/**
	 * Page stored by onResult; bindData reads it to choose which page to restore.
	 */
	private int savedPage = 0;
	private Object payload;

	final public ItemClickListener getListener() {
		return listener;
	}

	public LiveChangeViewHolder(View itemView, Context context) {
		super(itemView);
		this.context = context;
		ButterKnife.bind(this, itemView);
		itemView.setOnClickListener(this);
	}

	public void bindData(int groupPosition, int childPosition, MatchLiveDetail entity) {
		// A null detail, or the instance already bound, changes nothing, so the pager keeps its
		// current page.
		if (entity != null && this.detail != entity) {
			this.childPosition = 0;
			// A row at another position starts without the page kept for the previous one.
			if (this.groupPosition != groupPosition) {
				savedPage = 0;
				payload = null;
			}
			this.groupPosition = groupPosition;
			this.detail = entity;
			// The adapter is built once per holder and reused, while setAdapter runs again for
			// each new detail.
			if (pagerAdapter == null) {
				pagerAdapter = new LiveChangeTriggerPagerAdapter(1);
				pagerAdapter.setListener(this);
			}
			pagerAdapter.setDetail(entity);
			mViewPager.setAdapter(pagerAdapter);
			// Restore the page that was shown before the data was rebound
			if(savedPage > 0 && savedPage < pagerAdapter.getCount()){
				pagerAdapter.updatePage(savedPage, payload);
			}else{
				mViewPager.setCurrentItem(0);
				mViewPager.setScrollable(false);
			}
			// INVISIBLE keeps the connector's space. It is hidden when the given child position is
			// one past the group, e.g. group 4 and child 5.
			if(childPosition == groupPosition + 1){
				mViewConnect.setVisibility(View.INVISIBLE);
			}else{
				mViewConnect.setVisibility(View.VISIBLE);
			}

		}
	}

	public void setListener(ItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onResult(int state, Object payload) {
		this.savedPage = state;
		this.payload = payload;
		mViewPager.setCurrentItem(state);
		// Swiping is only allowed once the pager has left the first page
		if(state == 0){
			mViewPager.setScrollable(false);
		}else{
			mViewPager.setScrollable(true);
		}
	}

	@Override
	public void onClick(View v) {
		if (this.listener != null) {
			this.listener.onItemClick(v, this.childPosition, this.groupPosition, detail);
		}
	}
}
