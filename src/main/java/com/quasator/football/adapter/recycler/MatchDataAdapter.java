/*
 * Lays out match comparison data in sections taken from a SparseArray, keyed by section number, of
 * MatchDetailCompare lists. It extends SectionAdapter, whose sectionIndexes and positionInSection
 * arrays map each adapter position to a section and an index inside it. Each position is then
 * handled as a header, a footer or an item. Headers use an empty layout and footers are switched
 * off. Items pick a layout from type_id, with 15 giving the card layout. setMatchData only stores
 * the array, and section numbers are used directly as keys, so a missing key gives an empty
 * section.
 */
package com.quasator.football.adapter.recycler;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.holder.BlankSpaceViewHolder;
import com.quasator.football.adapter.holder.DataViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata.MatchDataItemViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata.MatchDataItemViewHolder2;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata.MatchDataItemViewHolder3;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.match.MatchDetailCompare;
import com.quasator.football.section.SectionAdapter;

import java.util.List;

public class MatchDataAdapter extends SectionAdapter<BlankSpaceViewHolder,DataViewHolder<MatchDetailCompare>,BlankSpaceViewHolder> {

    protected Context context = null;
    /**
     * The key is the section index and the value holds that section's rows in display order.
     */
    private SparseArray<List<MatchDetailCompare>> matchData=null;
    private LeaguesBaseInfoEntity leagueInfo;
    /**
     * Item view types are negative. TYPE_ITEM (-3) is the compare layout.
     */
    protected static final int TYPE_CARD = -6;//卡牌样式
    protected static final int TYPE_CORNER = -7;//角球样式

    public MatchDataAdapter(Context context, LeaguesBaseInfoEntity leagueInfo) {
        this.context = context;
        this.leagueInfo=leagueInfo;
    }

    public SparseArray<List<MatchDetailCompare>> getMatchData() {
        return matchData;
    }

    @Override
    protected void bindItem(DataViewHolder<MatchDetailCompare> holder, int section, int position) {
        // position here is the index inside the section, not the adapter position.
        holder.bindData(section,position,matchData.get(section).get(position));
        // The listener is attached only when one has been set.
        if (itemListener != null) {
            holder.setState(itemListener);
        }
    }

    @Override
    public DataViewHolder<MatchDetailCompare> createItemViewHolder(ViewGroup parent, int contentType) {
        // The content type chosen by getItemType decides which layout and holder class are
        // inflated.
        if (contentType==TYPE_ITEM){//数据对比
            View view = createInflater().inflate(R.layout.recycleview_livematchdata_compare_item, parent, false);
            return new MatchDataItemViewHolder(view,context);
        }else if(contentType==TYPE_CORNER){
            View view = createInflater().inflate(R.layout.recycleview_livematchdata_corner_item, parent, false);
            return new MatchDataItemViewHolder2(view,context);
        }else if(contentType==TYPE_CARD){
            View view = createInflater().inflate(R.layout.recycleview_livematchdata_card_item, parent, false);
            return new MatchDataItemViewHolder3(view,context);
        }
        //其他类型的，也默认加载对比类型的
        View view = createInflater().inflate(R.layout.recycleview_livematchdata_compare_item, parent, false);
        return new MatchDataItemViewHolder(view,context);
    }

    @Override
    public BlankSpaceViewHolder createFooterViewHolder(ViewGroup parent, int contentType) {
        View view = createInflater().inflate(R.layout.recycleview_integral_footer, parent, false);
        return new BlankSpaceViewHolder(view);
    }

    @Override
    public BlankSpaceViewHolder createHeaderViewHolder(ViewGroup parent, int contentType) {
        View view = createInflater().inflate(R.layout.adapter_empty, parent, false);
        return new BlankSpaceViewHolder(view);
    }

    public void setMatchData(SparseArray<List<MatchDetailCompare>> matchData) {
        this.matchData = matchData;
    }

    @Override
    protected int getSectionItemCount(int section) {
        // With 3 entries, section 1 holding null gives 0 items, and section 5 gives 0 because it
        // is not below the size.
        return section<matchData.size()&&matchData.get(section)!=null?matchData.get(section).size():0;
    }

    @Override
    protected boolean hasFooter(int section) {
        // No section has a footer.
        return false;
    }

    @Override
    protected int getSectionCount() {
        // A null or empty array yields no sections at all.
        return matchData!=null&&matchData.size()>0?matchData.size():0;
    }

    @Override
    protected void bindFooter(BlankSpaceViewHolder holder, int section) {

    }

    @Override
    protected void bindHeader(BlankSpaceViewHolder holder, int section) {

    }

    @Override
    public int getItemViewType(int position) {
        // The position maps are built lazily the first time a type is asked for. onBindViewHolder
        // reads the same arrays without this check, so it depends on getItemViewType having run
        // first, which RecyclerView does before creating and binding a row.
        if(sectionIndexes == null) {
            rebuildPositions();
        }
        // Both arrays are indexed by adapter position: one gives the section and the other the
        // index inside it.
        int section = sectionIndexes[position];
        int index = positionInSection[position];

        if(isHeader(position)) {
            return getHeaderType(section);
        } else if(isFooter(position)) {
            return getFooterType(section);
        } else {
            return getItemType(section,index);
        }

    }

    @Override
    public int getItemType(int section, int position) {
        // type_id 15 selects the card layout. Every other item, including a null one, falls
        // back to the compare layout.
        if (matchData.get(section).get(position)!=null&&matchData.get(section).get(position).getType_id()==15){//卡牌类型
            return TYPE_CARD;
        }
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int section = sectionIndexes[position];
        int index = positionInSection[position];

        if(isHeader(position)) {
            bindHeader((BlankSpaceViewHolder)holder, section);
        } else if(isFooter(position)) {
            bindFooter((BlankSpaceViewHolder)holder, section);
        } else {
            // The cast is unchecked because of erasure; item holders come from
            // createItemViewHolder, so they are DataViewHolder instances.
            bindItem((DataViewHolder<MatchDetailCompare>)holder,section,index);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inherited isHeaderType and isFooterType checks route header and footer types; any
        // type they reject goes to createItemViewHolder.
        return isHeaderType(viewType) ? createHeaderViewHolder(parent,viewType)
                : isFooterType(viewType) ? createFooterViewHolder(parent,viewType)
                : createItemViewHolder(parent,viewType);
    }

    /**
     * Each call looks up a LayoutInflater from the stored context.
     */
    protected LayoutInflater createInflater() {
        return LayoutInflater.from(context);
    }

}
