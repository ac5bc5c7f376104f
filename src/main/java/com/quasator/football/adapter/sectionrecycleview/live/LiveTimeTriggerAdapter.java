/*
 * Shows one section of match comparison rows: a text header carrying the title from
 * setSectionTitle, then one row per MatchDetailCompare from setListData, with no footer. Each
 * row's type_id picks its layout and holder: 15 uses the card layout, 34 uses the corner layout,
 * and anything else uses the general compare layout. setListData also makes sure a corner row is
 * present by appending a zeroed one to the caller's list when none has type_id 34.
 * getItemViewType, onCreateViewHolder and onBindViewHolder are overridden to route each position
 * to header, footer or item handling through the base class's section index arrays.
 */
package com.quasator.football.adapter.sectionrecycleview.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.SectionedRecyclerViewAdapter;
import com.quasator.football.adapter.holder.DataViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata.MatchDataItemViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata.MatchDataItemViewHolder3;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata.MatchDataItemViewHolder4;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata.MatchTextHeaderViewHolder;
import com.quasator.football.bean.match.MatchDetailCompare;
import com.quasator.football.utils.Logger;

import java.util.List;

public class LiveTimeTriggerAdapter extends SectionedRecyclerViewAdapter<MatchTextHeaderViewHolder, DataViewHolder<MatchDetailCompare>, IntegralFooterViewHolder> {


    private Logger logger = Logger.getLogger(LiveTimeTriggerAdapter.class);


    /**
     * Item view types returned by getSectionItemViewType and matched in onCreateItemViewHolder.
     */
    protected static final int TYPE_ITEM_CORNER = -7;  //场均角球数据
    protected static final int TYPE_ITEM_CARD = -6;  //卡牌数据


    protected Context context = null;

    public LiveTimeTriggerAdapter(Context context) {
        this.context = context;
    }

    /**
     * The caller's list, held by reference and possibly extended by setListData with a placeholder
     * corner row.
     */
    private List<MatchDetailCompare> mListData = null;
    /**
     * Shown in the single header; set separately from the list.
     */
    private String mTitle;

    @Override
    protected int getItemCountForSection(int section) {
        // Every row lives in the one section, so the whole list size is returned for whichever
        // section is asked.
        return mListData != null && mListData.size() > 0 ? mListData.size() : 0;
    }

    @Override
    protected int getSectionCount() {
        // An empty or null list gives zero sections, so not even the header is shown.
        return mListData != null && mListData.size() > 0 ? 1 : 0;
    }

    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    @Override
    public MatchTextHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.recycleview_livetrigger_time_header, parent, false);

        return new MatchTextHeaderViewHolder(view, context);
    }

    @Override
    public IntegralFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.recycleview_integral_footer, parent, false);
        return new IntegralFooterViewHolder(view);
    }

    @Override
    public DataViewHolder<MatchDetailCompare> onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Any type not matched below falls through to the general compare layout, the same as
        // TYPE_ITEM.
        if (viewType == TYPE_ITEM) {
            View view = getLayoutInflater().inflate(R.layout.recycleview_livematchdata_compare_item, parent, false);
            return new MatchDataItemViewHolder(view, context);
        } else if (viewType == TYPE_ITEM_CORNER) {
            View view = getLayoutInflater().inflate(R.layout.recycleview_live_time_corner_item, parent, false);
            return new MatchDataItemViewHolder4(view, context);
        } else if (viewType == TYPE_ITEM_CARD) {
            View view = getLayoutInflater().inflate(R.layout.recycleview_livematchdata_card_item, parent, false);
            return new MatchDataItemViewHolder3(view, context);
        }
        View view = getLayoutInflater().inflate(R.layout.recycleview_livematchdata_compare_item, parent, false);
        return new MatchDataItemViewHolder(view, context);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(final MatchTextHeaderViewHolder holder, final int section) {
        // The title is bound as item 0 of the section, and the shared click listener is passed
        // whether or not one is set.
        holder.bindData(section, 0, mTitle);
        holder.setState(mItemClickLister);

    }

    /**
     * 按position所在分区解析，返回头、尾或条目的类型
     */
    @Override
    public int getItemViewType(int position) {
        // Builds the index arrays on first use, before they are read below.
        if (sectionForPosition == null) {
            setupIndices();
        }
        int section = sectionForPosition[position];
        int positionInSection = positionWithinSection[position];
        if (isSectionHeaderPosition(position)) {
            return getSectionHeaderViewType(section);
        } else if (isSectionFooterPosition(position)) {
            return getSectionFooterViewType(section);
        } else {
            return getSectionItemViewType(section, positionInSection);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Casts the holder to match the category that getItemViewType reported for the same
        // position.
        int section = sectionForPosition[position];
        int positionInSection = positionWithinSection[position];
        if (isSectionHeaderPosition(position)) {
            onBindSectionHeaderViewHolder((MatchTextHeaderViewHolder) holder, section);
        } else if (isSectionFooterPosition(position)) {
            onBindSectionFooterViewHolder((IntegralFooterViewHolder) holder, section);
        } else {
            onBindItemViewHolder((DataViewHolder<MatchDetailCompare>) holder, section, positionInSection);
        }
    }

    @Override
    public int getSectionItemViewType(int section, int position) {
        // For type_ids [15, 7, 34], positions 0, 1 and 2 map to TYPE_ITEM_CARD, TYPE_ITEM and
        // TYPE_ITEM_CORNER.
        if (position < mListData.size()) {
            if (mListData.get(position).getType_id() == 15) {  //卡牌
                return TYPE_ITEM_CARD;
            } else if (mListData.get(position).getType_id() == 34) {  //场均角球
                return TYPE_ITEM_CORNER;
            }
        } else {
            // An index past the list logs both values and falls back to the general row type.
            logger.e("mListData.size == " + mListData.size() + "  position = " + position);
            return TYPE_ITEM;
        }
        return TYPE_ITEM;
    }

    @Override
    protected void onBindSectionFooterViewHolder(IntegralFooterViewHolder holder, int section) {
        holder.bindTitle("Footer " + (section + 1));
    }

    @Override
    protected void onBindItemViewHolder(final DataViewHolder<MatchDetailCompare> holder, final int section, final int itemPosition) {
        // Out-of-range indexes return without binding or attaching the listener.
        if (itemPosition < 0 || itemPosition >= mListData.size()) {
            return;
        }
        holder.bindData(section, itemPosition, mListData.get(itemPosition));
        if (mItemClickLister != null) {
            holder.setState(mItemClickLister);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Header and footer types are recognised first; every other type goes to the item builder,
        // which picks a holder by category.
        return isSectionHeaderViewType(viewType) ? onCreateSectionHeaderViewHolder(parent, viewType) : isSectionFooterViewType(viewType) ? onCreateSectionFooterViewHolder(parent, viewType) : onCreateItemViewHolder(parent, viewType);
    }


    /**
     * Returns the stored list itself, including any placeholder corner row.
     */
    public List<MatchDetailCompare> getListData() {
        return mListData;
    }

    public void setListData(List<MatchDetailCompare> mListData) {

        this.mListData = mListData;

        // Runs after storing and mutates the same list object, so the appended row appears both
        // here and in the caller's list. No notification is sent.
        addEmptyCornerData(mListData);
    }

    /**
     * 说明：设置标题
     *
     * @param title 参数
     */
    public void setSectionTitle(String title) {
        // Only stores the title; the header shows it the next time it is bound.
        this.mTitle = title;
    }

    private void addEmptyCornerData(List<MatchDetailCompare> bList) {
        // Null or empty lists are left untouched, so the placeholder never makes an otherwise
        // empty adapter show a section.
        if (bList == null || bList.isEmpty()) {
            return;
        }

        // Scans the whole list, and any entry with type_id 34 cancels the placeholder.
        boolean missingCorner = true;
        for (MatchDetailCompare bean : bList) {
            if (bean.getType_id() == 34) {
                missingCorner = false;
            }
        }

        if (missingCorner) {
            // All four display values are set to "0". For example, a list with type_ids [15, 7]
            // becomes [15, 7, 34], which gives three rows, the last using the corner holder.
            MatchDetailCompare cbean = new MatchDetailCompare();
            cbean.setType_id(34);
            cbean.setType_name("场均角球");
            cbean.setShow_left("0");
            cbean.setShow_left_2("0");
            cbean.setShow_right("0");
            cbean.setShow_right_2("0");
            bList.add(cbean);
        }
    }

    /**
     * Returns false for every section, so the single section has no footer row.
     */
    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }
}
