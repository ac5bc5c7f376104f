/*
 * Shows a flat RecyclerView list of TriggerScreenDescVo entries, each bound to a
 * LiveOnewordHolder, with an optional single header view at position 0. When a header is set,
 * getItemViewType reports TYPE_HEADER for position 0, getItemCount adds one, and onBindViewHolder
 * shifts every later position back by one to reach the data index. A scroll listener added in the
 * constructor tracks whether the list is moving. Row clicks reach the OnItemClickListener through
 * a per-row ItemClickListener that carries the data index. refresh replaces the backing list
 * without notifying.
 */
package com.quasator.football.adapter.sectionrecycleview.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.RecyclerHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveOnewordHolder;
import com.quasator.football.bean.match.live.TriggerScreenDescVo;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LiveTeamPlayerGeneralAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    protected static Logger logger = Logger.getLogger(LiveTeamPlayerGeneralAdapter.class);
    /**
     * Last total reported by getItemCount, header included, and passed to each row's bindDesc.
     */
    private int count = 0;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 100;
    private View mHeaderView;
    protected Context cxt;
    /**
     * May be the caller's own List, held by reference, when a List was passed to the constructor
     * or to refresh.
     */
    protected List<TriggerScreenDescVo> realDatas;
    /**
     * True while the scroll state is anything other than idle; only the listener added in the
     * constructor sets it.
     */
    protected boolean isScrolling;

    /**
     * 构造方法
     */
    public LiveTeamPlayerGeneralAdapter(RecyclerView recyclerView, Collection<TriggerScreenDescVo> txtLiveDatas) {
        // Null becomes an empty list. A List is kept by reference, so later changes the caller
        // makes show through. Any other Collection is copied.
        if (txtLiveDatas == null) {
            this.realDatas = new ArrayList<>();
        } else if (txtLiveDatas instanceof List<?>) {
            this.realDatas = (List<TriggerScreenDescVo>) txtLiveDatas;
        } else {
            this.realDatas = new ArrayList<>(txtLiveDatas);
        }

        this.cxt = recyclerView.getContext();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The whole list is rebound each time scrolling stops.
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                if (!isScrolling) {
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same header View instance backs every header holder this creates.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new RecyclerHolder(mHeaderView);
        }
        View view = LayoutInflater.from(cxt).inflate(R.layout.recycleview_teamplayer_oneword, parent, false);
        return new LiveOnewordHolder(view, cxt);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        } else {
            // 有头部时数据下标需减去头部所占的一位
            final int pos = mHeaderView == null ? position : position - 1;
            // Positions beyond the data list are skipped without binding.
            if (pos < realDatas.size()) {
                if (holder instanceof LiveOnewordHolder) {
                    LiveOnewordHolder teamPlayerRankHolder = (LiveOnewordHolder) holder;
                    // bindDesc receives the raw adapter position and the cached total, while the
                    // data comes from the header-adjusted index. For example, with a header and 4
                    // entries, position 3 reads realDatas[2] with count 5.
                    teamPlayerRankHolder.bindDesc(position, count, realDatas.get(pos));
                    teamPlayerRankHolder.setListener(getOnClickListener(pos));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        int itemCount;
        if (mHeaderView == null) {
            itemCount = realDatas.size();
        } else {
            itemCount = realDatas.size() + 1;
        }
        // The cached value reflects the most recent getItemCount call, not necessarily the current
        // data.
        count = itemCount;
        return itemCount;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Object o, int position);
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The returned listener remembers the data index and drops the type and viewId arguments. It
     * forwards nothing when no listener is set or the view is null.
     */
    public ItemClickListener getOnClickListener(final int position) {
        return new ItemClickListener<Object>() {
            @Override
            public void onItemClick(View view, int type, int viewId, Object object) {
                if (listener != null && view != null) {
                    listener.onItemClick(view, object, position);
                }
            }
        };
    }

    /**
     * 说明： 对位列表重新赋值
     *
     * @param someDatas 参数
     * @return 当前适配器
     */
    public LiveTeamPlayerGeneralAdapter refresh(Collection<TriggerScreenDescVo> someDatas) {
        // Clears the previously held list, unless it is the one passed in, before swapping it. If
        // that list came from the caller by reference, the caller's list is emptied too. Nothing
        // is notified here.
        if (someDatas == null) {
            // A null argument swaps in a new empty list without clearing the old one.
            this.realDatas = new ArrayList<>();
        } else if (someDatas instanceof List<?>) {
            // The identity check stops the incoming list from being cleared when the same list is
            // passed back.
            if (this.realDatas != someDatas) this.realDatas.clear();
            this.realDatas = (List<TriggerScreenDescVo>) someDatas;
        } else {
            this.realDatas.clear();
            this.realDatas = new ArrayList<>(someDatas);
        }
        return this;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Announces one row inserted at position 0 each time it is called.
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public int getItemViewType(int position) {
        // Without a header, every position is a normal row; with one, only position 0 is the
        // header.
        if (mHeaderView == null) return TYPE_NORMAL;
        if (position == 0) return TYPE_HEADER;
        return TYPE_NORMAL;
    }


}
