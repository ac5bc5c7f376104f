/*
 * Turns a list of sections into the flat row positions RecyclerView works with: each section
 * contributes one header row, its item rows and, if hasFooter allows, one footer row. Subclasses
 * supply the counts, the holders and the binding. This base class builds four parallel tables
 * indexed by adapter position, recording the section, the index within it, and whether the row is
 * a header or footer. The tables and the row count are rebuilt on attach and on every change
 * reported to the adapter's own observer, so subclasses must notify after changing their data.
 */
package com.quasator.football.section;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.listener.ItemClickListener;

public abstract class SectionAdapter<H extends RecyclerView.ViewHolder,VH extends RecyclerView.ViewHolder,F extends RecyclerView.ViewHolder >
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    protected static final int TYPE_HEADER = -1;
    protected static final int TYPE_FOOTER = -2;
    protected static final int TYPE_ITEM   = -3;
    /**
     * Cached total from the last rebuild; getItemCount returns it without recounting.
     */
    protected int itemCount = 0;
    protected ItemClickListener itemListener = null;
    protected int[] sectionIndexes = null;
    protected int[] positionInSection = null;
    private boolean[] headerFlags = null;
    private boolean[] footerFlags = null;

    public SectionAdapter()
    {
        registerAdapterDataObserver(new SectionDataObserver());
    }

    public ItemClickListener getItemListener() {
        return itemListener;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Builds the tables lazily if the view type is asked for before attach or before any
        // reported change.
        if (sectionIndexes == null) rebuildPositions();

        int sectionIndex = sectionIndexes[position];
        int positionInSection = this.positionInSection[position];

        if (isHeader(position)) return getHeaderType(sectionIndex);
        else if (isFooter(position)) return getFooterType(sectionIndex);

        return getItemType(sectionIndex, positionInSection);
    }

    public ItemClickListener getListener() {
        return itemListener;
    }

    public boolean isFooter(int position)
    {
        if (footerFlags == null) rebuildPositions();

        // Positions beyond the last rebuilt row count as neither header nor footer.
        if (position >= footerFlags.length) return false;

        return footerFlags[position];
    }

    public boolean isHeader(int position)
    {
        if (headerFlags == null) rebuildPositions();

        if (position >= headerFlags.length) return false;

        return headerFlags[position];
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);

        rebuildPositions();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Reads the tables directly, without the lazy rebuild used by getItemViewType.
        // RecyclerView requests the view type of a position before creating or binding its holder,
        // so the tables are filled by then.
        int sectionIndex = sectionIndexes[position];
        int itemIndex = positionInSection[position];
        // The unchecked casts hold because onCreateViewHolder picked the holder kind from the same
        // header and footer types. A subclass that overrides getHeaderType or getFooterType must
        // override isHeaderType or isFooterType to match.
        if (isHeader(position)) bindHeader((H) holder, sectionIndex);
        else if (isFooter(position)) bindFooter((F) holder, sectionIndex);
        else bindItem((VH) holder, sectionIndex, itemIndex);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return isHeaderType(viewType) ? createHeaderViewHolder(parent, viewType) : isFooterType(viewType) ?
               createFooterViewHolder(parent, viewType) : createItemViewHolder(parent, viewType);
    }

    public void setItemListener(ItemClickListener listener)
    {
        itemListener = listener;
    }

    public void setListener(ItemClickListener listener)
    {
        itemListener = listener;
    }

    protected void rebuildPositions()
    {
        // The count is computed first because allocateArrays sizes all four tables from it before
        // buildPositions fills them.
        itemCount = countItems();
        allocateArrays(itemCount);
        buildPositions();
    }

    protected abstract void bindFooter(F holder, int section);

    protected abstract void bindHeader(H holder, int section);

    protected abstract void bindItem(VH holder, int section, int itemIndex);

    protected abstract F createFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract H createHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract VH createItemViewHolder(ViewGroup parent, int viewType);

    protected int getFooterType(int section) { return TYPE_FOOTER; }

    protected int getHeaderType(int section) { return TYPE_HEADER; }

    protected int getItemType(int section, int itemIndex) { return TYPE_ITEM; }

    protected abstract int getSectionCount();

    protected abstract int getSectionItemCount(int section);

    protected abstract boolean hasFooter(int section);

    protected boolean isFooterType(int viewType) { return viewType == TYPE_FOOTER; }

    protected boolean isHeaderType(int viewType) { return viewType == TYPE_HEADER; }

    private void allocateArrays(int itemCount)
    {
        sectionIndexes = new int[itemCount];
        positionInSection = new int[itemCount];
        headerFlags = new boolean[itemCount];
        footerFlags = new boolean[itemCount];
    }

    private int countItems()
    {
        int items = 0;
        int sections = getSectionCount();

        for (int s = 0; s < sections; ++s) {
            // The plus one is the section's header, added even for a section with no items. For
            // two sections of 3 and 1 items, with a footer only on the first, this gives 5 + 2 = 7
            // rows.
            items += getSectionItemCount(s) + 1;
            if (hasFooter(s)) ++items;
        }

        return items;
    }

    // Maps every adapter position to its section, its index in the section and its header/footer role
    private void buildPositions()
    {
        // For that example, positions 0 to 6 become: header of section 0, its items 0 to 2, its
        // footer, header of section 1, then its item 0. Headers and footers store 0 as their index
        // in the section.
        int items = getSectionCount(), pos = 0;

        for (int s = 0; s < items; ++s)
        {
            setPositionInfo(pos, true, false, s, 0);
            ++pos;
            for (int p = 0, count = getSectionItemCount(s); p < count; ++p)
            {
                setPositionInfo(pos, false, false, s, p);
                ++pos;
            }

            if (hasFooter(s))
            {
                setPositionInfo(pos, false, true, s, 0);
                ++pos;
            }
        }
    }

    private void setPositionInfo(int position, boolean header, boolean footer, int section, int positionInSection)
    {
        headerFlags[position] = header;
        footerFlags[position] = footer;

        sectionIndexes[position] = section;
        this.positionInSection[position] = positionInSection;
    }


    /**
     * Each callback ignores its range arguments and rebuilds every table from the subclass counts.
     */
    class SectionDataObserver extends RecyclerView.AdapterDataObserver
    {
        @Override
        public void onChanged() {
            rebuildPositions();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            rebuildPositions();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            rebuildPositions();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            rebuildPositions();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            rebuildPositions();
        }

    }

}
