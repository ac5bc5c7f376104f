/*
 * Feeds a single-section RecyclerView with match comparison rows under a text header, with no
 * footer. setCompareList stores the list and, when it is non-empty, appends a zeroed type-34 entry
 * if none is present. getItemType maps each row's type id to one of three item view types, and
 * createItemViewHolder picks the layout and holder for that type. The inherited sectionIndexes and
 * positionInSection arrays turn each adapter position into a section and a row index, which both
 * getItemViewType and onBindViewHolder read before taking the header, footer or item path.
 */
package com.quasator.football.adapter.sectionrecycleview.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata.MatchDataItemViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata.MatchDataItemViewHolder3;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata.MatchDataItemViewHolder4;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata.MatchTextHeaderViewHolder;
import com.quasator.football.section.SectionAdapter;
import com.quasator.football.adapter.holder.DataViewHolder;
import com.quasator.football.bean.match.MatchDetailCompare;
import com.quasator.football.utils.Logger2;

import java.util.List;

public class LiveMatchCompareAdapter extends
        SectionAdapter<MatchTextHeaderViewHolder, DataViewHolder<MatchDetailCompare>, IntegralFooterViewHolder> {

    /**
     * Custom item view type for rows whose type id is 15. It is returned by getItemType and
     * matched in createItemViewHolder to pick the card layout.
     */
    protected static final int TYPE_CARD = -6;

    private Logger2 logger = Logger2.getLogger(LiveMatchCompareAdapter.class);

    /**
     * Used by getLayoutInflater and handed to every holder created here, so it must be set before
     * any holder is created.
     */
    protected Context context = null;

    /**
     * Shared by the count, type and bind methods. It is the caller's own list object, so the entry
     * appended by setCompareList also shows up in the caller's list.
     */
    private List<MatchDetailCompare> compareList = null;

    private String headerText;

    /**
     * Custom item view type for the type-34 average-corners row, which gets the time-corner layout
     * and MatchDataItemViewHolder4.
     */
    protected static final int TYPE_TIME_CORNER = -7;

    public LiveMatchCompareAdapter(Context context) {
        super();
        this.context = context;
    }

    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    public List<MatchDetailCompare> getCompareList() {
        return compareList;
    }

    /**
     * The list is stored before the append, and both refer to the same object. Calling this again
     * with the same list adds nothing, because the check finds the type-34 entry already present.
     */
    public void setCompareList(List<MatchDetailCompare> compareList) {
        this.compareList = compareList;
        addAverageCornerItem(compareList);
    }

    // Appends an empty average-corners entry (type 34) when the list has none
    private void addAverageCornerItem(List<MatchDetailCompare> compareList) {
        // A null or empty list is left as it is, so no zeroed row is added. getSectionCount then
        // reports 0 sections and nothing is shown.
        if (compareList != null && !compareList.isEmpty()) {
            boolean isNotContained = true;
            for (MatchDetailCompare compare : compareList) {
                if (compare.getType_id() == 34) {
                    isNotContained = false;
                }
            }
            if (isNotContained) {
                MatchDetailCompare compare = new MatchDetailCompare();
                compare.setType_id(34);
                compare.setType_name("场均角球");
                compare.setShow_left("0");
                compare.setShow_left_2("0");
                compare.setShow_right("0");
                compare.setShow_right_2("0");
                compareList.add(compare);
            }
        }
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    @Override
    protected int getSectionCount() {
        // There is one section whenever the list has at least one row and none otherwise. A list
        // of three compare entries gives one section holding three items.
        return compareList != null && compareList.size() > 0 ? 1 : 0;
    }

    @Override
    protected int getSectionItemCount(int section) {
        // The section argument is ignored because there is only ever section 0.
        return compareList != null && compareList.size() > 0 ? compareList.size() : 0;
    }

    @Override
    protected void bindHeader(MatchTextHeaderViewHolder holder, int section) {
        // headerText is null until setHeaderText is called. Unlike bindItem, itemListener is
        // passed on even when it is null.
        holder.bindData(section, 0, headerText);
        holder.setState(itemListener);
    }

    @Override
    protected void bindFooter(IntegralFooterViewHolder holder, int section) {
        // Labels are one-based, so section 0 is titled "Footer 1".
        holder.bindTitle("Footer " + (section + 1));
    }

    @Override
    public DataViewHolder<MatchDetailCompare> createItemViewHolder(ViewGroup parent, int type) {
        // TYPE_ITEM and any type not listed here both get the plain compare layout with
        // MatchDataItemViewHolder.
        if (type == TYPE_ITEM) {
            View v = getLayoutInflater().inflate(R.layout.recycleview_livematchdata_compare_item, parent, false);
            return new MatchDataItemViewHolder(v, context);
        } else if (type == TYPE_TIME_CORNER) {
            View v = getLayoutInflater().inflate(R.layout.recycleview_live_time_corner_item, parent, false);
            return new MatchDataItemViewHolder4(v, context);
        } else if (type == TYPE_CARD) {
            View v = getLayoutInflater().inflate(R.layout.recycleview_livematchdata_card_item, parent, false);
            return new MatchDataItemViewHolder3(v, context);
        } else {
            View v = getLayoutInflater().inflate(R.layout.recycleview_livematchdata_compare_item, parent, false);
            return new MatchDataItemViewHolder(v, context);
        }
    }

    @Override
    public MatchTextHeaderViewHolder createHeaderViewHolder(ViewGroup parent, int type) {
        View v = getLayoutInflater().inflate(R.layout.recycleview_livetrigger_time_header, parent, false);
        return new MatchTextHeaderViewHolder(v, context);
    }

    @Override
    public IntegralFooterViewHolder createFooterViewHolder(ViewGroup parent, int type) {
        View v = getLayoutInflater().inflate(R.layout.recycleview_integral_footer, parent, false);
        return new IntegralFooterViewHolder(v);
    }

    @Override
    protected void bindItem(DataViewHolder<MatchDetailCompare> holder, int section, int position) {
        // Positions outside the current list are skipped, and the holder keeps whatever it showed
        // before. itemListener is attached only when one is set.
        if (position >= 0 && position < compareList.size()) {
            holder.bindData(section, position, compareList.get(position));
            if (itemListener != null) {
                holder.setState(itemListener);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position arrays are built lazily on first use, so a type lookup can come before any
        // other call has built them.
        if (sectionIndexes == null) {
            rebuildPositions();
        }
        // sectionIndexes gives the section of an adapter position, and positionInSection gives the
        // row within it. That row is the index into compareList used by getItemType.
        int section = sectionIndexes[position];
        int relative = positionInSection[position];
        if (isHeader(position)) {
            return getHeaderType(section);
        } else if (isFooter(position)) {
            return getFooterType(section);
        } else {
            return getItemType(section, relative);
        }
    }

    @Override
    protected boolean hasFooter(int section) {
        return false;
    }

    @Override
    public int getItemType(int section, int relative) {
        // 数据越界判断
        if (relative < compareList.size()) {
            if (compareList.get(relative).getType_id() == 15) {
                return TYPE_CARD;
            } else if (compareList.get(relative).getType_id() == 34) {
                return TYPE_TIME_CORNER;
            } else {
                return TYPE_ITEM;
            }
        } else {
            // An index past the list is logged with the list size and then falls back to the plain
            // item type.
            logger.debug("mListData.size == " + compareList.size() + "  position = " + relative);
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, int position) {
        // Unlike getItemViewType, this reads the arrays without rebuilding them, so they must
        // already have been built.
        int section = sectionIndexes[position];
        int relative = positionInSection[position];
        if (isHeader(position)) {
            bindHeader((MatchTextHeaderViewHolder) _holder, section);
        } else if (isFooter(position)) {
            bindFooter((IntegralFooterViewHolder) _holder, section);
        } else {
            // The cast holds because every non-header, non-footer holder comes from
            // createItemViewHolder, and each one it returns is a DataViewHolder.
            @SuppressWarnings("unchecked")
            DataViewHolder<MatchDetailCompare> holder = (DataViewHolder<MatchDetailCompare>) _holder;
            bindItem(holder, section, relative);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Dispatch goes by the same header, footer or item split that getItemViewType uses. The
        // custom -6 and -7 types therefore reach createItemViewHolder.
        if (isHeaderType(type)) {
            return createHeaderViewHolder(parent, type);
        } else if (isFooterType(type)) {
            return createFooterViewHolder(parent, type);
        } else {
            return createItemViewHolder(parent, type);
        }
    }

}
