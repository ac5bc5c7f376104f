package com.quasator.football.section;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralItemViewHolder;
import com.quasator.football.bean.leagues.LeaguesIntegralRankEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Standings split into groups: the map's keys in order ("A", "B", ...) are the sections, each with
 * a header and one row per ranked entry.
 */
public class IntegralAdapter extends
        SectionAdapter<IntegralHeaderViewHolder, IntegralItemViewHolder, IntegralFooterViewHolder> {

    protected Context context = null;
    private Map<String, List<LeaguesIntegralRankEntity>> groupMap;

    public IntegralAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void bindItem(IntegralItemViewHolder holder, int section, int childPosition) {
        holder.bindData(section, childPosition, groupMap.get(groupKey(section)).get(childPosition));
        // The listener is attached only when set; a recycled holder keeps any listener it was
        // given earlier.
        if (null != itemListener) {
            holder.setListener(itemListener);
        }

    }

    @Override
    protected boolean hasFooter(int section) {
        return false;
    }

    @Override
    protected void bindHeader(IntegralHeaderViewHolder holder, int section) {
        StringBuffer sb = new StringBuffer();
        // The group's letter is followed by "组", so group "C" shows "C组".
        sb.append(groupKey(section));
        sb.append("组");
        holder.bindTitle(sb.toString());
    }

    @Override
    protected void bindFooter(IntegralFooterViewHolder holder, int section) {
        holder.bindTitle("Footer " + (section + 1));
    }

    @Override
    protected IntegralItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = getInflater().inflate(R.layout.recycleview_integral_item, parent, false);
        return new IntegralItemViewHolder(v, context);
    }

    @Override
    protected IntegralFooterViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        View v = getInflater().inflate(R.layout.recycleview_integral_footer, parent, false);
        return new IntegralFooterViewHolder(v);
    }

    @Override
    protected IntegralHeaderViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View v = getInflater().inflate(R.layout.recycleview_integral_header, parent, false);
        return new IntegralHeaderViewHolder(v);
    }

    /**
     * Only swaps the reference; nothing is redrawn here.
     */
    public void setGroupMap(Map<String, List<LeaguesIntegralRankEntity>> groupMap) {
        this.groupMap = groupMap;
    }

    @Override
    protected int getSectionItemCount(int section) {
        // A group with a null list gives zero rows, so that section shows only its header.
        if (null != groupMap && null != groupMap.get(groupKey(section))) {
            return groupMap.get(groupKey(section)).size();
        }

        return 0;
    }

    @Override
    protected int getSectionCount() {
        // One section per group: a map holding only "A" and "C" gives sections A and C.
        return groupMap == null ? 0 : groupMap.size();
    }

    /**
     * The key of the group shown at section, the keys taken in order.
     */
    private String groupKey(int section) {
        return new ArrayList<>(new TreeSet<>(groupMap.keySet())).get(section);
    }

    protected LayoutInflater getInflater() {
        return LayoutInflater.from(context);
    }

    public Map<String, List<LeaguesIntegralRankEntity>> getGroupMap() {
        return null == groupMap ? null : groupMap;
    }

}
