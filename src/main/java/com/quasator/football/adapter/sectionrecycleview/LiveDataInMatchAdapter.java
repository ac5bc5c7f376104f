/*
 * Lays out live match comparison data as several sections, one per SparseArray key. Each section
 * has a header titled by its index and a list of comparison rows. Each row's view type is chosen
 * from its type id, and onCreateViewHolder routes header, footer and item types to the matching
 * factory; the item factory then picks a layout. getItemViewType and onBindViewHolder both read
 * the base class position tables, sectionForPosition and positionWithinSection, to turn an adapter
 * position into a section and a row within it. No footers are requested.
 */
package com.quasator.football.adapter.sectionrecycleview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.holder.DataViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata.MatchDataHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata.MatchDataItemViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata.MatchDataItemViewHolder2;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata.MatchDataItemViewHolder3;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.match.MatchDetailCompare;

import java.util.List;

/**
 * Each SparseArray entry is a section of comparison rows. The item holder type is chosen per row,
 * so item holders are typed as the common DataViewHolder.
 */
public class LiveDataInMatchAdapter extends SectionedRecyclerViewAdapter<MatchDataHeaderViewHolder, DataViewHolder<MatchDetailCompare>, IntegralFooterViewHolder> {

    protected Context context = null;
    private SparseArray<List<MatchDetailCompare>> mListData = null;
    private LeaguesBaseInfoEntity mleaguesBaseInfoEntity;

    /**
     * Item view types are negative constants. getSectionItemViewType returns them, and
     * onCreateItemViewHolder switches on them to choose a layout and holder class.
     */
    protected final static int TYPE_ITEM_COMPARE = -3;
    protected final static int TYPE_ITEM_CARD = -6;
    protected final static int TYPE_ITEM_CORNER = -7;

    public LiveDataInMatchAdapter(Context context, LeaguesBaseInfoEntity leaguesBaseInfoEntity) {
        this.context = context;
        mleaguesBaseInfoEntity = leaguesBaseInfoEntity;
    }


    @Override
    protected int getSectionCount() {
        // Counts the entries in the SparseArray. Sections are later read by key, so this count
        // matches the sections only when the keys run from 0 to size()-1.
        return mListData != null && mListData.size() > 0 ? mListData.size() : 0;
    }

    @Override
    protected int getItemCountForSection(int section) {
        // SparseArray.get returns null for a missing key, so such a section reports 0 rows instead
        // of throwing.
        return section < mListData.size() && mListData.get(section) != null ? mListData.get(section).size() : 0;
    }


    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    @Override
    public MatchDataHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.recycleview_livematchdata_header, parent, false);
        return new MatchDataHeaderViewHolder(view,context,0);
    }

    @Override
    public IntegralFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.recycleview_integral_footer, parent, false);
        return new IntegralFooterViewHolder(view);
    }

    @Override
    public DataViewHolder<MatchDetailCompare> onCreateItemViewHolder(ViewGroup parent, int viewType) {
        DataViewHolder<MatchDetailCompare> viewHolder;
        // Any view type not listed falls back to the compare layout, the same result as
        // TYPE_ITEM_COMPARE.
        switch (viewType) {
            case TYPE_ITEM_COMPARE:
                View itemView = getLayoutInflater().inflate(R.layout.recycleview_livematchdata_compare_item, parent, false);
                viewHolder = new MatchDataItemViewHolder(itemView, context);
                break;
            case TYPE_ITEM_CORNER:
                View itemView2 = getLayoutInflater().inflate(R.layout.recycleview_livematchdata_corner_item, parent, false);
                viewHolder = new MatchDataItemViewHolder2(itemView2, context);
                break;
            case TYPE_ITEM_CARD:
                View itemView3 = getLayoutInflater().inflate(R.layout.recycleview_livematchdata_card_item, parent, false);
                viewHolder = new MatchDataItemViewHolder3(itemView3, context);
                break;

            default:
                View itemView4 = getLayoutInflater().inflate(R.layout.recycleview_livematchdata_compare_item, parent, false);
                viewHolder = new MatchDataItemViewHolder(itemView4, context);
        }
        return viewHolder;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(MatchDataHeaderViewHolder holder, int section) {
        String titlename = "";
        // Sections 0 and 1 each get their own fixed title, and every later section gets the third
        // title.
        switch (section){
            case 0:
                titlename = "进攻";
                break;
            case 1:
                titlename = "传控";
                break;
            default:
                titlename = "防守";
                break;
        }
        // Besides the chosen title, the header receives the league info passed to the constructor.
        holder.bindHeader(section, 0, titlename, mleaguesBaseInfoEntity);
        holder.setState(mItemClickLister);
    }

    // Updates for the new viewTypes
    @Override
    public int getItemViewType(int position) {

        // Builds the position tables on first use, so this lookup works even before anything else
        // has asked for them.
        if (sectionForPosition == null)
            setupIndices();

        // Section and relative position come from the same position. The header and footer checks
        // run first, so relativePosition is only used for item rows.
        int section = sectionForPosition[position];
        int relativePosition = positionWithinSection[position];

        if (isSectionHeaderPosition(position)) {

            return getSectionHeaderViewType(section);

        } else if (isSectionFooterPosition(position)) {

            return getSectionFooterViewType(section);

        } else {
            return getSectionItemViewType(section, relativePosition);
        }
    }

    // Updates for the new viewTypes
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Reads the tables without building them. It relies on getItemViewType, which RecyclerView
        // calls for a position before creating or binding its holder.
        int section = sectionForPosition[position];
        int relativePosition = positionWithinSection[position];

        if (isSectionHeaderPosition(position)) {

            onBindSectionHeaderViewHolder((MatchDataHeaderViewHolder) holder, section);

        } else if (isSectionFooterPosition(position)) {

            onBindSectionFooterViewHolder((IntegralFooterViewHolder) holder, section);

        } else {

            // The raw cast lets any of the item holder classes pass through as
            // DataViewHolder<MatchDetailCompare>.
            onBindItemViewHolder((DataViewHolder) holder, section, relativePosition);

        }

    }

    @Override
    public int getSectionItemViewType(int section, int relativePosition) {

        // A row with type id 15 gets the card layout. Any other id, and a null row, gets the
        // compare layout.
        if(mListData.get(section).get(relativePosition)!= null&&mListData.get(section).get(relativePosition).getType_id() == 15){
            return TYPE_ITEM_CARD;
        }else {
            return TYPE_ITEM_COMPARE;
        }

    }

    @Override
    protected void onBindSectionFooterViewHolder(IntegralFooterViewHolder holder, int section) {
        holder.bindTitle("Footer " + (section + 1));
    }

    @Override
    protected void onBindItemViewHolder(DataViewHolder<MatchDetailCompare> holder, int section, int position) {
        // Rows are read by section key, then by index within that section's list.
        holder.bindData(section, position, mListData.get(section).get(position));
        if (mItemClickLister != null) {
            holder.setState(mItemClickLister);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Header and footer types are tested first. Any other value, including the negative item
        // constants, goes to the item factory.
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

    /**
     * Only the reference is replaced. Nothing here notifies the view.
     */
    public void setListData(SparseArray<List<MatchDetailCompare>> listData) {
        mListData = listData;
    }
}
