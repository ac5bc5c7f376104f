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

import java.util.List;
import java.util.Map;

/**
 * Standings split into groups: sections 0 to 5 map to map keys "A" to "F", each with a header and
 * one row per ranked entry.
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
        // Sections past 5 pass null, but getSectionItemCount gives them zero rows, so this is not
        // reached for them.
        holder.bindData(section, childPosition,
                section == 0 ? groupMap.get("A").get(childPosition) : section == 1 ? groupMap.get("B").get(childPosition) : section == 2 ? groupMap.get("C").get(childPosition) : section == 3 ? groupMap.get("D").get(childPosition) : section == 4 ? groupMap.get("E").get(childPosition) : section == 5 ? groupMap.get("F").get(childPosition) : null);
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
        // The letter is followed by "组", so section 2 shows "C组". Sections past 5 show only "组".
        if (section == 0) {
            sb.append("A");
        } else if (section == 1) {
            sb.append("B");
        } else if (section == 2) {
            sb.append("C");
        } else if (section == 3) {
            sb.append("D");
        } else if (section == 4) {
            sb.append("E");
        } else if (section == 5) {
            sb.append("F");
        }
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
        // A null map or a missing key gives zero rows, so that section shows only its header.
        if (null != groupMap) {
            if (section == 0 && null != groupMap.get("A")) {
                return groupMap.get("A").size();

            } else if (section == 1 && null != groupMap.get("B")) {
                return groupMap.get("B").size();

            } else if (section == 2 && null != groupMap.get("C")) {
                return groupMap.get("C").size();

            } else if (section == 3 && null != groupMap.get("D")) {
                return groupMap.get("D").size();

            } else if (section == 4 && null != groupMap.get("E")) {
                return groupMap.get("E").size();

            } else if (section == 5 && null != groupMap.get("F")) {
                return groupMap.get("F").size();

            }
        }

        return 0;
    }

    @Override
    protected int getSectionCount() {
        // The count is the map size, whatever the keys are. A map holding only "A" and "C" gives
        // sections A and B, and B has no rows.
        return groupMap == null ? 0 : groupMap.size();
    }

    protected LayoutInflater getInflater() {
        return LayoutInflater.from(context);
    }

    public Map<String, List<LeaguesIntegralRankEntity>> getGroupMap() {
        return null == groupMap ? null : groupMap;
    }

}
