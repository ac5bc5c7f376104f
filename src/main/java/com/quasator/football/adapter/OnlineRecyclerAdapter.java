/*
 * Adapter that turns a list of MatchLiveDetail live events into RecyclerView rows, with an
 * optional header view shown as row 0. getItemViewType maps each item's type_id to one of the
 * TYPE_ constants, and onCreateViewHolder uses that constant to inflate a layout and pick a
 * matching live view holder; header rows get a RecyclerHolder wrapping the header view. The
 * constructor registers a scroll listener that keeps isScrolling current and rebinds everything
 * when scrolling stops. New data is swapped in through refresh, which leaves notifying to the
 * caller, while setHeaderView notifies row 0 itself.
 */
package com.quasator.football.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveChangeViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveGoalViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveHalfTimeViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveRedCardViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveShotViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveTimeViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveYCardViewHolder;
import com.quasator.football.bean.match.MatchLiveDetail;
import com.quasator.football.utils.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Deprecated
public class OnlineRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected static Logger logger = Logger.getLogger(OnlineRecyclerAdapter.class);

    private OnItemClickListener listener;

    /**
     * When a List is passed in, this is the caller's own list and not a copy, so the caller's
     * later changes show here and refresh's clear() empties it.
     */
    protected List<MatchLiveDetail> realDatas;

    /**
     * True while the list is being dragged or is settling, false once it is idle; written only by
     * the scroll listener.
     */
    protected boolean isScrolling;

    protected Context cxt;

    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_GOAL = 1;
    public static final int TYPE_RCARD = 2;
    public static final int TYPE_YCARD = 3;
    public static final int TYPE_CHANGE = 4;
    public static final int TYPE_TIME = 5;
    /**
     * Each value must stay distinct, because RecyclerView pools and reuses holders by view type;
     * 51 keeps the half-time rows apart from TYPE_TIME (5).
     */
    public static final int TYPE_HALF_TIME = 51;
    public static final int TYPE_SHOT = 7;
    public static final int TYPE_GET_PENTLY = 6;
    public static final int TYPE_PENTLY_GOAL = 8;
    public static final int TYPE_NORMAL = 100;

    private View mHeaderView;

    /**
     * A null collection gives an empty list, a List is kept as it is, and any other collection is
     * copied into a new ArrayList; recyclerView must be non-null because the Context is taken from
     * it.
     */
    public OnlineRecyclerAdapter(RecyclerView recyclerView, Collection<MatchLiveDetail> mDatas) {
        if (mDatas == null) {
            this.realDatas = new ArrayList<>();
        }
        else if (mDatas instanceof List) {
            this.realDatas = (List<MatchLiveDetail>) mDatas;
        }
        else {
            this.realDatas = new ArrayList<>(mDatas);
        }
        this.cxt = recyclerView.getContext();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                if (!isScrolling) {
                    // Rebinds every row each time scrolling comes to rest.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Without a header, type 0 matches none of the branches below and so gets the yellow card
        // default.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new RecyclerHolder(mHeaderView);
        }

        // Inflating with the parent and attachToRoot false gives the row its layout params from
        // the parent, and RecyclerView attaches the row itself.
        LayoutInflater inflater = LayoutInflater.from(cxt);
        View itemView;
        if (viewType == TYPE_YCARD) {
            itemView = inflater.inflate(R.layout.recycleview_trigger_ycard_item, parent, false);
            return new LiveYCardViewHolder(itemView, cxt);
        }
        else if (viewType == TYPE_RCARD) {
            // Red card, substitution, goal and shot rows share one general layout and differ only
            // in the holder that binds it.
            itemView = inflater.inflate(R.layout.recycleview_trigger_general_item, parent, false);
            return new LiveRedCardViewHolder(itemView, cxt);
        }
        else if (viewType == TYPE_CHANGE) {
            itemView = inflater.inflate(R.layout.recycleview_trigger_general_item, parent, false);
            return new LiveChangeViewHolder(itemView, cxt);
        }
        else if (viewType == TYPE_GOAL) {
            itemView = inflater.inflate(R.layout.recycleview_trigger_general_item, parent, false);
            return new LiveGoalViewHolder(itemView, cxt);
        }
        else if (viewType == TYPE_TIME) {
            itemView = inflater.inflate(R.layout.recycleview_trigger_time_item, parent, false);
            return new LiveTimeViewHolder(itemView, cxt);
        }
        else if (viewType == TYPE_HALF_TIME) {
            itemView = inflater.inflate(R.layout.recycleview_trigger_halftime_item, parent, false);
            return new LiveHalfTimeViewHolder(itemView, cxt);
        }
        else if (viewType == TYPE_SHOT) {
            itemView = inflater.inflate(R.layout.recycleview_trigger_general_item, parent, false);
            return new LiveShotViewHolder(itemView, cxt);
        }
        // Any type not matched above gets the yellow card layout.
        itemView = inflater.inflate(R.layout.recycleview_trigger_ycard_item, parent, false);
        return new LiveYCardViewHolder(itemView, cxt);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
    }


    @Override
    public int getItemCount() {
        // The header takes one extra row, so 10 events with a header give 11 rows.
        return count = mHeaderView == null ? realDatas.size() : realDatas.size() + 1;
    }

    private int count = 0;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Object object, int position);
    }

    /**
     * The position is fixed when the listener is made, but both the item and the click listener
     * are read only at click time, so a listener set later still receives the click.
     */
    public View.OnClickListener getOnClickListener(final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && v != null) {
                    listener.onItemClick(v, realDatas.get(position), position);
                }
            }
        };
    }

    /**
     * This does not notify the RecyclerView, so callers must trigger a notify afterwards. clear()
     * empties the previously held list, which may be a List the caller passed in earlier, unless
     * that same list is passed in again.
     */
    public OnlineRecyclerAdapter refresh(Collection<MatchLiveDetail> mDatas) {
        if (mDatas == null) {
            this.realDatas = new ArrayList<>();
        }
        else if (mDatas instanceof List) {
            // Skipping clear() when the same list comes back keeps the list being installed from
            // being emptied.
            if (this.realDatas != mDatas) {
                this.realDatas.clear();
            }
            this.realDatas = (List<MatchLiveDetail>) mDatas;
        }
        else {
            this.realDatas.clear();
            this.realDatas = new ArrayList<>(mDatas);
        }
        return this;
    }


    /**
     * Reports row 0 as inserted for a first header, removed when the header is dropped and changed
     * when it is replaced, so the header shows without a full rebind.
     */
    public void setHeaderView(View headerView) {
        View old = mHeaderView;
        mHeaderView = headerView;
        if (old == null && headerView != null) {
            notifyItemInserted(0);
        } else if (old != null && headerView == null) {
            notifyItemRemoved(0);
        } else if (old != null) {
            // Reached only when both the old and new header are non-null; replacing null with null
            // sends no notification.
            notifyItemChanged(0);
        }
    }


    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public int getItemViewType(int position) {
        // The type follows the item's type_id. With a header, row 0 is TYPE_HEADER and row n
        // shows item n - 1.
        if (mHeaderView == null || position > 0) {
            // With a header, position 3 reads realDatas.get(2); without one, it reads
            // realDatas.get(3).
            int type_id = realDatas.get(mHeaderView == null ? position : position - 1).getType_id();
            if (type_id == MatchLiveDetail.LIVE_YCARD_TYPE) {
                return TYPE_YCARD;
            }
            else if (type_id == MatchLiveDetail.LIVE_REDCARD_TYPE) {
                return TYPE_RCARD;
            }
            else if (type_id == MatchLiveDetail.LIVE_CHANGE_TYPE) {
                return TYPE_CHANGE;
            }
            else if (type_id == MatchLiveDetail.LIVE_GOAL_TYPE) {
                return TYPE_GOAL;
            }
            else if (type_id == MatchLiveDetail.LIVE_FIRST_TIME ||
                    type_id == MatchLiveDetail.LIVE_LAST_TIME) {
                return TYPE_HALF_TIME;
            }
            else if (type_id == MatchLiveDetail.LIVE_HALF_TIME) {
                return TYPE_HALF_TIME;
            }
            else if (type_id == MatchLiveDetail.LIVE_SHOT) {
                return TYPE_SHOT;
            }
            else if (type_id == MatchLiveDetail.LIVE_GET_PENTLY) {
                // penalties fall through to the goal layout
            }
            // Any type_id not matched above also ends here and is shown as a goal row.
            return TYPE_GOAL;
        }
        else {
            // Reached only for position 0 when a header is set.
            return TYPE_HEADER;
        }
    }
}
