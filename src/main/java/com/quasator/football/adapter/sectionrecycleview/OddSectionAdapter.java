/*
 * Lists cup odds entries in one section with a header, one row per entry, and a footer. The header
 * label is built from the 1-based section number plus a fixed suffix, and the footer from a fixed
 * prefix. Rows bind entries by position and attach the click listener when one is set. Data is
 * supplied through setListData and read on each bind.
 */
package com.quasator.football.adapter.sectionrecycleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.viewholders.odd.OddFooterViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.odd.OddHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.odd.OddItemViewHolder;
import com.quasator.football.bean.cup.CupOddEntity;

import java.util.List;

public class OddSectionAdapter extends SectionedRecyclerViewAdapter<OddHeaderViewHolder, OddItemViewHolder, OddFooterViewHolder>{

    protected Context context = null;

    private List<CupOddEntity> mListData = null;

    public OddSectionAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected int getSectionCount() {
        return 1;
    }

    @Override
    protected int getItemCountForSection(int section) {
            // A null list yields zero rows instead of an exception.
            if(mListData == null){
                return 0;
            }else{
                return  mListData.size();
            }
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Unlike the other section adapters here, this one requests a footer for its section.
        return true;
    }

    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    @Override
    protected OddHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.recycleview_odd_header, parent, false);
        return new OddHeaderViewHolder(view);
    }

    @Override
    protected OddFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.recycleview_odd_footer, parent, false);
        return new OddFooterViewHolder(view);

    }

    @Override
    protected OddItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.recycleview_odd_item, parent, false);
        return new OddItemViewHolder(view,context);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(OddHeaderViewHolder holder, int section) {
        // With a single section the header shows 1 followed by the fixed suffix.
        holder.bind((section + 1)+"组 ");
    }

    @Override
    protected void onBindSectionFooterViewHolder(OddFooterViewHolder holder, int section) {
        // Section 0 gives the label Footer 1.
        holder.bind("Footer " + (section + 1));
    }

    @Override
    protected void onBindItemViewHolder(OddItemViewHolder holder, int section, int position) {
            // The bounds check skips any row position beyond the current list size.
            if(position < mListData.size()){
                holder.bind(section, position, mListData.get(position));
                if (mItemClickLister != null)
                    holder.setListener(mItemClickLister);
            }
    }

    /**
     * Only the reference is replaced. Nothing here notifies the view.
     */
    public void setListData(List<CupOddEntity> listData) {
        mListData = listData;
    }
}
