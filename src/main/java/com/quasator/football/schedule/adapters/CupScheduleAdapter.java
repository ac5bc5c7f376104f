/*
 * Shows one day's cup matches as a single-section list: a date header followed by one row per
 * scheduled match, with footers turned off. setDateMatch supplies the day's data, and until it is
 * set the section count is 0. Once it is set, the base SectionAdapter can ask getSectionItemCount
 * and the bind methods for the header and match rows. Each match row gets the shared item click
 * listener when one is set.
 */
package com.quasator.football.schedule.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.schedule.CupScheduleSubHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.schedule.CupScheduleSubItemViewHolder;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.section.SectionAdapter;

/**
 * 赛程--杯赛赛程
 */
public class CupScheduleAdapter extends SectionAdapter<CupScheduleSubHeaderViewHolder, CupScheduleSubItemViewHolder, IntegralFooterViewHolder> {

    protected Context context = null;
    private DateMatchVo dateMatch = null;

    public CupScheduleAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected int getSectionCount() {
        // A null day gives no sections; otherwise there is exactly one section.
        return null != this.dateMatch ? 1 : 0;
    }

    @Override
    protected boolean hasFooter(int i) {
        return false;
    }

    @Override
    protected int getSectionItemCount(int i) {
        // A null match list counts as zero rows; a day with 4 matches gives 4 item rows.
        return this.dateMatch.getScheduleMatch() != null ? this.dateMatch.getScheduleMatch().size() : 0;
    }

    @Override
    protected CupScheduleSubHeaderViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.recycleview_text_header, parent, false);
        return new CupScheduleSubHeaderViewHolder(view);
    }

    @Override
    protected IntegralFooterViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.recycleview_integral_footer, parent, false);
        return new IntegralFooterViewHolder(view);
    }

    @Override
    protected CupScheduleSubItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.recycleview_cup_schedule_subitem, parent, false);
        return new CupScheduleSubItemViewHolder(view, context);
    }

    @Override
    protected void bindHeader(CupScheduleSubHeaderViewHolder holder, int section) {
        // The header shows the game date of the same day object that supplies the match rows.
        holder.bindData(dateMatch.getGame_date());
    }


    @Override
    protected void bindFooter(IntegralFooterViewHolder holder, int section) {
        // hasFooter turns footers off for every section. The label counts from one, so section 0
        // reads "Footer 1".
        holder.bindTitle("Footer " + (section + 1));
    }

    @Override
    protected void bindItem(CupScheduleSubItemViewHolder viewHolder, int section, int position) {
        // With one section, position indexes the match list directly.
        viewHolder.bindData(section, position, dateMatch.getScheduleMatch().get(position));
        if (itemListener != null) {
            viewHolder.setItemClickListener(itemListener);
        }
    }

    /**
     * Looks up a new inflater from the stored context on each call.
     */
    protected LayoutInflater getInflater() {
        return LayoutInflater.from(context);
    }

    /**
     * Stores the day without notifying the adapter, so the list keeps its old rows until the
     * caller triggers a refresh.
     */
    public void setDateMatch(DateMatchVo dateMatch) {
        this.dateMatch = dateMatch;
    }
}
