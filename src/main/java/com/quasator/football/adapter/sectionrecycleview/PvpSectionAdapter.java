/*
 * Shows cup group tables by mapping section indexes 0 to 5 onto the map keys A to F. The number of
 * sections is the map size, while each section looks up its own letter, so the map is expected to
 * hold consecutive letters from A for every section to find its list. Headers receive the whole
 * list for their group, and rows receive one CupPvpEntity each plus the shared item click
 * listener. setData only stores the map, and callers refresh the list themselves.
 */
package com.quasator.football.adapter.sectionrecycleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.pvp.PvpHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.pvp.PvpItemViewHolder;
import com.quasator.football.bean.cup.CupPvpEntity;

import java.util.List;
import java.util.Map;

public class PvpSectionAdapter extends SectionedRecyclerViewAdapter<PvpHeaderViewHolder, PvpItemViewHolder, IntegralFooterViewHolder>
{
	
	protected Context context = null;
	
	/**
	 * Each key is a group letter, and its list holds that group's rows.
	 */
	private Map<String, List<CupPvpEntity>> mMapData = null;

	public PvpSectionAdapter(Context context)
	{
		this.context = context;
	}
	
	@Override
	protected int getItemCountForSection(int sectionIndex)
	{
		// With keys A and C, there are two sections, but section 1 looks for B and gets 0 rows; a
		// missing letter or an index past 5 also gives 0.
		if (null != mMapData)
		{
			if (sectionIndex == 0 && mMapData.get("A") != null)
			{
				return mMapData.get("A").size();
			}
			else if (sectionIndex == 1 && mMapData.get("B") != null)
			{
				return mMapData.get("B").size();
			}
			else if (sectionIndex == 2 && mMapData.get("C") != null)
			{
				return mMapData.get("C").size();
			}
			else if (sectionIndex == 3 && mMapData.get("D") != null)
			{
				return mMapData.get("D").size();
			}
			else if (sectionIndex == 4 && mMapData.get("E") != null)
			{
				return mMapData.get("E").size();
			}
			else if (sectionIndex == 5 && mMapData.get("F") != null)
			{
				return mMapData.get("F").size();
			}
		}
		return 0;
	}
	
	@Override
	protected int getSectionCount()
	{
		// A null map gives no sections; otherwise there is one section per key, whatever the keys
		// are.
		return mMapData != null ? mMapData.size() : 0;
	}
	
	protected LayoutInflater getLayoutInflater()
	{
		return LayoutInflater.from(context);
	}
	
	@Override
	protected boolean hasFooterInSection(int sectionIndex) {
		// No group section has a footer.
		return false;
	}
	
	@Override
	protected PvpHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType)
	{
		View view = getLayoutInflater().inflate(R.layout.recycleview_pvp_header, parent, false);
		
		return new PvpHeaderViewHolder(view);
	}
	
	@Override
	protected IntegralFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType)
	{
		View view = getLayoutInflater().inflate(R.layout.recycleview_integral_footer, parent, false);
		
		return new IntegralFooterViewHolder(view);
	}
	
	@Override
	protected PvpItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType)
	{
		View view = getLayoutInflater().inflate(R.layout.recycleview_pvp_item, parent, false);
		
		return new PvpItemViewHolder(view, context);
	}
	
	@Override
	protected void onBindSectionHeaderViewHolder(PvpHeaderViewHolder holder, int sectionIndex)
	{		 
		// The same index-to-letter mapping as the count; a missing letter or an index past 5
		// passes null to the header.
		holder.bindData(sectionIndex, sectionIndex == 0 ? mMapData.get("A") : (sectionIndex == 1 ? mMapData.get("B"): (sectionIndex == 2 ? mMapData.get("C"):
			(sectionIndex == 3 ? mMapData.get("D") : (sectionIndex == 4 ? mMapData.get("E") : (sectionIndex == 5 ? mMapData.get("F") : null))))));
		
	}
	
	@Override
	protected void onBindSectionFooterViewHolder(IntegralFooterViewHolder holder, int sectionIndex)
	{
		holder.bindTitle("Footer " + (sectionIndex + 1));
	}
	
	@Override
	protected void onBindItemViewHolder(PvpItemViewHolder holder, int sectionIndex, int itemIndex)
	{
		// Item positions exist only within the section's count, which is 0 when the letter's list
		// is null, so get(itemIndex) always runs on a non-null list.
		holder.bindData(sectionIndex, itemIndex, sectionIndex == 0 ? mMapData.get("A").get(itemIndex) : (sectionIndex == 1 ? mMapData.get("B").get(itemIndex) : (sectionIndex == 2 ? mMapData.get("C").get(itemIndex):
			(sectionIndex == 3 ? mMapData.get("D").get(itemIndex) : (sectionIndex == 4 ? mMapData.get("E").get(itemIndex) : (sectionIndex == 5 ? mMapData.get("F").get(itemIndex) : null))))));
		// The listener is attached only when set, so a recycled holder keeps whatever listener it
		// had before.
		if (mItemClickLister != null)
		{
			holder.setItemClickListener(mItemClickLister);
		}
	}

	/**
	 * Stores the map as given; the section count and item counts are read from it on each layout.
	 */
	public void setData(Map<String, List<CupPvpEntity>> map) {
		mMapData = map;
	}
}
