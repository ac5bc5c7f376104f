/*
 * Shows match comparison data in sections, one per entry of a SparseArray whose key is the section
 * index and whose value is that section's rows. Each section gets a header titled by its index,
 * each row is drawn by a holder chosen from the row's type id, and footers are turned off.
 * getItemViewType, onCreateViewHolder and onBindViewHolder are overridden so that the row type
 * chosen here decides which holder is inflated and how it is cast when it is bound. setDataMap
 * must be called before layout, because the count methods read the map.
 */
package com.quasator.football.section;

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

public class MatchDataAdapter extends SectionAdapter<MatchDataHeaderViewHolder, DataViewHolder<MatchDetailCompare>, IntegralFooterViewHolder> {

    protected Context context = null;

    /**
     * Section counts use size() while lookups use get(section), so the keys are expected to run
     * from 0 to size minus one.
     */
    private SparseArray<List<MatchDetailCompare>> dataMap = null;

    /**
     * Extra item view types that createItemViewHolder matches alongside TYPE_ITEM.
     */
    protected static final int VIEW_TYPE_CORNER = -7;
    protected static final int VIEW_TYPE_CARD = -6;

    private LeaguesBaseInfoEntity baseInfo;

    public MatchDataAdapter(Context context, LeaguesBaseInfoEntity baseInfo) {
        this.context = context;
        this.baseInfo = baseInfo;
    }

    public SparseArray<List<MatchDetailCompare>> getDataMap() {
        return dataMap;
    }

    @Override
    protected void bindItem(DataViewHolder<MatchDetailCompare> holder, int sectionIndex, int itemIndex) {
        // Row data is found by section key and then by list index. The listener is passed on only
        // when one has been set.
        holder.bindData(sectionIndex, itemIndex, dataMap.get(sectionIndex).get(itemIndex));
        if (null != itemListener) {
            holder.setState(itemListener);
        }
    }

    @Override
    protected void bindFooter(IntegralFooterViewHolder holder, int sectionIndex) {
        holder.bindTitle("Footer " + (sectionIndex + 1));
    }

    @Override
    protected void bindHeader(MatchDataHeaderViewHolder holder, int sectionIndex) {
        String type;
        // Section 0 gets the attack title, section 1 the passing title, and every later section
        // the defence title, so a fourth section would repeat the defence title.
        if (sectionIndex == 0) {
            type = "进攻";
        } else if (sectionIndex == 1) {
            type = "传控";
        } else {
            type = "防守";
        }
        holder.bindHeader(sectionIndex, 0, type, baseInfo);
        holder.setState(itemListener);
    }

    @Override
    public DataViewHolder<MatchDetailCompare> createItemViewHolder(ViewGroup parent, int viewType) {
        // Any view type not matched below falls through to the plain comparison layout, the same
        // as TYPE_ITEM.
        if (viewType == TYPE_ITEM) {  // 正常的数据
            View view = getInflater().inflate(R.layout.recycleview_livematchdata_compare_item, parent, false);
            return new MatchDataItemViewHolder(view, context);
        } else if (viewType == VIEW_TYPE_CORNER) { // 角球分析
            View view = getInflater().inflate(R.layout.recycleview_livematchdata_corner_item, parent, false);
            return new MatchDataItemViewHolder2(view, context);
        } else if (viewType == VIEW_TYPE_CARD) { // 卡牌分析
            View view = getInflater().inflate(R.layout.recycleview_livematchdata_card_item, parent, false);
            return new MatchDataItemViewHolder3(view, context);
        } else {
            View view = getInflater().inflate(R.layout.recycleview_livematchdata_compare_item, parent, false);
            return new MatchDataItemViewHolder(view, context);
        }

    }

    @Override
    public IntegralFooterViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.recycleview_integral_footer, parent, false);
        return new IntegralFooterViewHolder(view);
    }

    @Override
    public MatchDataHeaderViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.recycleview_livematchdata_header, parent, false);
        return new MatchDataHeaderViewHolder(view, context, 0);
    }

    public void setDataMap(SparseArray<List<MatchDetailCompare>> dataMap) {
        this.dataMap = dataMap;
    }

    @Override
    protected int getSectionItemCount(int section) {
        // A section index beyond the map size, or a section with no list, yields no rows instead
        // of a null lookup.
        if (section >= dataMap.size() || dataMap.get(section) == null) {
            return 0;
        } else {
            return dataMap.get(section).size();
        }
    }

    @Override
    protected boolean hasFooter(int section) {
        return false;
    }

    @Override
    protected int getSectionCount() {
        // A null or empty map gives zero sections.
        if (dataMap != null && dataMap.size() > 0) {
            return dataMap.size();
        }

        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The position arrays are built lazily on first use. The section and in-section index of
        // the position are then read before deciding whether it is a header, a footer or a row.
        if (sectionIndexes == null) {
            rebuildPositions();
        }
        int sectionIndex = sectionIndexes[position];
        int itemIndex = positionInSection[position];
        if (isHeader(position)) {
            return getHeaderType(sectionIndex);
        }
        if (isFooter(position)) {
            return getFooterType(sectionIndex);
        }
        return getItemType(sectionIndex, itemIndex);
    }

    @Override
    public int getItemType(int section, int item) {
        // A row whose type id is 15 uses the card holder; null rows and every other id use the
        // plain comparison holder. For example, a section list [A with id 3, B with id 15] gives
        // TYPE_ITEM for item 0 and VIEW_TYPE_CARD for item 1.
        if (null != dataMap.get(section).get(item)) {
            if (dataMap.get(section).get(item).getType_id() == 15) {
                return VIEW_TYPE_CARD;
            } else {
                return TYPE_ITEM;
            }
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the position arrays without rebuilding them, so they must already exist, as
        // getItemViewType ensures. The cast follows the same header, footer and item test that
        // picked the view type.
        int sectionIndex = sectionIndexes[position];
        int itemIndex = positionInSection[position];
        if (isHeader(position)) {
            bindHeader((MatchDataHeaderViewHolder) holder, sectionIndex);
        } else if (isFooter(position)) {
            bindFooter((IntegralFooterViewHolder) holder, sectionIndex);
        } else {
            bindItem((DataViewHolder<MatchDetailCompare>) holder, sectionIndex, itemIndex);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header types are tested first, then footer types. Anything else is treated as a row type
        // and passed to createItemViewHolder.
        return isHeaderType(viewType) ? createHeaderViewHolder(parent, viewType)
                : isFooterType(viewType) ? createFooterViewHolder(parent, viewType)
                : createItemViewHolder(parent, viewType);
    }

    protected LayoutInflater getInflater() {
        return LayoutInflater.from(context);
    }
}
