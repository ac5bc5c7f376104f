/*
 * Shows per-player match comparison data in sections, one per entry of a SparseArray keyed by
 * section index. Headers are titled by section index, and each row's type id picks its holder.
 * Plain rows use PlayerDataItemViewHolder, and each bind hands it the adapter's
 * PlayerClickListener so that taps on a player reach the caller. The overridden view-type, create
 * and bind methods keep the chosen row type and the holder's cast in step. setDataMap must be
 * called before layout, because the count methods read the map.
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
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata.PlayerDataItemViewHolder;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.match.MatchDetailCompare;
import com.quasator.football.bean.player.MatchDetailPlayer;

import java.util.List;

public class MatchPlayerDataAdapter extends SectionAdapter<MatchDataHeaderViewHolder, DataViewHolder<MatchDetailCompare>, IntegralFooterViewHolder> {

    protected Context context = null;

    /**
     * Section counts use size() while lookups use get(section), so the keys are expected to run
     * from 0 to size minus one.
     */
    private SparseArray<List<MatchDetailCompare>> dataMap = null;

    protected static final int VIEW_TYPE_CORNER = -7;
    protected static final int VIEW_TYPE_CARD = -6;

    private LeaguesBaseInfoEntity baseInfo;

    /**
     * Given to each PlayerDataItemViewHolder on bind; it stays null if setPlayerClickListener was
     * never called.
     */
    private PlayerClickListener playerClickListener;

    public MatchPlayerDataAdapter(Context context, LeaguesBaseInfoEntity baseInfo) {
        this.context = context;
        this.baseInfo = baseInfo;
    }

    public SparseArray<List<MatchDetailCompare>> getDataMap() {
        return dataMap;
    }

    public PlayerClickListener getPlayerClickListener() {
        return playerClickListener;
    }

    @Override
    protected void bindItem(DataViewHolder<MatchDetailCompare> holder, int sectionIndex, int itemIndex) {
        holder.bindData(sectionIndex, itemIndex, dataMap.get(sectionIndex).get(itemIndex));
        // Only player rows take the player listener; card, corner and fallback holders do not.
        // Because the listener is set on every bind, a listener changed later reaches rows as they
        // are rebound.
        if (holder instanceof PlayerDataItemViewHolder) {
            ((PlayerDataItemViewHolder) holder).setMatchPlayerClickListener(playerClickListener);
        }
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
        // the defence title.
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
        // TYPE_ITEM rows use the player layout. The final fallback instead uses the match
        // comparison layout and holder, which receive no player listener.
        if (viewType == TYPE_ITEM) {  // 正常的数据
            View view = getInflater().inflate(R.layout.recycleview_playermatchdata_compare_item, parent, false);
            return new PlayerDataItemViewHolder(view, context);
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
        return new MatchDataHeaderViewHolder(view, context, 1);
    }

    public void setDataMap(SparseArray<List<MatchDetailCompare>> dataMap) {
        this.dataMap = dataMap;
    }

    public void setPlayerClickListener(PlayerClickListener playerClickListener) {
        this.playerClickListener = playerClickListener;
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
        // A row with type id 15 uses the card holder. Null rows and any other id use TYPE_ITEM and
        // so get a player holder.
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
        // Header types are tested first, then footer types. Anything else goes to
        // createItemViewHolder as a row type.
        return isHeaderType(viewType) ? createHeaderViewHolder(parent, viewType)
                : isFooterType(viewType) ? createFooterViewHolder(parent, viewType)
                : createItemViewHolder(parent, viewType);
    }

    protected LayoutInflater getInflater() {
        return LayoutInflater.from(context);
    }

    /**
     * Callback for a tap on a player row; it receives the tapped player's entity.
     */
    public interface PlayerClickListener {
        void onMatchPlayerClick(MatchDetailPlayer matchHomePlayer);
    }
}
