/*
 * Lays out matches grouped by date as RecyclerView sections. There is one section per DateMatchVo
 * and one item row for each entry of its getIndexMatch list, plus one load-more row after
 * everything else. Section 0's header shows the banner list together with the first date group,
 * later headers are date headers given the stored click listener, and item rows are bound by the
 * holder's runtime class. Positions map to sections through the inherited sectionIndexes and
 * positionInSection arrays, which getItemViewType builds on demand and onBindViewHolder reads
 * directly.
 */
package com.quasator.football.match.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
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
import com.quasator.football.section.SectionAdapter;
import com.quasator.football.utils.Logger2;
import com.github.obsessive.library.progress.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

public class MatchDateAdapter extends SectionAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder, IntegralFooterViewHolder> {
    protected static Logger2 LOG = Logger2.getLogger(MatchDateAdapter.class);
    /**
     * View types are negative: -4, -9 and -3 pick item layouts in createItemViewHolder, -6 and -1
     * are header types, and -5 marks the trailing load-more row.
     */
    protected static final int TYPE_PRE_MATCH = -4;
    protected static final int TYPE_DORGARI_PRE_MATCH = -9;
    protected static final int TYPE_FOOTER3 = -5;
    protected Context context = null;
    protected static final int TYPE_BANNER = -6;

    /**
     * Null until updateDateMatchList is first called; getSectionCount then reports zero sections.
     */
    private List<DateMatchVo> dateMatchList;
    /**
     * Read only by the section-0 header; it stays null if setBannerList is never called, and is
     * passed to the banner holder as is.
     */
    private List<BeanAty> bannerList;
    /**
     * Click callback that bindHeader hands to each date header after section 0.
     */
    protected OnItemClickListener matchAdapter;


    public MatchDateAdapter(Context context) {
        super();
        this.context = context;
    }

    protected LayoutInflater getInflater() {
        return LayoutInflater.from(context);
    }


    public List<DateMatchVo> getDateMatchList() {
        return dateMatchList;
    }


    @Override
    protected int getSectionCount() {
        int count = 0;
        if (dateMatchList != null) {
            count += dateMatchList.size();
        }
        return count;
    }

    @Override
    protected int getSectionItemCount(int section) {
        // A null list, or a section past the end of the list, yields 0 rows instead of throwing.
        if (dateMatchList == null || section >= dateMatchList.size()) {
            return 0;
        }
        return dateMatchList.get(section).getIndexMatch().size();
    }


    @Override
    protected boolean hasFooter(int section) {
        // No section gets a footer of its own; the only footer row is the load-more row that
        // getItemCount adds.
        return false;
    }

    @Override
    protected void bindFooter(IntegralFooterViewHolder holder, int sectionIndex) {
        holder.bindTitle("Footer " + (sectionIndex + 1));
    }

    @Override
    protected IntegralFooterViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.recycleview_integral_footer, parent, false);
        return new IntegralFooterViewHolder(view);
    }

    public void setBannerList(List<BeanAty> bannerList) {
        this.bannerList = bannerList;
    }

    public void setOnItemClickListener(OnItemClickListener adapter) {
        this.matchAdapter = adapter;
    }

    @Override
    public int getItemCount() {
        // One extra position after the section rows holds the load-more row. For example, with
        // itemCount 7, positions 0 to 6 are section rows and position 7 is the load-more row.
        return itemCount + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is checked first, so it never indexes the position arrays, which cover
        // only the section rows.
        if ((position + 1) == getItemCount()) {
            return TYPE_FOOTER3;
        }
        // Builds the position arrays lazily on the first type lookup; onBindViewHolder reads them
        // without this check.
        if (sectionIndexes == null) {
            rebuildPositions();
        }
        int section = sectionIndexes[position];
        int itemIndex = positionInSection[position];
        if (isHeader(position)) {
            return getHeaderType(section);
        }
        if (isFooter(position)) {
            return getFooterType(section);
        }
        return getItemType(section, itemIndex);
    }

    /**
     * Set each time a load-more row is created and null before the first one, so they point at the
     * most recently created load-more view.
     */
    private RelativeLayout loadMoreContainer;
    private TextView loadMoreMessage;
    private CircularProgressBar loadMoreProgress;

    @Override
    protected int getItemType(int section, int relativePosition) {
        // Each entry of getIndexMatch is cast to MatchExEntity, so a different element type throws
        // ClassCastException here and in bindItem.
        MatchExEntity matchExEntity = (MatchExEntity) dateMatchList.get(section).getIndexMatch().get(relativePosition);
        // every match status is shown as a dorgari pre-match row
        matchExEntity.getMatchStatus().intValue();
        return TYPE_DORGARI_PRE_MATCH;
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int section, int relativePosition) {
        MatchExEntity matchExEntity = (MatchExEntity) dateMatchList.get(section).getIndexMatch().get(relativePosition);
        // The holder is matched by its class, not by the view type. A holder of any other class is
        // left unbound.
        if (holder instanceof MatchingItemViewHolder) {
            MatchingItemViewHolder matchingItemViewHolder = (MatchingItemViewHolder) holder;
            // The holder receives both its index and the number of matches in its date group.
            matchingItemViewHolder.bindData(section, relativePosition, dateMatchList.get(section).getIndexMatch().size(), matchExEntity);
            // The in-progress holder gets the listener even when it is null, while the two
            // pre-match holders get it only when it is set.
            matchingItemViewHolder.setItemClickListener(itemListener);
        } else if (holder instanceof MatchPreItemViewHolder) {
            MatchPreItemViewHolder preItemViewHolder = (MatchPreItemViewHolder) holder;
            preItemViewHolder.bindData(section, relativePosition, dateMatchList.get(section).getIndexMatch().size(), matchExEntity);
            if (itemListener != null) {
                preItemViewHolder.setListener(itemListener);
            }
        } else if (holder instanceof MatchDorgariPreItemViewHolder) {
            MatchDorgariPreItemViewHolder preItemViewHolder = (MatchDorgariPreItemViewHolder) holder;
            preItemViewHolder.bindData(section, relativePosition, dateMatchList.get(section).getIndexMatch().size(), matchExEntity);
            if (itemListener != null) {
                preItemViewHolder.setListener(itemListener);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The load-more row sits outside the position arrays, so this returns before they are
        // read.
        if (holder instanceof FooterViewHolder) {
            return;
        }
        int section = sectionIndexes[position];
        int itemIndex = positionInSection[position];
        if (isHeader(position)) {
            bindHeader(holder, section);
        } else if (isFooter(position)) {
            bindFooter((IntegralFooterViewHolder) holder, section);
        } else {
            bindItem(holder, section, itemIndex);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (TYPE_FOOTER3 == viewType) {
            // Inflated from the parent's context and hidden until setLoadMoreVisible or
            // showLoadMoreEnd shows it.
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.common_load_more_footer, viewGroup, false);
            loadMoreContainer = view.findViewById(R.id.common_load_more_footer_container);
            loadMoreMessage = view.findViewById(R.id.common_load_more_footer_msg);
            loadMoreProgress = view.findViewById(R.id.common_load_more_footer_progress);
            loadMoreContainer.setVisibility(View.GONE);
            return new FooterViewHolder(view);
        }
        if (isHeaderType(viewType)) {
            return createHeaderViewHolder(viewGroup, viewType);
        }
        if (isFooterType(viewType)) {
            return createFooterViewHolder(viewGroup, viewType);
        }
        return createItemViewHolder(viewGroup, viewType);
    }

    @Override
    protected void bindHeader(RecyclerView.ViewHolder holder, int section) {
        // Section 0's header type is TYPE_BANNER, so its holder is the BannerViewHolder from
        // createHeaderViewHolder. Every other section's holder is cast to MatchHeaderViewHolder.
        if (section == 0) {
            BannerViewHolder  bannerVh = (BannerViewHolder) holder;
            bannerVh.setBannersWithDate(bannerList,dateMatchList.get(section));
        } else {
            MatchHeaderViewHolder holderVH = (MatchHeaderViewHolder) holder;
            holderVH.setListener(matchAdapter);
            holderVH.bindData(dateMatchList.get(section));
        }
    }


    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        LayoutInflater inflater = getInflater();
        // The types are tested one after another; a type that none of them matches leaves holder
        // null.
        if (viewType == TYPE_PRE_MATCH) {
            View view = inflater.inflate(R.layout.recycleview_prematch_item, parent, false);
            holder = new MatchPreItemViewHolder(view, context);
        }
        if (viewType == TYPE_DORGARI_PRE_MATCH) {
            View view = inflater.inflate(R.layout.recycleview_dorgari_prematch_item, parent, false);
            holder = new MatchDorgariPreItemViewHolder(view, context);
        }
        if (viewType == -3) { // match in progress
            View view = inflater.inflate(R.layout.recycleview_matching_item, parent, false);
            holder = new MatchingItemViewHolder(view, context);
        }
        return holder;
    }


    @Override
    protected RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        // Any other header type, -1 here, gets the date header layout.
        if (viewType == TYPE_BANNER) {//Banner
            View view = getInflater().inflate(R.layout.item_header_banner, parent, false);
            return new BannerViewHolder(view, context);
        }

        View view = getInflater().inflate(R.layout.recycleview_matching_header, parent, false);
        return new MatchHeaderViewHolder(view, context);
    }

    public OnItemClickListener getMatchAdapter() {
        return matchAdapter;
    }

    /**
     * The first section's header is the banner, the others are plain date headers (-1).
     */
    @Override
    protected int getHeaderType(int section) {
        if (section == 0) {
            return TYPE_BANNER;
        }
        return -1;
    }

    @Override
    protected boolean isHeaderType(int viewType) {
        // Lets onCreateViewHolder send both header types to createHeaderViewHolder.
        return viewType == -1 || viewType == TYPE_BANNER;
    }

    /**
     * Holder for the load-more row; onBindViewHolder recognises it by its class and binds nothing.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void updateDateMatchList(List<DateMatchVo> datas) {
        // Refills the same list instance, so a list taken earlier from getDateMatchList sees the
        // new data. datas must be non-null, and passing that same instance back would empty it
        // before addAll. This method makes no notify call.
        if (this.dateMatchList != null) {
            this.dateMatchList.clear();
        } else {
            this.dateMatchList = new ArrayList<>();
        }
        this.dateMatchList.addAll(datas);
    }

    public void setLoadMoreVisible(boolean visible) {
        // Does nothing until a load-more row has been created. Visible shows only the progress
        // bar, and hidden hides all three views.
        if (loadMoreContainer != null) {
            if (visible) {
                loadMoreContainer.setVisibility(View.VISIBLE);
                loadMoreProgress.setVisibility(View.VISIBLE);
                loadMoreMessage.setVisibility(View.GONE);
            } else {
                loadMoreContainer.setVisibility(View.GONE);
                loadMoreProgress.setVisibility(View.GONE);
                loadMoreMessage.setVisibility(View.GONE);
            }
        }
    }

    public void showLoadMoreEnd() {
        // Shows the end message without the progress bar. It reads the captured views directly, so
        // a load-more row must already have been created.
        loadMoreContainer.setVisibility(View.VISIBLE);
        loadMoreProgress.setVisibility(View.GONE);
        loadMoreMessage.setVisibility(View.VISIBLE);
    }

    /**
     * update row
     *
     * @param holder
     * @param matchMessage
     */
    public void dispatchMessage(RecyclerView.ViewHolder holder, MatchMessage matchMessage) {
        // Sends a live match message to its row: the in-progress holder shows it, both pre-match
        // holders flash their background, and any other holder ignores it.
        if (holder instanceof MatchingItemViewHolder) {
            ((MatchingItemViewHolder) holder).showMatchMessage(matchMessage);
        } else if (holder instanceof MatchPreItemViewHolder) {
            ((MatchPreItemViewHolder) holder).flashBackground(matchMessage);
        } else if (holder instanceof MatchDorgariPreItemViewHolder) {
            ((MatchDorgariPreItemViewHolder) holder).flashBackground(matchMessage);
        }
    }

    /**
     * Callback with the section and position of the clicked row plus an item of type T.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, int section, int position, T t);
    }
}
