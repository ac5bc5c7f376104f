/*
 * Lays out a flat list of matches as one RecyclerView section: an empty header row, one row per
 * MatchExEntity and a trailing load-more row. Entries flagged as banners become banner rows fed
 * from their own BeanAty list, and every other entry uses the dorgari pre-match layout. Binding
 * picks the holder by its runtime class and passes the text set through setStatusText to every
 * match holder. Positions map to rows through the inherited sectionIndexes and positionInSection
 * arrays, and the load-more views are captured when that row is created.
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
import com.quasator.football.adapter.sectionrecycleview.viewholders.match.MatchPreItemViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.match.MatchingItemViewHolder;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.MatchMessage;
import com.quasator.football.section.SectionAdapter;
import com.quasator.football.adapter.holder.BlankSpaceViewHolder;
import com.quasator.football.utils.Logger2;
import com.github.obsessive.library.progress.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

public class MatchListAdapter extends SectionAdapter<BlankSpaceViewHolder, RecyclerView.ViewHolder, IntegralFooterViewHolder> {
    protected static Logger2 LOG = Logger2.getLogger(MatchListAdapter.class);
    /**
     * View types are negative: -6 is a banner item, -4, -9 and -3 pick match layouts in
     * createItemViewHolder, and -5 marks the trailing load-more row.
     */
    protected static final int TYPE_PRE_MATCH = -4;
    protected static final  int TYPE_DORGARI_PRE_MATCH = -9;
    protected static final int TYPE_FOOTER2 = -5;
    protected Context context = null;
    protected static final int TYPE_BANNER = -6;
    /**
     * Null until updateMatchList runs; getSectionItemCount then counts zero rows.
     */
    private List<MatchExEntity> matchList;


    public List<MatchExEntity> getMatchList() {
        return matchList;
    }

    @Override
    protected int getSectionCount() {
        // There is always exactly one section, so getItemType and bindItem index matchList by
        // relativePosition alone.
        return 1;
    }

    @Override
    protected int getSectionItemCount(int section) {
        return matchList == null ? 0 : matchList.size();
    }

    @Override
    protected boolean hasFooter(int section) {
        // No footer rows of its own; the load-more row is added by getItemCount instead.
        return false;
    }

    /**
     * The header is a blank spacer, so there is nothing to bind.
     */
    @Override
    protected void bindHeader(BlankSpaceViewHolder holder, int sectionIndex) {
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

    @Override
    protected BlankSpaceViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        // The single section header inflates the blank adapter_empty layout.
        View view = getInflater().inflate(R.layout.adapter_empty, parent, false);
        return new BlankSpaceViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // One extra position holds the load-more row. For example, itemCount 5 gives 6 positions,
        // and position 5 is the load-more row.
        return itemCount + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Checked before the arrays are read, since they cover only the section rows.
        if ((position + 1) == getItemCount()) {
            return TYPE_FOOTER2;
        }
        // Builds the position arrays lazily on the first lookup; onBindViewHolder reads them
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
     * Set each time a load-more row is created and null before the first one.
     */
    private RelativeLayout loadMoreContainer;
    private TextView loadMoreMessage;
    private CircularProgressBar loadMoreProgress;

    public MatchListAdapter(Context context) {
        super();
        this.context = context;
    }

    protected LayoutInflater getInflater() {
        return LayoutInflater.from(context);
    }

    @Override
    protected int getItemType(int section, int relativePosition) {
    MatchExEntity matchExEntity = matchList.get(relativePosition);
       // Banner entries are checked first, so a banner entry never reaches getMatchStatus.
       if (matchExEntity.isBanner()){
           return TYPE_BANNER;
       }
       // every match status is shown as a dorgari pre-match row
       matchExEntity.getMatchStatus().intValue();
       return TYPE_DORGARI_PRE_MATCH;
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int section, int relativePosition) {
        MatchExEntity matchExEntity = matchList.get(relativePosition);
        // Banner rows get only the entry's BeanAty list. Match rows get the index, the list size,
        // the entity and the current statusText.
        if (holder instanceof BannerViewHolder){
            ((BannerViewHolder)holder).setBanners(matchExEntity.getBeanAtyList());
        }else if (holder instanceof  MatchingItemViewHolder){
            MatchingItemViewHolder matchingItemViewHolder = (MatchingItemViewHolder) holder;
            matchingItemViewHolder.bindData(section,relativePosition,matchList.size(),matchExEntity);
            // The in-progress holder gets the listener even when it is null, while the pre-match
            // holders get it only when it is set.
            matchingItemViewHolder.setItemClickListener(itemListener);
            ((MatchingItemViewHolder) holder).setGameIds(statusText);
        }else if (holder instanceof MatchPreItemViewHolder){
            MatchPreItemViewHolder preItemViewHolder =  (MatchPreItemViewHolder)holder;
            preItemViewHolder.bindData(section,relativePosition,matchList.size(),matchExEntity);
            ((MatchPreItemViewHolder) holder).setGameIds(statusText);
            if (itemListener!=null){
                preItemViewHolder.setListener(itemListener);
            }
        }else if (holder instanceof  MatchDorgariPreItemViewHolder){
            MatchDorgariPreItemViewHolder preItemViewHolder =  (MatchDorgariPreItemViewHolder)holder;
            preItemViewHolder.bindData(section,relativePosition,matchList.size(),matchExEntity);
            ((MatchDorgariPreItemViewHolder) holder).setGameIds(statusText);
            if (itemListener!=null){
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
            // The header holder is cast to BlankSpaceViewHolder to match what
            // createHeaderViewHolder builds.
            bindHeader((BlankSpaceViewHolder) holder, section);
        } else if (isFooter(position)) {
            bindFooter((IntegralFooterViewHolder) holder, section);
        } else {
            bindItem(holder, section, itemIndex);
        }
    }

    /**
     * 刷新列表
     *
     * @param datas
     */
    public void updateMatchList(List<MatchExEntity> datas) {
        // Refills the same list instance, so a list taken earlier from getMatchList sees the new
        // data. datas must be non-null, and passing that same instance back would empty it before
        // addAll.
        if (this.matchList != null) {
            this.matchList.clear();
        } else {
            this.matchList = new ArrayList<>();
        }
        this.matchList.addAll(datas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated from the parent's context and hidden until setLoadMoreVisible or
        // showLoadMoreEnd shows it.
        if (TYPE_FOOTER2 == viewType) {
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
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        LayoutInflater inflater = getInflater();
        // Returns at once, so banner rows skip the type checks below.
        if (viewType == TYPE_BANNER){ //Banner
            View view = inflater.inflate(R.layout.item_header_banner, parent, false);
            return new BannerViewHolder(view, context);
        }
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
        // A type that none of the checks matches leaves holder null.
        return holder;
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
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
        // Reads the captured views directly, so a load-more row must already have been created.
        loadMoreContainer.setVisibility(View.VISIBLE);
        loadMoreProgress.setVisibility(View.GONE);
        loadMoreMessage.setVisibility(View.VISIBLE);
    }

    /**
     * Starts empty. A new value from setStatusText reaches rows only when they are next bound,
     * since the setter triggers no rebind.
     */
    private String statusText ="";
    public void setStatusText(String s) {
        statusText = s;
    }
    /**
     * update row
     *
     * @param holder
     * @param matchMessage
     */
    public void dispatchMessage(RecyclerView.ViewHolder holder, MatchMessage matchMessage) {
        // The in-progress holder shows the message, both pre-match holders flash their background,
        // and banner or other holders ignore it.
        if (holder instanceof MatchingItemViewHolder) {
            ((MatchingItemViewHolder) holder).showMatchMessage(matchMessage);
        } else if (holder instanceof MatchPreItemViewHolder) {
            ((MatchPreItemViewHolder) holder).flashBackground(matchMessage);
        }else if (holder instanceof MatchDorgariPreItemViewHolder) {
            ((MatchDorgariPreItemViewHolder) holder).flashBackground(matchMessage);
        }
    }
}
