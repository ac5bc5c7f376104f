/*
 * Shows a list of MatchExEntity as a single-section sectioned adapter, plus one extra load-more
 * footer row fixed at the last position. getItemViewType answers the footer at the end. For other
 * positions it maps the position to a section and an index through the superclass index arrays,
 * building them on first use. The create and bind methods then dispatch the same way: section
 * header, section footer or item. Items are either banners or match rows, and match rows receive
 * the click listener and gameIds on every bind.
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
import com.quasator.football.adapter.sectionrecycleview.viewholders.EmptyViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.banner.BannerViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.match.MatchDorgariPreItemViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.match.MatchPreItemViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.match.MatchingItemViewHolder;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchMessage;
import com.quasator.football.utils.Logger;
import com.github.obsessive.library.progress.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

public class MatchingListAdapter extends SectionedRecyclerViewAdapter<EmptyViewHolder, RecyclerView.ViewHolder,IntegralFooterViewHolder> {

    /**
     * View types are negative. TYPE_ITEM (-3) selects MatchingItemViewHolder.
     */
    protected final static int TYPE_ITEM_3 = -9;
    protected static Logger logger = Logger.getLogger(MatchingListAdapter.class);
    /**
     * All view types here are negative. getItemViewType returns TYPE_FOOTER only for the last
     * position.
     */
    protected static final int TYPE_ITEM_2 = -4;
    protected static final int TYPE_FOOTER = -5;
    protected static final int TYPE_ITEM_ATY = -6;
    protected Context context = null;
    private List<MatchExEntity> mData;
    /**
     * Set only when the load-more footer holder is created, so showLoadMore and showNoMore do
     * nothing until that row exists. The most recently created footer holder owns these three
     * views.
     */
    private RelativeLayout mLoadLayout;
    private TextView mLabLoadMore;
    private CircularProgressBar mProgressBarLoadMore;

    public MatchingListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Handed to every match row on bind, so an update only reaches rows as they are rebound.
     */
    private String gameIds = "";

    public void updateGameIds(String id) {
        this.gameIds = id;
    }

    @Override
    protected int getItemCountForSection(int section) {
        // The only section holds every entry. A list that was never set gives 0 items.
        return mData==null?0:mData.size();
    }

    @Override
    protected IntegralFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.recycleview_integral_footer, parent, false);
        IntegralFooterViewHolder integralFooterViewHolder = new IntegralFooterViewHolder(view);
        return integralFooterViewHolder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_ITEM_ATY) {
            View view = getLayoutInflater().inflate(R.layout.item_header_banner, parent, false);
            viewHolder = new BannerViewHolder(view, context);
            return viewHolder;
        } else if (viewType == TYPE_ITEM_2) {
            View view = getLayoutInflater().inflate(R.layout.recycleview_prematch_item, parent, false);
            viewHolder = new MatchPreItemViewHolder(view, context);
        } else if (viewType == TYPE_ITEM_3) {
            View view = getLayoutInflater().inflate(R.layout.recycleview_dorgari_prematch_item, parent, false);
            viewHolder = new MatchDorgariPreItemViewHolder(view, context);
        } else if (viewType == TYPE_ITEM) {
            View view = getLayoutInflater().inflate(R.layout.recycleview_matching_item, parent, false);
            viewHolder = new MatchingItemViewHolder(view, context);
        }
        return viewHolder;
    }

    @Override
    protected void onBindSectionFooterViewHolder(IntegralFooterViewHolder holder, int section) {
        // Labels the footer by one-based section number; for example, section 0 shows "Footer 1".
        holder.bindTitle("Footer " + (section + 1));

    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int position) {
        // With a single section, the index within the section is also the index into mData.
        MatchExEntity ex = mData.get(position);

        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).setBanners(ex.getBeanAtyList());
        } else if (holder instanceof MatchingItemViewHolder) {
            MatchingItemViewHolder holder2 = ((MatchingItemViewHolder) holder);
            holder2.bindData(section, position, mData.size(), ex);
            // MatchingItemViewHolder receives the listener even when it is null, while the two
            // pre-match holders only receive a non-null listener.
            holder2.setItemClickListener(mItemClickLister);
            holder2.setGameIds(gameIds);
        } else if (holder instanceof MatchPreItemViewHolder) {
            MatchPreItemViewHolder holder2 = (MatchPreItemViewHolder) holder;
            holder2.bindData(section, position, mData.size(), ex);
            holder2.setGameIds(gameIds);
            if (mItemClickLister != null) {
                holder2.setListener(mItemClickLister);

            }
        } else if (holder instanceof MatchDorgariPreItemViewHolder) {
            MatchDorgariPreItemViewHolder holder2 = ((MatchDorgariPreItemViewHolder) holder);
            holder2.bindData(section, position, mData.size(), ex);
            holder2.setGameIds(gameIds);
            if (mItemClickLister != null) {
                holder2.setListener(mItemClickLister);
            }
        }
    }

    public List<MatchExEntity> getMatchExEntityList() {
        return mData;
    }

    public void setMatchExEntityList(List<MatchExEntity> datalist) {
        // Reuses the adapter's own list by emptying and refilling it, so the caller's list is
        // copied rather than kept. A null argument throws on addAll, and nothing is notified here,
        // so callers refresh the RecyclerView afterwards.
        if (null != mData) {
            this.mData.clear();
        } else {
            this.mData = new ArrayList<>();
        }
        this.mData.addAll(datalist);
    }


    @Override
    protected int getSectionItemViewType(int section, int position) {
        MatchExEntity ex = mData.get(position);
        // Banner entries get the banner layout. Every other entry returns TYPE_ITEM_3 after
        // reading its match status, so getMatchStatus must not be null for non-banner entries.
        if (ex.isBanner()) {
            return TYPE_ITEM_ATY;
        } else {
            ex.getMatchStatus().intValue();
            return TYPE_ITEM_3;
        }
    }


    @Override
    protected int getSectionCount() {
        // One section covers all of mData, which is why the index within the section works as a
        // list index.
        return 1;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(EmptyViewHolder holder, int position) {

    }

    @Override
    protected EmptyViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.adapter_empty, parent, false);
        EmptyViewHolder emptyViewHolder = new EmptyViewHolder(view);
        return emptyViewHolder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The load-more row is built before the section dispatch because TYPE_FOOTER is not a
        // section view type. Its container starts hidden until showLoadMore or showNoMore changes
        // it.
        if (TYPE_FOOTER == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.common_load_more_footer, parent, false);
            mLoadLayout = (RelativeLayout) view.findViewById(R.id.common_load_more_footer_container);
            mLabLoadMore = (TextView) view.findViewById(R.id.common_load_more_footer_msg);
            mProgressBarLoadMore = (CircularProgressBar) view.findViewById(R.id.common_load_more_footer_progress);
            mLoadLayout.setVisibility(View.GONE);
            return new FootViewHolder(view);
        }

        if (isSectionHeaderViewType(viewType)) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        } else if (isSectionFooterViewType(viewType)) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        } else {
            return onCreateItemViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The load-more row has nothing to bind; showLoadMore and showNoMore drive its state.
        if (holder instanceof FootViewHolder) {

        } else {
            // Superclass arrays indexed by adapter position, giving the section number and the
            // index inside that section.
            final int sectionIndex = sectionForPosition[position];
            final int itemIndex = positionWithinSection[position];

            if (isSectionHeaderPosition(position)) {
                onBindSectionHeaderViewHolder((EmptyViewHolder) holder, sectionIndex);
            } else if (isSectionFooterPosition(position)) {
                onBindSectionFooterViewHolder((IntegralFooterViewHolder) holder, sectionIndex);
            } else {
                onBindItemViewHolder(holder, sectionIndex, itemIndex);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot after the sectioned rows for the load-more footer. For example, with 11
        // sectioned rows there are 12 positions, and position 11 is the footer.
        return count + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // improving performance: compute all indices here, outside of a creation or binding method...
        if (position + 1 == getItemCount()) {
            // The last position is answered as the load-more row without consulting the index
            // arrays.
            return TYPE_FOOTER;
        } else if (sectionForPosition == null) {
            // Builds the index arrays on the first call. RecyclerView asks for the view type
            // before binding, so the arrays exist by the time onBindViewHolder reads them.
            setupIndices();
        }

        final int section = sectionForPosition[position];
        final int index = positionWithinSection[position];

        if (isSectionHeaderPosition(position)) {
            return getSectionHeaderViewType(section);
        } else if (isSectionFooterPosition(position)) {
            return getSectionFooterViewType(section);
        } else {
            return getSectionItemViewType(section, index);
        }
    }

    protected LayoutInflater getLayoutInflater() {
        // Inflates with the context given to the constructor.
        return LayoutInflater.from(context);
    }

    public void showLoadMore(boolean isShow) {
        if (null != mLoadLayout) {
            // Loading state: the spinner is shown and the message is hidden.
            if (isShow) {
                mLoadLayout.setVisibility(View.VISIBLE);
                mProgressBarLoadMore.setVisibility(View.VISIBLE);
                mLabLoadMore.setVisibility(View.GONE);
            } else {
                // Hides the footer container and both of its children.
                mLoadLayout.setVisibility(View.GONE);
                mProgressBarLoadMore.setVisibility(View.GONE);
                mLabLoadMore.setVisibility(View.GONE);
            }
        }
    }

    public void showNoMore() {
        if (null == mLoadLayout) {
            return;
        }
        // End-of-list state: the message is shown instead of the spinner.
        mLoadLayout.setVisibility(View.VISIBLE);
        mProgressBarLoadMore.setVisibility(View.GONE);
        mLabLoadMore.setVisibility(View.VISIBLE);
    }

    public void updateItem(RecyclerView.ViewHolder holder, MatchMessage mMessage) {
        // Pushes a live MatchMessage to a row that is already bound. The in-play row shows the
        // message, and both pre-match rows flash their background. Banners and any other holders
        // are left unchanged.
        if (holder instanceof MatchingItemViewHolder) {
            MatchingItemViewHolder holder1 = ((MatchingItemViewHolder) holder);
            holder1.showMatchMessage(mMessage);
        } else if (holder instanceof MatchPreItemViewHolder) {
            MatchPreItemViewHolder holder2 = ((MatchPreItemViewHolder) holder);
            holder2.flashBackground(mMessage);
        } else if (holder instanceof MatchDorgariPreItemViewHolder) {
            MatchDorgariPreItemViewHolder holder2 = ((MatchDorgariPreItemViewHolder) holder);
            holder2.flashBackground(mMessage);
        }
    }

    public class FootViewHolder extends RecyclerView.ViewHolder {
        public FootViewHolder(View itemView) {
            super(itemView);
        }
    }

}
