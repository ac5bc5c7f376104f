/*
 * Shows a list of cup odds entries as one section with a numbered group header and a footer.
 * setOddList stores the list, getSectionItemCount takes its size, and bindItem reads entries by
 * item index. Headers are built as OddFooterViewHolder from the header layout and footers as
 * OddHeaderViewHolder from the footer layout, in the order the type parameters give.
 */
package com.quasator.football.section;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.viewholders.odd.OddFooterViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.odd.OddHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.odd.OddItemViewHolder;
import com.quasator.football.bean.cup.CupOddEntity;

import java.util.List;

public class OddAdapter extends SectionAdapter<OddFooterViewHolder, OddItemViewHolder, OddHeaderViewHolder> {

    protected Context context = null;

    private List<CupOddEntity> oddList = null;

    /**
     * 构造器
     *
     * @param context
     */
    public OddAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void bindItem(OddItemViewHolder holder, int sectionIndex, int itemIndex) {
        // Skips binding when the index is past the end of the list. The listener is attached only
        // when one has been set.
        if (itemIndex < oddList.size()) {
            holder.bind(sectionIndex, itemIndex, oddList.get(itemIndex));
            if (null != itemListener) {
                holder.setListener(itemListener);
            }
        }
    }

    @Override
    protected void bindFooter(OddHeaderViewHolder holder, int sectionIndex) {
        // The footer text is "Footer" plus the one-based section number, so the single section
        // reads "Footer 1".
        holder.bind("Footer " + (sectionIndex + 1));
    }

    @Override
    protected void bindHeader(OddFooterViewHolder holder, int sectionIndex) {
        // The header text is the one-based section number followed by the group suffix, so section
        // 0 shows "1组 ".
        holder.bind((sectionIndex + 1) + "组 ");
    }

    @Override
    protected OddItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.recycleview_odd_item, parent, false);
        return new OddItemViewHolder(view, context);
    }

    @Override
    protected OddHeaderViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.recycleview_odd_footer, parent, false);
        return new OddHeaderViewHolder(view);
    }

    @Override
    protected OddFooterViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.recycleview_odd_header, parent, false);
        return new OddFooterViewHolder(view);
    }

    /**
     * 设置数据集合
     */
    public void setOddList(List<CupOddEntity> oddList) {
        this.oddList = oddList;
    }

    @Override
    protected int getSectionItemCount(int section) {
        // 数据为空时返回0，不显示条目
        if (oddList == null) {
            return 0;
        } else {
            return oddList.size();
        }
    }

    @Override
    protected boolean hasFooter(int section) {
        // Every section has a footer, so the single section ends with one footer row even when the
        // list is empty.
        return true;
    }

    @Override
    protected int getSectionCount() {
        return 1;
    }

    protected LayoutInflater getInflater() {
        return LayoutInflater.from(context);
    }

}
