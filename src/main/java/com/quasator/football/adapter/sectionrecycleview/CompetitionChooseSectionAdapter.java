/*
 * Drives a sectioned RecyclerView for picking competitions: each ChooseCompetitionBean is one
 * section, whose header shows its title and whose rows are its UserCompetitionEntity list. Item
 * rows receive the whole row list with their position, plus the shared status string and
 * match-number map, so those should be set before rows are bound. setChoiceStat flips one entity's
 * choice flag in place and redraws everything, while setData, setStatus and setCompetitionMatchNum
 * only swap fields and leave notifying to the caller.
 */
package com.quasator.football.adapter.sectionrecycleview;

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

public class CompetitionChooseSectionAdapter  extends
        SectionedRecyclerViewAdapter<ChooseHeaderViewHolder, ChooseItemViewHolder, IntegralFooterViewHolder> {
    protected Context context = null;
    private List<ChooseCompetitionBean> mChooseCompetitionBeanList;
    /**
     * Starts as an empty map, so item binding receives null only if setCompetitionMatchNum is
     * given null.
     */
    private Map<String, String> mMapData = new HashMap<String, String>();
    /**
     * Null until setStatus is called; passed unchanged to every item holder.
     */
    private String mStatus;

    public CompetitionChooseSectionAdapter(Context context,
                                           List<ChooseCompetitionBean> mChooseCompetitionBeanList) {
        this.context = context;
        this.mChooseCompetitionBeanList = mChooseCompetitionBeanList;
    }

    /**
     * Returns 0 when the outer list or the section's row list is null, so such a section
     * contributes no rows.
     */
    @Override
    protected int getItemCountForSection(int section) {
        int subSize = 0;
        if (null != mChooseCompetitionBeanList) {
            List<UserCompetitionEntity> mUserCompetitionEntityList = mChooseCompetitionBeanList.get(section).
                    getUserCompetitionEntityList();
            if (null != mUserCompetitionEntityList) {
                subSize = mChooseCompetitionBeanList.get(section).
                        getUserCompetitionEntityList().size();
            }
        }
        return subSize;
    }

    @Override
    protected int getSectionCount() {
        return null == mChooseCompetitionBeanList ? 0 : mChooseCompetitionBeanList
                .size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    @Override
    protected ChooseHeaderViewHolder onCreateSectionHeaderViewHolder(
            ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(
                R.layout.recycleview_choose_header, parent, false);
        return new ChooseHeaderViewHolder(view);
    }

    @Override
    protected IntegralFooterViewHolder onCreateSectionFooterViewHolder(
            ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(
                R.layout.recycleview_choose_header, parent, false);
        return new IntegralFooterViewHolder(view);
    }

    @Override
    protected ChooseItemViewHolder onCreateItemViewHolder(ViewGroup parent,
                                                          int viewType) {
        View view = getLayoutInflater().inflate(
                R.layout.recycleview_choose_item, parent, false);
        return new ChooseItemViewHolder(view, context);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(ChooseHeaderViewHolder holder,
                                                 int section) {
        holder.bindData(section, mChooseCompetitionBeanList.get(section).getTitle());
    }

    @Override
    protected void onBindSectionFooterViewHolder(IntegralFooterViewHolder holder,
                                                 int section) {
    }

    @Override
    protected void onBindItemViewHolder(ChooseItemViewHolder holder, int section,
                                        int position) {
        // Rows get the full list and their index rather than a single entity; for example, section
        // 1, position 3 reads entry 3 of bean 1's list.
        holder.bindData(section, position, mChooseCompetitionBeanList.get(section).
                getUserCompetitionEntityList(), mStatus, mMapData);
        // The listener comes from the base adapter; when it is null the holder keeps whatever
        // listener it already had.
        if (null != mItemClickLister) {
            holder.setItemClickListener(mItemClickLister);
        }
    }

    /**
     * Only swaps the reference; call notifyDataSetChanged afterwards so the view re-reads section
     * and row counts.
     */
    public void setData(List<ChooseCompetitionBean> mChooseCompetitionBeanList) {
        this.mChooseCompetitionBeanList = mChooseCompetitionBeanList;
    }

    public void setCompetitionMatchNum(Map<String, String> mMapData) {
        this.mMapData = mMapData;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    /**
     * Both indices must be valid for the current data or the lookups throw; for example, a row
     * whose choice is false becomes true, then the whole list redraws.
     */
    public void setChoiceStat(int section, int position){
        UserCompetitionEntity mUserCompetitionEntity = mChooseCompetitionBeanList.get(section).
                getUserCompetitionEntityList().get(position);
        mUserCompetitionEntity.setChoice(!mUserCompetitionEntity.isChoice());
        notifyDataSetChanged();
    }
}
