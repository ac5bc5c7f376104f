/*
 * Supplies a sectioned list for the team and player ranking: each section shows a header made from
 * its title strings and rows made from its TeamPlayerScreenDataVo list. The number of sections
 * comes from the titles map, the rows per section from the players map, and the section index
 * doubles as the SparseArray key in both, so keys should be contiguous from 0. setData replaces
 * the references without notifying the list. Footers are switched off for every section.
 */
package com.quasator.football.adapter.sectionrecycleview.live;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveTeamPlayerRankHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveTeamPlayerRankItemViewHolder;
import com.quasator.football.bean.match.live.goaltrigger.TeamPlayerScreenDataVo;
import com.quasator.football.section.SectionAdapter;

import java.util.List;

public class TeamPlayerRankAdapter extends SectionAdapter<LiveTeamPlayerRankHeaderViewHolder, LiveTeamPlayerRankItemViewHolder, IntegralFooterViewHolder> {

    /**
     * Keyed by section index, in the same key space as titlesByGroup.
     */
    private SparseArray<List<TeamPlayerScreenDataVo>> playersByGroup;
    private SparseArray<List<String>> titlesByGroup;

    protected Context context = null;

    /**
     * No section reports a footer, so this flag never calls for a footer row.
     */
    @Override
    protected boolean hasFooter(int section) {
        return false;
    }

    @Override
    protected void bindFooter(IntegralFooterViewHolder holder, int sectionIndex) {
        holder.bindTitle("Footer " + (sectionIndex + 1));
    }

    @Override
    protected int getSectionItemCount(int section) {
        // Either map being null or the section key being absent yields 0 rows instead of an
        // exception.
        return playersByGroup == null || playersByGroup.get(section) == null ? 0 : playersByGroup.get(section).size();
    }

    @Override
    protected int getSectionCount() {
        // Counts entries: keys 0, 1 and 5 give 3 sections, which are then read back as keys 0, 1
        // and 2.
        return titlesByGroup == null ? 0 : titlesByGroup.size();
    }

    @Override
    protected LiveTeamPlayerRankHeaderViewHolder createHeaderViewHolder(ViewGroup parent, int headerType) {
        View view = layoutInflater().inflate(R.layout.recycleview_trigger_rank_header, parent, false);
        return new LiveTeamPlayerRankHeaderViewHolder(view,context);
    }

    @Override
    protected LiveTeamPlayerRankItemViewHolder createItemViewHolder(ViewGroup parent, int itemType) {
        View view = layoutInflater().inflate(R.layout.recycleview_trigger_rank_item, parent, false);
        return new LiveTeamPlayerRankItemViewHolder(view,context);
    }

    @Override
    protected void bindHeader(LiveTeamPlayerRankHeaderViewHolder headerViewHolder, int sectionIndex) {
        // This header holder is filled through bind, unlike the general-rank adapter's bindData; a
        // missing key passes null.
        headerViewHolder.bind(titlesByGroup.get(sectionIndex));
    }

    @Override
    protected void bindItem(LiveTeamPlayerRankItemViewHolder itemViewHolder, int section, int itemIndex) {
        // itemIndex indexes the section's list directly, so it must be below the size returned by
        // getSectionItemCount for the same section.
        itemViewHolder.bindData(section, itemIndex, playersByGroup.get(section).get(itemIndex));
        if(itemListener!=null){
            itemViewHolder.setState(itemListener);
        }
    }

    @Override
    protected IntegralFooterViewHolder createFooterViewHolder(ViewGroup parent, int footerType) {
        View view = layoutInflater().inflate(R.layout.recycleview_integral_footer, parent, false);

        return new IntegralFooterViewHolder(view);
    }

    /**
     * Inflation depends on the constructor-supplied context, so the adapter must not be created
     * with a null context.
     */
    protected LayoutInflater layoutInflater() {
        return LayoutInflater.from(context);
    }

    /**
     * The maps are kept as given, not copied; callers change them in place at their own risk of
     * showing stale counts until the next notify.
     */
    public void setData(SparseArray<List<String>> sectionMap, SparseArray<List<TeamPlayerScreenDataVo>> itemMap) {
        this.titlesByGroup = sectionMap;
        this.playersByGroup = itemMap;
    }

    public TeamPlayerRankAdapter(Context context){
        this.context = context;
    }
}
