/*
 * Lists cup head-to-head fixtures grouped by letter, one section per group, with a header, its
 * fixtures as rows, and no footers. The section count is the size of the group map, while each
 * section index is tied to a fixed key: 0 to A, 1 to B, and so on up to 5 to F. The header
 * receives the whole group list and each row receives one fixture from it. Groups are supplied
 * through setPvpGroups, which stores the map without notifying, so a change must be reported
 * before the section positions are rebuilt.
 */
package com.quasator.football.section;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.pvp.PvpHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.pvp.PvpItemViewHolder;
import com.quasator.football.bean.cup.CupPvpEntity;

import java.util.List;
import java.util.Map;

public class PvpAdapter extends SectionAdapter<PvpHeaderViewHolder, PvpItemViewHolder, IntegralFooterViewHolder>
{
    protected Context context = null;

    /**
     * Keyed by group letter; only the keys A to F are ever read.
     */
    private Map<String, List<CupPvpEntity>> pvpGroups = null;

    public PvpAdapter(Context context) {
        this.context = context;
    }

    public void setPvpGroups(Map<String, List<CupPvpEntity>> pvpGroups) {
        this.pvpGroups = pvpGroups;
    }

    @Override
    protected int getSectionCount() {
        if (pvpGroups != null) {
            return pvpGroups.size();
        }
        return 0;
    }

    @Override
    protected int getSectionItemCount(int section) {
        if (pvpGroups != null) {
            // The section index, not the set of keys present, picks the letter. For a map holding
            // A, B and D, the section count is 3 and section 2 looks up C, which is absent, so it
            // gets no rows.
            if (section == 0 && pvpGroups.get("A") != null) {
                return pvpGroups.get("A").size();
            }else if (section == 1 && pvpGroups.get("B") != null) {
                return pvpGroups.get("B").size();
            }else if (section == 2 && pvpGroups.get("C") != null) {
                return pvpGroups.get("C").size();
            }else if (section == 3 && pvpGroups.get("D") != null) {
                return pvpGroups.get("D").size();
            }else if (section == 4 && pvpGroups.get("E") != null) {
                return pvpGroups.get("E").size();
            }else if (section == 5 && pvpGroups.get("F") != null) {
                return pvpGroups.get("F").size();
            }
        }
        return 0;
    }

    @Override
    protected boolean hasFooter(int section) {
        return false;
    }

    @Override
    protected PvpHeaderViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(
                R.layout.recycleview_pvp_header, parent, false);
        return new PvpHeaderViewHolder(view);
    }

    @Override
    protected IntegralFooterViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(
                R.layout.recycleview_integral_footer, parent, false);
        return new IntegralFooterViewHolder(view);
    }

    @Override
    protected PvpItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.recycleview_pvp_item, parent, false);
        return new PvpItemViewHolder(view, context);
    }

    @Override
    protected void bindHeader(PvpHeaderViewHolder holder, int sectionIndex) {
        // Maps the section index to its group list in the same A to F order as
        // getSectionItemCount; an index past 5 passes null.
        holder.bindData(sectionIndex,sectionIndex == 0 ? pvpGroups.get("A") : sectionIndex == 1 ? pvpGroups.get("B") : sectionIndex == 2 ?
                pvpGroups.get("C") : sectionIndex == 3 ? pvpGroups.get("D") : sectionIndex == 4 ? pvpGroups.get("E") : sectionIndex == 5 ? pvpGroups.get("F") : null);
    }

    @Override
    protected void bindFooter(IntegralFooterViewHolder holder, int sectionIndex) {
        holder.bindTitle("Footer " + (sectionIndex + 1));
    }

    @Override
    protected void bindItem(PvpItemViewHolder holder, int sectionIndex, int itemIndex) {
        // itemIndex is the position inside the chosen group, so section 1 row 2 binds the third
        // fixture of group B.
        holder.bindData(sectionIndex, itemIndex, sectionIndex == 0 ? pvpGroups.get("A").get(itemIndex) : sectionIndex == 1 ? pvpGroups.get("B")
                .get(itemIndex) : sectionIndex == 2 ? pvpGroups.get("C").get(itemIndex) : sectionIndex == 3 ? pvpGroups.get("D").get(itemIndex) : sectionIndex == 4 ? pvpGroups.get("E").get(itemIndex) : sectionIndex == 5 ? pvpGroups.get("F").get(itemIndex) : null);
        // The listener is only attached when one has been set; otherwise a recycled holder keeps
        // whatever listener it had before.
        if (itemListener != null) {
            holder.setItemClickListener(itemListener);
        }
    }

    protected LayoutInflater getInflater() {
        return LayoutInflater.from(context);
    }

}
