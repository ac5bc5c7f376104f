/*
 * Flattens a list of sections into one run of adapter positions: countItems sizes four parallel
 * tables, precomputeIndices fills them in order, and getItemViewType and onBindViewHolder read
 * them to route each position to the header, item or footer hooks. The tables are shared state,
 * built on attach, lazily on the first lookup, and again by the observer after every notify call,
 * so a subclass must call a notify method after changing its data or counts and positions stay
 * stale.
 */
package com.quasator.football.adapter.sectionrecycleview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.listener.ItemClickListener;

/**
 * RecyclerView adapter made of sections: each section shows a header, then its items, then a
 * footer when hasFooterInSection says so. Subclasses give the counts and the holders; the
 * position tables (sectionForPosition, positionWithinSection) are rebuilt by setupIndices on every
 * data change.
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder,
        VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onCreateViewHolder routes purely by these codes, so an item type from getSectionItemViewType
     * that equals -1 or -2 would get a header or footer holder instead.
     */
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    /**
     * All four tables are indexed by adapter position and share the length count; they stay null
     * until the first setupIndices.
     */
    protected int[] sectionForPosition = null;
    protected int[] positionWithinSection = null;
    protected boolean[] isHeader = null;
    protected boolean[] isFooter = null;
    /**
     * getItemCount returns this cached total without recounting, so it changes only when
     * setupIndices runs.
     */
    protected int count = 0;
    protected ItemClickListener mItemClickLister = null;

    public SectionedRecyclerViewAdapter() {
        super();
        // The observer makes each notify call rebuild the tables and the count.
        registerAdapterDataObserver(new SectionDataObserver());
    }

    public void setItemClickLister(ItemClickListener itemClickLister) {
        mItemClickLister = itemClickLister;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Building here gives getItemCount the real total before the RecyclerView first lays out.
        setupIndices();
    }

    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * Counts the rows, then maps every adapter position to its section and its index there.
     */
    protected void setupIndices() {
        // For two sections, the first with 2 items and a footer and the second with 1 item and
        // none, count is (1+2+1)+(1+1+0) = 6.
        count = countItems();
        sectionForPosition = new int[count];
        positionWithinSection = new int[count];
        isHeader = new boolean[count];
        isFooter = new boolean[count];
        precomputeIndices();
    }

    private int countItems() {
        int total = 0;
        int sections = getSectionCount();
        for (int i = 0; i < sections; i++) {
            total += 1 + getItemCountForSection(i) + (hasFooterInSection(i) ? 1 : 0);
        }
        return total;
    }

    private void precomputeIndices() {
        int sections = getSectionCount();
        int index = 0;
        for (int i = 0; i < sections; i++) {
            // The header takes each section's first slot with position 0, items take j from 0, and
            // a footer also records 0. In the six-row example, positions 0 to 5 become header 0,
            // item 0/0, item 0/1, footer 0, header 1, item 1/0.
            setPrecomputedItem(index++, true, false, i, 0);
            for (int j = 0, items = getItemCountForSection(i); j < items; j++) {
                setPrecomputedItem(index++, false, false, i, j);
            }
            if (hasFooterInSection(i)) {
                setPrecomputedItem(index++, false, true, i, 0);
            }
        }
    }

    private void setPrecomputedItem(int index, boolean header, boolean footer, int section, int position) {
        isHeader[index] = header;
        isFooter[index] = footer;
        sectionForPosition[index] = section;
        positionWithinSection[index] = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isSectionHeaderViewType(viewType)) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        } else if (isSectionFooterViewType(viewType)) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int section = sectionForPosition[position];
        int index = positionWithinSection[position];
        // Header and footer are tested first; every other position is bound as an item with its
        // index in the section.
        if (isSectionHeaderPosition(position)) {
            onBindSectionHeaderViewHolder((H) holder, section);
        } else if (isSectionFooterPosition(position)) {
            onBindSectionFooterViewHolder((F) holder, section);
        } else {
            onBindItemViewHolder((VH) holder, section, index);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Builds the tables if the view type is asked for before attach.
        if (sectionForPosition == null) {
            setupIndices();
        }
        int section = sectionForPosition[position];
        int index = positionWithinSection[position];
        if (isSectionHeaderPosition(position)) {
            return getSectionHeaderViewType(section);
        } else if (isSectionFooterPosition(position)) {
            return getSectionFooterViewType(section);
        }
        return getSectionItemViewType(section, index);
    }

    protected int getSectionHeaderViewType(int section) {
        return TYPE_SECTION_HEADER;
    }

    protected int getSectionFooterViewType(int section) {
        return TYPE_SECTION_FOOTER;
    }

    protected int getSectionItemViewType(int section, int position) {
        return TYPE_ITEM;
    }

    /**
     * Positions past the tables (e.g. a subclass's extra load-more row) are neither header nor
     * footer.
     */
    public boolean isSectionHeaderPosition(int position) {
        if (isHeader == null) {
            setupIndices();
        }
        // The bounds check returns false for positions outside the tables instead of throwing.
        return position >= 0 && position < isHeader.length && isHeader[position];
    }

    public boolean isSectionFooterPosition(int position) {
        if (isFooter == null) {
            setupIndices();
        }
        return position >= 0 && position < isFooter.length && isFooter[position];
    }

    protected boolean isSectionHeaderViewType(int viewType) {
        return viewType == TYPE_SECTION_HEADER;
    }

    protected boolean isSectionFooterViewType(int viewType) {
        return viewType == TYPE_SECTION_FOOTER;
    }

    /**
     * countItems and precomputeIndices each call these; the answers must not change between the
     * two passes, or precomputeIndices writes past or stops short of the arrays sized from the
     * first.
     */
    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);

    /**
     * Any change of the data rebuilds the position tables.
     */
    class SectionDataObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            setupIndices();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Every range event, even one that keeps the count, rebuilds all tables from scratch.
            setupIndices();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            setupIndices();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            setupIndices();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            setupIndices();
        }
    }
}
