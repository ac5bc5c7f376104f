/*
 * Drives a sectioned list of cup group-stage groups. Each CupGroupStageEntity is one section, with
 * a header naming the group and exactly one item row, and that row's holder receives the whole
 * group entity. The click listener given to the constructor is passed to each item holder as it is
 * created. The list set through setGroups decides the section count.
 */
package com.quasator.football.section;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.viewholders.groupstage.GroupStageHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.groupstage.GroupStageItemViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.bean.cup.CupGroupStageEntity;
import com.quasator.football.listener.ItemClickListener;

import java.util.List;

/**
 * @description 杯赛小组赛适配器
 */
public class GroupStageAdapter extends
        SectionAdapter<GroupStageHeaderViewHolder, GroupStageItemViewHolder, IntegralFooterViewHolder> {

    protected Context context = null;
    private List<CupGroupStageEntity> groups = null;
    /**
     * Public, but handed to item holders only when they are created, so replacing it later does
     * not reach holders that already exist.
     */
    public ItemClickListener<CupGroupStageEntity.Integral> listener;

    public GroupStageAdapter(Context context, ItemClickListener<CupGroupStageEntity.Integral> listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bindItem(
            GroupStageItemViewHolder holder, int section, int childPosition) {
        // groups must be set before rows bind. The row receives the entire group, not a single
        // entry from it.
        holder.bind(section, childPosition, groups.get(section));
    }

    @Override
    protected boolean hasFooter(int section) {
        return false;
    }

    @Override
    protected void bindHeader(GroupStageHeaderViewHolder holder, int section) {
        // A group named "B" yields the header "Group B". A missing list, a null group or an empty
        // name yields an empty header.
        String name = (groups != null && groups.get(section) != null && !TextUtils
                .isEmpty(groups.get(section)
                        .getGroup_name()) ? "Group " + groups
                .get(section).getGroup_name() : "");
        holder.bindData(name);
    }

    @Override
    protected void bindFooter(IntegralFooterViewHolder holder, int section) {
        // Labels are one-based, so section 0 reads "Footer 1", although hasFooter answers false
        // for every section.
        holder.bindTitle("Footer " + (section + 1));
    }

    @Override
    protected GroupStageItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = getInflater().inflate(R.layout.recycleview_group_stage_item, parent, false);
        return new GroupStageItemViewHolder(v, context, listener);
    }

    @Override
    protected IntegralFooterViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        View v = getInflater().inflate(R.layout.recycleview_integral_footer, parent, false);
        return new IntegralFooterViewHolder(v);
    }

    @Override
    protected GroupStageHeaderViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View v = getInflater().inflate(R.layout.recycleview_group_stage_header, parent, false);
        return new GroupStageHeaderViewHolder(v);
    }

    public void setGroups(List<CupGroupStageEntity> groups) {
        this.groups = groups;
    }

    @Override
    protected int getSectionItemCount(int section) {
        // Every group fills exactly one row, whatever it contains.
        return 1;
    }

    @Override
    protected int getSectionCount() {
        return groups == null ? 0 : groups.size();
    }

    protected LayoutInflater getInflater() {
        return LayoutInflater.from(context);
    }

}
