/*
 * Generic RecyclerView adapter that shows items inflated from one layout, with an optional single
 * header view at adapter position 0. Subclasses fill each row in convert. When a header is set,
 * binding shifts positions down by one so data indices start at zero. A scroll listener tracks
 * whether the list is moving, passes that flag to convert, and rebinds every row once scrolling
 * stops. Row clicks go to an optional OnItemClickListener with the data item and its data index.
 */
package com.quasator.football.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 带可选头部视图的RecyclerView基础适配器
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<ViewCacheHolder> {
    /**
     * Header type
     */
    public static final int TYPE_HEADER = 0;
    /**
     * Normal type
     */
    public static final int TYPE_NORMAL = 1;
    /**
     * Header view
     */
    protected View mHeaderView;
    /**
     * 是否正在滚动
     */
    protected boolean isScrolling;
    /**
     * 条目布局id
     */
    protected final int mItemLayoutId;
    /**
     * 当前数据
     */
    protected List<T> realDatas;
    private OnItemClickListener listener;
    protected Context cxt;

    public BaseRecyclerAdapter(RecyclerView rv, Collection<T> coll, int itemLayoutId) {
        // 首先判断是否是list
        if (coll == null) {
            realDatas = new ArrayList<>();
        } else if (coll instanceof List) {
            // A List argument is kept by reference rather than copied, so realDatas and the
            // caller's list are the same object.
            realDatas = (List<T>) coll;
        } else {
            // Other collection types are copied into an ArrayList so rows can be read by index.
            realDatas = new ArrayList<>(coll);
        }
        mItemLayoutId = itemLayoutId;
        cxt = rv.getContext();
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any state other than idle, whether dragging or settling, counts as scrolling.
                isScrolling = !(newState == RecyclerView.SCROLL_STATE_IDLE);
                if (!isScrolling) {
                    // Rebinding all rows when scrolling stops lets convert redo work it may have
                    // skipped while isScrolling was true.
                    notifyDataSetChanged();
                }
            }
        });
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public int getItemCount() {
        // A header adds one row: five items plus a header gives a count of 6.
        return mHeaderView == null ? realDatas.size() : realDatas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    public View.OnClickListener getOnClickListener(final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(@Nullable View v) {
                if (listener == null || v == null) return;
                // The position here is already a data index, and the item is looked up at click
                // time from whichever list realDatas holds then.
                listener.onItemClick(v, realDatas.get(position), position);
            }
        };
    }

    /**
     * @param coll 新数据，为null时使用空列表
     */
    public BaseRecyclerAdapter<T> refresh(Collection<T> coll) {
        // This method does not notify observers, so callers must call a notify method afterwards
        // for the list to redraw.
        if (coll == null) {
            realDatas = new ArrayList<>();
        } else if (coll instanceof List) {
            realDatas = (List<T>) coll;
        } else {
            realDatas = new ArrayList<>(coll);
        }
        return this;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // The new header is reported as one row inserted at the top, which shifts every data row
        // down by one.
        notifyItemInserted(0);
    }

    /**
     * item click event
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewCacheHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_HEADER) {
            return;
        }
        if (mHeaderView != null) {
            // Converts an adapter position to a data index: with a header, adapter position 3
            // reads realDatas index 2.
            position -= 1;
        }
        // This guard skips binding when the index is past the end of the current list.
        if (position < realDatas.size()) {
            convert(holder, realDatas.get(position), position, isScrolling);
            holder.itemView.setOnClickListener(getOnClickListener(position));
        }
    }

    @Override
    public ViewCacheHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            // The header holder wraps the same view instance passed to setHeaderView, rather than
            // an inflated one.
            return new ViewCacheHolder(mHeaderView);
        }

        View view = LayoutInflater.from(cxt).inflate(mItemLayoutId, parent, false);
        return new ViewCacheHolder(view);
    }

    public interface OnItemClickListener {

        /**
         * o is the bound item of type T, passed as Object.
         */
        void onItemClick(View v, Object o, int position);
    }

    /**
     * Called for every data row with its zero-based data index and the current scrolling flag.
     */
    public abstract void convert(ViewCacheHolder holder, T t, int position, boolean isScrolling);
}
