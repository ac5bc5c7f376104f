/*
 * Sectioned RecyclerView adapter for in-match compare data. Each SparseArray entry set through
 * setListData is one section, with an empty header, no footer and one row per MatchDetailCompare.
 * getItemViewType and onBindViewHolder use the position tables sectionForPosition and
 * positionWithinSection to route each adapter position to header, footer or item handling. Rows
 * whose type id is 15 get the card layout with MatchDataItemViewHolder3, and other rows get the
 * compare layout.
 */
package com.quasator.football.adapter.coredata;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.SectionedRecyclerViewAdapter;
import com.quasator.football.adapter.holder.DataViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.EmptyViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata.MatchDataItemViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata.MatchDataItemViewHolder2;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata.MatchDataItemViewHolder3;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.match.MatchDetailCompare;

import java.util.List;

/**
 * Title: 赛事直播/数据页面列表
 */
public class CoreDataLiveDataInMatchAdapter extends
        SectionedRecyclerViewAdapter<EmptyViewHolder, DataViewHolder<MatchDetailCompare>, EmptyViewHolder> {
    private LeaguesBaseInfoEntity mleaguesBaseInfoEntity;

    public CoreDataLiveDataInMatchAdapter(Context context, LeaguesBaseInfoEntity leaguesBaseInfoEntity) {
        this.context = context;
        mleaguesBaseInfoEntity = leaguesBaseInfoEntity;

    }

    /**
     * Maps a section number to its rows. SparseArray.get looks up by key, so the keys are expected
     * to run from 0 to size-1.
     */
    private SparseArray<List<MatchDetailCompare>> mListData = null;
    protected Context context = null;

    @Override
    protected int getItemCountForSection(int section) {
        // A section beyond the array size, or one whose key holds no list, counts as 0 rows. For
        // example, with keys {0,1,3} the size is 3, so section 2 finds no entry and shows nothing,
        // and key 3 is never reached.
        if (section < mListData.size()&&mListData.get(section)!=null) {
            return mListData.get(section)
                    .size();
        }
        return 0;
    }

    /**
     * Item view types are negative; TYPE_ITEM (-3) is the plain compare row.
     */
    protected static final int TYPE_ITEM_CARD = -6;

    protected static final int TYPE_ITEM_CORNER = -7;


    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected int getSectionCount() {

        // There are zero sections when no data is set or the array is empty.
        if (mListData != null && mListData.size() > 0) {
            return mListData.size();
        }

        return 0;
    }

    /**
     * A fresh inflater is taken from the stored context each time a holder is created.
     */
    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    @Override
    public EmptyViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {

        // Every section gets this empty header layout, and it is never bound.
        View view = getLayoutInflater().inflate(R.layout.adapter_empty, parent, false);

        return new EmptyViewHolder(view);
    }

    @Override
    public EmptyViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {

        View view = getLayoutInflater().inflate(R.layout.recycleview_integral_footer, parent, false);

        return new EmptyViewHolder(view);
    }

    @Override
    public DataViewHolder<MatchDetailCompare> onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The layout and holder are chosen by view type. An unmatched type falls back to the
        // compare layout, the same as TYPE_ITEM.
        if(viewType == TYPE_ITEM) {
            View view = getLayoutInflater().inflate(R.layout.recycleview_livematchdata_compare_item, parent, false);
            return new MatchDataItemViewHolder(view, context);
        }
        if (viewType == TYPE_ITEM_CORNER){
            View view = getLayoutInflater().inflate(R.layout.recycleview_livematchdata_corner_item, parent, false);
            return new MatchDataItemViewHolder2(view, context);
        }
        if (viewType == TYPE_ITEM_CARD){
            View view = getLayoutInflater().inflate(R.layout.recycleview_livematchdata_card_item, parent, false);
            return new MatchDataItemViewHolder3(view, context);
        }
        View view = getLayoutInflater().inflate(R.layout.recycleview_livematchdata_compare_item, parent, false);
        return new MatchDataItemViewHolder(view, context);
    }

    @Override
    public int getItemViewType(int position) {

        // The index tables are built on first use. onBindViewHolder depends on this having
        // happened, because RecyclerView asks for the view type before binding.
        if (sectionForPosition == null)
            setupIndices();

        // sectionForPosition gives the section of an adapter position, and positionWithinSection
        // gives its row index within that section.
        int section = sectionForPosition[position];
        int itemIndex = positionWithinSection[position];

        // The header check comes before the footer check, and every other position is an item row.
        if (isSectionHeaderPosition(position)) {
            return getSectionHeaderViewType(section);
        } else if (isSectionFooterPosition(position)) {
            return getSectionFooterViewType(section);
        } else {
            return getSectionItemViewType(section, itemIndex);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the index tables without building them, so they must already exist from
        // getItemViewType.
        int section = sectionForPosition[position];
        int itemIndex = positionWithinSection[position];

        if (isSectionHeaderPosition(position)) {
            onBindSectionHeaderViewHolder((EmptyViewHolder) holder, section);
        } else if (isSectionFooterPosition(position)) {
            onBindSectionFooterViewHolder((EmptyViewHolder) holder, section);
        } else {
            // Raw cast: every item holder is bound as a DataViewHolder, whichever layout it was
            // created with.
            onBindItemViewHolder((DataViewHolder) holder, section, itemIndex);
        }

    }

    @Override
    public int getSectionItemViewType(int section, int positionInSection) {
        // A row with type id 15 selects TYPE_ITEM_CARD. A null row or any other id, such as 3,
        // gives TYPE_ITEM.
        if (mListData.get(section).get(positionInSection)!=null&&mListData.get(section).get(positionInSection).getType_id() ==15) {//卡
            return TYPE_ITEM_CARD;
        }
        return TYPE_ITEM;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(EmptyViewHolder holder, int section) {
    }

    @Override
    protected void onBindSectionFooterViewHolder(EmptyViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(DataViewHolder<MatchDetailCompare> holder, int section, int positionInSection) {
        // The base class's click listener is passed to the holder on every bind, but only while
        // one is set.
        holder.bindData(section, positionInSection, mListData.get(section).get(positionInSection));
        if (mItemClickLister != null) holder.setState(mItemClickLister);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Mirrors getItemViewType, using the base class's type checks to pick header, footer or
        // item creation.
        if (isSectionHeaderViewType(viewType)) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        } else if (isSectionFooterViewType(viewType)) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        } else {
            return onCreateItemViewHolder(parent, viewType);
        }
    }

    public SparseArray<List<MatchDetailCompare>> getListData() {
        return mListData;
    }

    public void setListData(SparseArray<List<MatchDetailCompare>> data) {
        // Replaces the reference only and sends no notify, so the rows change on the next refresh
        // the caller triggers.
        this.mListData = data;
    }

}
