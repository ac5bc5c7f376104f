/*
 * Shows league standings split into up to six lettered groups, with sections 0 to 5 mapping to the
 * map keys "A" through "F". The section count is the map's size, while each section's rows come
 * from the list under its letter, so the map is expected to hold consecutive keys starting at "A".
 * Headers show the letter plus a fixed suffix, and each row is bound with the single standings
 * entry at its position.
 */
package com.quasator.football.adapter.sectionrecycleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralItemViewHolder;
import com.quasator.football.bean.leagues.LeaguesIntegralRankEntity;

import java.util.List;
import java.util.Map;

public class IntegralSectionAdapter extends
		SectionedRecyclerViewAdapter<IntegralHeaderViewHolder, IntegralItemViewHolder, IntegralFooterViewHolder> {
	protected Context context = null;
	/**
	 * Null until setCupIntegralData is called; getSectionCount then reports 0.
	 */
	private Map<String, List<LeaguesIntegralRankEntity>> mMapData = null;

	public IntegralSectionAdapter(Context context) {
		this.context = context;
	}

	/**
	 * A section whose letter key is absent, or any index above 5, reports 0 rows; for example,
	 * section 2 with four entries under "C" gives 4.
	 */
	@Override
	protected int getItemCountForSection(int section) {
		int subSize = 0;
		if(null != mMapData){
			if (section == 0 && null != mMapData.get("A")) {
				subSize = mMapData.get("A").size();
			}else if (section == 1 && null != mMapData.get("B")) {
				subSize = mMapData.get("B").size();
			}else if (section == 2 && null != mMapData.get("C")) {
				subSize = mMapData.get("C").size();
			}else if (section == 3 && null != mMapData.get("D")) {
				subSize = mMapData.get("D").size();
			}else if (section == 4 && null != mMapData.get("E")) {
				subSize = mMapData.get("E").size();
			}else if (section == 5 && null != mMapData.get("F")) {
				subSize = mMapData.get("F").size();
			}
		}
		
		return subSize;
	}

	@Override
	protected int getSectionCount() {
		return mMapData != null ? mMapData.size() : 0;
	}

	@Override
	protected boolean hasFooterInSection(int section) {
		return false;
	}

	protected LayoutInflater getLayoutInflater() {
		return LayoutInflater.from(context);
	}

	@Override
	protected IntegralHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
		View view = getLayoutInflater().inflate(
				R.layout.recycleview_integral_header, parent, false);
		return new IntegralHeaderViewHolder(view);
	}

	@Override
	protected IntegralFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
		View view = getLayoutInflater().inflate(
				R.layout.recycleview_integral_footer, parent, false);
		return new IntegralFooterViewHolder(view);
	}

	@Override
	protected IntegralItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
		View view = getLayoutInflater().inflate(R.layout.recycleview_integral_item, parent, false);
		return new IntegralItemViewHolder(view, context);
	}

	@Override
	protected void onBindSectionHeaderViewHolder(IntegralHeaderViewHolder holder, int section) {
		// For example, section 2 produces "C组"; an index above 5 leaves only the suffix.
		StringBuffer mStringBuffer = new StringBuffer();
		if(section == 0){
			mStringBuffer.append("A");
		}else if(section == 1){
			mStringBuffer.append("B");
		}else if(section == 2){
			mStringBuffer.append("C");
		}else if(section == 3){
			mStringBuffer.append("D");
		}else if(section == 4){
			mStringBuffer.append("E");
		}else if(section == 5){
			mStringBuffer.append("F");
		}
		mStringBuffer.append("组");
		holder.bindTitle(mStringBuffer.toString());
	}

	@Override
	protected void onBindSectionFooterViewHolder(IntegralFooterViewHolder holder,
			int section) {
		holder.bindTitle("Footer " + (section + 1));
	}

	@Override
	protected void onBindItemViewHolder(IntegralItemViewHolder holder, int section,
			int position) {
		// Uses the same index-to-letter mapping as getItemCountForSection, so the position falls
		// within that letter's list; indexes above 5 pass null.
		holder.bindData(section, position, section == 0 ? mMapData.get("A").get(position)
				: section == 1 ? mMapData.get("B").get(position)
				: section == 2 ? mMapData.get("C").get(position)
				: section == 3 ? mMapData.get("D").get(position)
				: section == 4 ? mMapData.get("E").get(position)
				: section == 5 ? mMapData.get("F").get(position): null);
		// The listener is inherited from the base adapter and is assigned only when set; otherwise
		// a recycled holder keeps its earlier one.
		if (null != mItemClickLister) {
			holder.setListener(mItemClickLister);
		}
	}
	
	/**
	 * Returns the same map instance the adapter reads from.
	 */
	public Map<String, List<LeaguesIntegralRankEntity>> getCupIntegralData(){
		return mMapData;
	}

	/**
	 * Replaces the map without notifying; call notifyDataSetChanged afterwards to redraw.
	 */
	public void setCupIntegralData(Map<String, List<LeaguesIntegralRankEntity>> mMapData){
		this.mMapData = mMapData;
	}
}
