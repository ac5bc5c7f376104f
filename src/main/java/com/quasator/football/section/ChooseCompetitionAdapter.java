/*
 * Feeds a sectioned competition picker. Each ChooseCompetitionBean becomes a section whose header
 * shows its title and whose rows are its UserCompetitionEntity list. Each item bind passes the
 * section, the row index, the section's whole entity list, the filter key and the extra
 * parameters, and the item holder picks its own entry from these. toggleChoice flips one entity's
 * choice flag in that shared list and redraws everything, and hasFooter answers false for every
 * section.
 */
package com.quasator.football.section;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.viewholders.choose.ChooseHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.choose.ChooseItemViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.bean.UserCompetitionEntity;
import com.quasator.football.bean.competition.ChooseCompetitionBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseCompetitionAdapter extends
        SectionAdapter<ChooseHeaderViewHolder, ChooseItemViewHolder, IntegralFooterViewHolder> {

    protected Context context = null;
    private List<ChooseCompetitionBean> competitions;
    /**
     * Starts as an empty map, so item holders receive a non-null map until setExtraParams replaces
     * it.
     */
    private Map<String, String> extraParams = new HashMap<String, String>();
    /**
     * Null until setFilterKey is called; it is passed as is to every item bind.
     */
    private String filterKey;

    public ChooseCompetitionAdapter(Context context, List<ChooseCompetitionBean> competitions) {
        this.context = context;
        this.competitions = competitions;
    }

    @Override
    protected void bindItem(
            ChooseItemViewHolder holder, int section, int childPosition) {
        holder.bindData(section, childPosition,
                competitions.get(section).getUserCompetitionEntityList(), filterKey, extraParams);
        // itemListener is inherited from SectionAdapter; when it is null, the holder's current
        // listener is left untouched.
        if (null != itemListener) {
            holder.setItemClickListener(itemListener);
        }
    }

    @Override
    protected boolean hasFooter(int section) {
        return false;
    }

    @Override
    protected void bindHeader(ChooseHeaderViewHolder holder, int section) {
        holder.bindData(section, competitions.get(section).getTitle());
    }

    @Override
    protected void bindFooter(IntegralFooterViewHolder holder, int section) {

    }

    @Override
    protected ChooseItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = getInflater().inflate(R.layout.recycleview_choose_item, parent, false);
        return new ChooseItemViewHolder(v, context);
    }

    @Override
    protected IntegralFooterViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        View v = getInflater().inflate(R.layout.recycleview_choose_header, parent, false);
        return new IntegralFooterViewHolder(v);
    }

    @Override
    protected ChooseHeaderViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View v = getInflater().inflate(R.layout.recycleview_choose_header, parent, false);
        return new ChooseHeaderViewHolder(v);
    }

    public void toggleChoice(int groupPos, int childPos) {
        // groupPos and childPos must index an existing section and row, or get throws.
        UserCompetitionEntity entity = competitions.get(groupPos)
                .getUserCompetitionEntityList().get(childPos);
        entity.setChoice(!entity.isChoice());
        // The flag lives on the entity inside the shared bean list, so the full refresh redraws
        // every row with the new state.
        notifyDataSetChanged();

    }

    public void setExtraParams(Map<String, String> extraParams) {
        this.extraParams = extraParams;
    }

    public void setCompetitions(List<ChooseCompetitionBean> competitions) {
        // Stored by reference; this call triggers no refresh.
        this.competitions = competitions;
    }

    public void setFilterKey(String filterKey) {
        this.filterKey = filterKey;
    }

    @Override
    protected int getSectionItemCount(int section) {
        // A null competitions list, or a section whose entity list is null, counts as zero rows. A
        // section holding three entities gives 3.
        return competitions == null ? 0 : competitions.get(section)
                .getUserCompetitionEntityList() == null ? 0 : competitions.get(section)
                .getUserCompetitionEntityList().size();
    }

    @Override
    protected int getSectionCount() {
        return competitions == null ? 0 : competitions.size();
    }

    protected LayoutInflater getInflater() {
        return LayoutInflater.from(context);
    }

}
