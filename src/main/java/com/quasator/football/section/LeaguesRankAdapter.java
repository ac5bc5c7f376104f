/*
 * Shows a single-section list in which the first ranking entry fills the section header and each
 * later entry becomes an item row. setRankList and setPlayerEntity store the data. The item count
 * comes from the list size, and the bind methods read the same list with an offset of one for
 * items, so the list has to be set before the view lays out.
 */
package com.quasator.football.section;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.R;
import com.quasator.football.adapter.holder.DataViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.leagues.LeaguesHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.leagues.LeaguesItemViewHolder;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.LeaguesPlayerEntity;
import com.quasator.football.bean.LeaguesRankEntity;

import java.util.List;

public class LeaguesRankAdapter extends SectionAdapter<DataViewHolder<LeaguesRankEntity>, LeaguesItemViewHolder, IntegralFooterViewHolder> {

    protected Context context = null;
    private List<LeaguesRankEntity> rankList = null;
    /**
     * Handed to the header holder on each header bind; it stays null if setPlayerEntity was never
     * called.
     */
    private LeaguesPlayerEntity playerEntity = null;
    private LeaguesBaseInfoEntity baseInfo = null;

    public List<LeaguesRankEntity> getRankList() {
        return rankList;
    }

    /**
     * 构造器
     *
     * @param context
     */
    public LeaguesRankAdapter(Context context, LeaguesBaseInfoEntity info) {
        this.context = context;
        baseInfo = info;
    }

    @Override
    protected void bindItem(LeaguesItemViewHolder holder, int sectionIndex, int itemIndex) {
        // 第一条数据显示在头部，条目从第二条开始
        if (itemIndex + 1 < rankList.size()) {
            holder.bindData(sectionIndex, itemIndex, rankList.get(itemIndex + 1));
            if (null != itemListener) {
                holder.setListener(itemListener);
            }
        }
    }

    @Override
    protected void bindFooter(IntegralFooterViewHolder holder, int sectionIndex) {
        holder.bindTitle("Footer " + (sectionIndex + 1));
    }

    @Override
    protected void bindHeader(DataViewHolder<LeaguesRankEntity> holder, int sectionIndex) {
        // A null or empty list leaves the header holder unbound, so it keeps whatever it showed
        // before.
        if (null != rankList && rankList.size() != 0) {
            // createHeaderViewHolder returns a LeaguesHeaderViewHolder, so the player entity is
            // set before bindData fills the header from the first list entry.
            if (holder instanceof LeaguesHeaderViewHolder) {
                ((LeaguesHeaderViewHolder) holder).setPlayerEntity(playerEntity);
            }
            holder.bindData(0, sectionIndex, rankList.get(0));
            holder.setState(itemListener);
        }
    }

    @Override
    protected LeaguesItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.recycleview_item_leagues, parent, false);
        return new LeaguesItemViewHolder(view, context);
    }

    @Override
    protected IntegralFooterViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.recycleview_integral_footer, parent, false);
        return new IntegralFooterViewHolder(view);
    }

    @Override
    protected DataViewHolder<LeaguesRankEntity> createHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.list_item_leagues_table, parent, false);
        return new LeaguesHeaderViewHolder(view, context);
    }

    public void setPlayerEntity(LeaguesPlayerEntity playerEntity) {
        this.playerEntity = playerEntity;
    }

    /**
     * 设置数据集合
     *
     * @param rankList
     */
    public void setRankList(List<LeaguesRankEntity> rankList) {
        this.rankList = rankList;
    }

    @Override
    protected int getSectionItemCount(int section) {
        // One entry goes to the header, so the count is size minus one; a list with 0 or 1 entries
        // gives no item rows.
        if (null != rankList && rankList.size() > 1) return rankList.size() - 1;
        return 0;
    }

    @Override
    protected boolean hasFooter(int section) {
        return false;
    }

    @Override
    protected int getSectionCount() {
        // Fixed at one section, so the header and every shifted item sit in a single block.
        return 1;
    }

    protected LayoutInflater getInflater() {
        return LayoutInflater.from(context);
    }

}
