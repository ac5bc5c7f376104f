/*
 * Feeds a RecyclerView with a list of ItemRecommend, each shown by a MyViewHolder inflated from
 * item_recommend. Items can be appended, replaced or cleared, and every change triggers a full
 * notifyDataSetChanged. Click listeners set through setListeners are copied into each holder when
 * it is bound, so a change reaches rows as they are rebound.
 */
package com.quasator.football.adapter.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.listener.ItemClickListener;
import com.galrifen.corelibrary.entity.recommend.ItemRecommend;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<MyViewHolder> {
    LayoutInflater inflater;
    private Context context;
    private List<ItemRecommend> items;
    ItemClickListener topListener;
    ItemClickListener itemListener;

    public RecommendAdapter(Context context) {
        this.context = context;
        if (items == null) {
            items = new ArrayList<>();
        }
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * Appends to the end and refreshes the whole list rather than a range; a null list throws from
     * ArrayList.addAll.
     */
    public void addItems(List<ItemRecommend> list) {
        items.addAll(list);
        this.notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Clears without notifying, then addItems notifies once for the new content.
     */
    public void replaceItems(List<ItemRecommend> list) {
        items.clear();
        addItems(list);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ItemRecommend data = items.get(position);
        // Listeners are reassigned on every bind because holders are reused across positions.
        holder.topListener = topListener;
        holder.itemListener = itemListener;
        holder.bindData(context, data);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_recommend, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Either listener may be null, and the holder then ignores that kind of click. Rows already on
     * screen keep their old listeners until they are rebound.
     */
    public void setListeners(ItemClickListener topListener, ItemClickListener itemListener) {
        this.topListener = topListener;
        this.itemListener = itemListener;
    }
}
