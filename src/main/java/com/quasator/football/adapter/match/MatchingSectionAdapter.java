/*
 * Feeds a sectioned RecyclerView of matches grouped by date. Each DateMatchVo is one section. The
 * first section's header is a banner, the other sections get a date header, and each section's
 * rows are its indexMatch entries. The inherited position tables (sectionForPosition,
 * positionWithinSection, count) map an adapter position to a section and row, and one extra
 * position past them holds a load-more footer. onCreateViewHolder and onBindViewHolder route each
 * position by view type to the header, footer and item factories and binders. Callers supply data
 * through setMatchingData and setBeanAtyList, and drive the footer through showLoadMore and
 * showNoMore once it has been created.
 */
package com.quasator.football.adapter.match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.SectionedRecyclerViewAdapter;
import com.quasator.football.adapter.sectionrecycleview.viewholders.banner.BannerViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.match.MatchDorgariPreItemViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.match.MatchHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.match.MatchPreItemViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.match.MatchingItemViewHolder;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.aty.BeanAty;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.bean.match.MatchMessage;
import com.quasator.football.utils.Logger;
import com.github.obsessive.library.progress.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事适配器
 *
 */
public class MatchingSectionAdapter extends SectionedRecyclerViewAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder, IntegralFooterViewHolder> {

    /**
     * Section list owned by the adapter; setMatchingData copies into it, and getMatchingData hands
     * back this same instance, so changes made through that reference change what is shown.
     */
    private List<DateMatchVo> mData;
    protected static Logger logger = Logger.getLogger(MatchingSectionAdapter.class);
    private RelativeLayout mLoadLayout;
    private CircularProgressBar mProgressBarLoadMore;
    private TextView mLabLoadMore;
    /**
     * Used for every inflater and holder constructor except the load-more footer, which inflates
     * from the parent's context.
     */
    protected Context context = null;
    /**
     * View types returned by this class; each must differ from every other type this adapter
     * returns, or onCreateViewHolder would build the wrong holder for a position.
     */
    protected final static int TYPE_SECTION_HEADER2 = -6;
    protected final static int TYPE_ITEM_2 = -4;
    /**
     * Reserved for the single extra position past the sections that holds the load-more footer.
     */
    protected final static int TYPE_FOOTER = -5;
    protected final static int TYPE_ITEM_3 = -9;
    /**
     * Passed to each date header on bind, so a newly set listener only reaches headers bound after
     * it is set.
     */
    protected RecyclerHeaderItemClickListener mrecyclerHeaderItemClickListener; //赛事类型点击事件
    /**
     * Banner data for the section 0 header; it is read on each bind of that header, so it should
     * be set before the list binds.
     */
    private List<BeanAty> beanAtyList;

    /**
     * Does not refresh the adapter; the banner picks the list up at its next bind.
     */
    public void setBeanAtyList(List<BeanAty> beanAtyList) {
        this.beanAtyList = beanAtyList;
    }

    public MatchingSectionAdapter(Context mContext) {
        context = mContext;
    }

    /**
     * Adds a four-argument callback to the date adapter's listener type, carrying two position
     * values and the clicked payload.
     */
    public interface RecyclerHeaderItemClickListener<T> extends com.quasator.football.match.adapter.MatchDateAdapter.OnItemClickListener<T> {
        void onItemClick(View view, int position, int pos, T t);
    }

    /**
     * Returns 0 for a null list or for a section index at or past its size, so a lookup beyond the
     * data gives an empty section instead of throwing.
     */
    @Override
    protected int getItemCountForSection(int section) {
        if (mData != null && section < mData.size()) {
            return mData.get(section).getIndexMatch().size();
        }
        return 0;
    }

    @Override
    protected int getSectionCount() {
        int count = 0;
        if (mData != null) {
            count += mData.size();
        }
        return count;
    }

    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Section 0 gets the banner layout because getSectionHeaderViewType returns
        // TYPE_SECTION_HEADER2 only for it; every other header type gets the plain date header.
        if (viewType == TYPE_SECTION_HEADER2) {
            view = getLayoutInflater().inflate(R.layout.item_header_banner, parent, false);
            return new BannerViewHolder(view, context);
        } else {
            view = getLayoutInflater().inflate(R.layout.recycleview_matching_header, parent, false);
            return new MatchHeaderViewHolder(view, context);
        }
    }

    @Override
    protected IntegralFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View view;

        // Only one footer layout exists, so the view type is not consulted.
        view = getLayoutInflater().inflate(R.layout.recycleview_integral_footer, parent, false);
        return new IntegralFooterViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        View view;
        // Stays null for an item type that none of the branches below match.
        RecyclerView.ViewHolder mViewHolder = null;
        // 赛程（无视频）
        if (itemType == TYPE_ITEM_2) {
            view = getLayoutInflater().inflate(R.layout.recycleview_prematch_item, parent, false);
            mViewHolder = new MatchPreItemViewHolder(view, context);
        }
        // Since getSectionItemViewType returns TYPE_ITEM_3 for every row, this branch is the one
        // that builds item holders in practice.
        if (itemType == TYPE_ITEM_3) {
            view = getLayoutInflater().inflate(R.layout.recycleview_dorgari_prematch_item, parent, false);
            mViewHolder = new MatchDorgariPreItemViewHolder(view, context);
        } else if (itemType == TYPE_ITEM) {
            view = getLayoutInflater().inflate(R.layout.recycleview_matching_item, parent, false);
            mViewHolder = new MatchingItemViewHolder(view, context);
        }
        return mViewHolder;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        // Casting by section number relies on getSectionHeaderViewType having created a
        // BannerViewHolder for section 0 and a MatchHeaderViewHolder for the rest, so the two
        // methods must change together.
        if (section == 0) {
            BannerViewHolder mHolder = (BannerViewHolder) holder;
            mHolder.setBannersWithDate(beanAtyList, mData.get(section));
        } else {
            MatchHeaderViewHolder mHolder = (MatchHeaderViewHolder) holder;
            // The listener is reapplied on every bind because a recycled header holder may be
            // reused for another section.
            mHolder.setListener(mrecyclerHeaderItemClickListener);
            mHolder.bindData(mData.get(section));
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(IntegralFooterViewHolder holder, int section) {
        // Labels are one-based, so section 0 shows "Footer 1".
        String sectionName = "Footer " + (section + 1);
        holder.bindTitle(sectionName);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int position) {
        // The row entity is read once and shared by whichever holder branch below matches.
        MatchExEntity mItem = mData.get(section).getIndexMatch().get(position);
        if (holder instanceof MatchingItemViewHolder) {
            MatchingItemViewHolder itemHolder = (MatchingItemViewHolder) holder;
            // Each holder receives the section's row count along with its own section and
            // position.
            itemHolder.bindData(section, position, mData.get(section).getIndexMatch().size(), mItem);
            // The listener is set here even when null, while the two pre-match branches below keep
            // any earlier listener when mItemClickLister is null.
            itemHolder.setItemClickListener(mItemClickLister);
        } else if (holder instanceof MatchPreItemViewHolder) {
            MatchPreItemViewHolder itemHolder = (MatchPreItemViewHolder) holder;
            itemHolder.bindData(section, position, mData.get(section).getIndexMatch().size(), mItem);
            if (mItemClickLister != null) {
                itemHolder.setListener(mItemClickLister);
            }
        }
        //dorgari 增加视图
        else if (holder instanceof MatchDorgariPreItemViewHolder) {

            MatchDorgariPreItemViewHolder itemHolder = (MatchDorgariPreItemViewHolder) holder;
            itemHolder.bindData(section, position, mData.get(section).getIndexMatch().size(), mItem);
            if (mItemClickLister != null) {
                itemHolder.setListener(mItemClickLister);
            }
        }
    }

    public List<DateMatchVo> getMatchingData() {
        return mData;
    }

    public void setMatchingData(List<DateMatchVo> matchingData) {
        if (mData != null) {
            // Same instance: clearing would also empty the caller's list, and the addAll below
            // would then copy nothing, so the call returns with the data unchanged.
            if (mData == matchingData) {
                return;
            }
            // Otherwise the old sections are dropped and the new ones copied in, which keeps mData
            // a separate list from the caller's.
            mData.clear();
        } else {
            mData = new ArrayList<DateMatchVo>();
        }
        // A null argument throws here. No notify call is made, so the caller must refresh the
        // adapter afterwards.
        mData.addAll(matchingData); //更新adapter列表
    }

    @Override
    protected int getSectionItemViewType(int section, int position) {
        MatchExEntity team = mData.get(section).getIndexMatch().get(position);
        int itemType = team.getMatchStatus();
        // Every row reports TYPE_ITEM_3 whatever its match status, so all items use the dorgari
        // pre-match layout.
        return TYPE_ITEM_3; //dorgari固定为 赛程(无视频) 样式
    }

    //首个分区使用横幅表头
    @Override
    protected int getSectionHeaderViewType(int section) {
        // Section 0 always uses the banner header. The other sections return the plain header
        // type.
        if (section == 0) {
            return TYPE_SECTION_HEADER2;
        }
        return TYPE_SECTION_HEADER;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // No section has a footer; the only footer shown is the load-more row at the end.
        return false;
    }

    @Override
    protected boolean isSectionHeaderViewType(int viewType) {
        // Includes TYPE_SECTION_HEADER2 so that onCreateViewHolder routes the banner type to
        // onCreateSectionHeaderViewHolder; without it the type would fall through to
        // onCreateItemViewHolder, which builds no holder for it.
        return viewType == TYPE_SECTION_HEADER || viewType == TYPE_SECTION_HEADER2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        View view;
        // The footer check comes first so the load-more type never reaches the section factories.
        if (TYPE_FOOTER == itemType) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_load_more_footer, parent, false);
            // The footer's views are kept in fields for showLoadMore and showNoMore; if a footer
            // holder is created again, the fields point at the newest one.
            mLoadLayout = (RelativeLayout) view.findViewById(R.id.common_load_more_footer_container);
            mLabLoadMore = (TextView) view.findViewById(R.id.common_load_more_footer_msg);
            mProgressBarLoadMore = (CircularProgressBar) view.findViewById(R.id.common_load_more_footer_progress);
            // Starts hidden until showLoadMore or showNoMore makes it visible.
            mLoadLayout.setVisibility(View.GONE);
            return new FootViewHolder(view);
        }
        return isSectionHeaderViewType(itemType) ? onCreateSectionHeaderViewHolder(parent, itemType)
                : isSectionFooterViewType(itemType) ? onCreateSectionFooterViewHolder(parent, itemType)
                : onCreateItemViewHolder(parent, itemType);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The load-more footer has nothing to bind, and its position lies past the index tables,
        // so it is skipped before they are read.
        if (!(holder instanceof FootViewHolder)) {
            int section = sectionForPosition[position];
            int relativePosition = positionWithinSection[position];

            if (isSectionHeaderPosition(position)) {
                onBindSectionHeaderViewHolder(holder, section);
            } else if (isSectionFooterPosition(position)) {
                onBindSectionFooterViewHolder((IntegralFooterViewHolder) holder, section);
            } else {
                onBindItemViewHolder(holder, section, relativePosition);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One more than the inherited section item count, for the load-more footer; with count 7,
        // positions 0 to 6 are section rows and position 7 is the footer.
        return count + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is answered before the index tables are touched, since they do not
        // cover it.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        // Builds the position tables lazily on the first lookup if they have not been set up yet.
        if (sectionForPosition == null)
            setupIndices();
        int section = sectionForPosition[position];
        int relativePosition = positionWithinSection[position];
        if (isSectionHeaderPosition(position)) {
            return getSectionHeaderViewType(section);
        } else if (isSectionFooterPosition(position)) {
            return getSectionFooterViewType(section);
        } else {
            return getSectionItemViewType(section, relativePosition);
        }
    }

    /**
     * Holder for the load-more row; it carries no data and onBindViewHolder skips it.
     */
    public class FootViewHolder extends RecyclerView.ViewHolder {
        public FootViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Does nothing until the footer has been created. true shows the footer with only its spinner;
     * false hides the whole footer.
     */
    public void showLoadMore(boolean hasMore) {
        if (mLoadLayout == null) {
            return;
        }
        if (hasMore) {
            mLoadLayout.setVisibility(View.VISIBLE);
            mProgressBarLoadMore.setVisibility(View.VISIBLE);
            mLabLoadMore.setVisibility(View.GONE);
        } else {
            mLoadLayout.setVisibility(View.GONE);
            mProgressBarLoadMore.setVisibility(View.GONE);
            mLabLoadMore.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the footer with its message and no spinner; like showLoadMore, it does nothing before
     * the footer exists.
     */
    public void showNoMore() {
        if (mLoadLayout == null) {
            return;
        }
        mLoadLayout.setVisibility(View.VISIBLE);
        mProgressBarLoadMore.setVisibility(View.GONE);
        mLabLoadMore.setVisibility(View.VISIBLE);
    }

    /**
     * 更新列表
     *
     * @param viewHolder
     * @param matchMessage
     */
    public void updateItem(RecyclerView.ViewHolder viewHolder, MatchMessage matchMessage) {
        // Updates a holder already on screen with a live message: a full match item shows the
        // message, both pre-match holders only flash their background, and any other holder type
        // is ignored.
        if (viewHolder instanceof MatchingItemViewHolder) {
            MatchingItemViewHolder holder = ((MatchingItemViewHolder) viewHolder);
            holder.showMatchMessage(matchMessage);
        } else if (viewHolder instanceof MatchPreItemViewHolder) {
            MatchPreItemViewHolder holder = ((MatchPreItemViewHolder) viewHolder);
            holder.flashBackground(matchMessage);
        }//dorgari 更新 更新UI
        else if (viewHolder instanceof MatchDorgariPreItemViewHolder) {
            MatchDorgariPreItemViewHolder holder = ((MatchDorgariPreItemViewHolder) viewHolder);
            holder.flashBackground(matchMessage);
        }
    }

    public RecyclerHeaderItemClickListener getHeaderItemClickListener() {
        return mrecyclerHeaderItemClickListener;
    }

    public void setHeaderItemClickListener(RecyclerHeaderItemClickListener
                                                   mrecyclerHeaderItemClickListener) {
        // Only headers bound after this call receive the new listener, since it is applied in
        // onBindSectionHeaderViewHolder.
        this.mrecyclerHeaderItemClickListener = mrecyclerHeaderItemClickListener;
    }
}
