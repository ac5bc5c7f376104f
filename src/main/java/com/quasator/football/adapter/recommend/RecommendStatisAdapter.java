/*
 * Lists RecommendStatis entries in a RecyclerView, one RecommendStaitsViewHolder per row inflated
 * from item_recommend_statis. Data comes in through addItems or replaceItems, which both end in a
 * full notifyDataSetChanged, and onBindViewHolder passes each item's model straight to its holder.
 */
package com.quasator.football.adapter.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.recommend.viewholder.RecommendStaitsViewHolder;
import com.galrifen.corelibrary.entity.recommend.RecommendStatis;

import java.util.ArrayList;
import java.util.List;

public class RecommendStatisAdapter extends RecyclerView.Adapter<RecommendStaitsViewHolder> {
    /**
     * Created when the field is initialised, so getItems and getItemCount work before any data
     * arrives; an empty list gives a count of zero.
     */
    List<RecommendStatis> items = new ArrayList<>();
    LayoutInflater inflater;

    public RecommendStatisAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Appends and refreshes every row; a null list throws from ArrayList.addAll.
     */
    public void addItems(List<RecommendStatis> list) {
        items.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Clearing and refilling share the single notification sent by addItems.
     */
    public void replaceItems(List<RecommendStatis> list) {
        items.clear();
        addItems(list);
    }

    /**
     * Returns the adapter's own list. Changing it directly sends no notification, so the view
     * keeps the old rows until the next notify.
     */
    public List<RecommendStatis> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(RecommendStaitsViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, so get does not go out of
        // range while the list and its notifications stay in step.
        RecommendStatis model = items.get(position);
        holder.bindData(model);
    }

    @Override
    public RecommendStaitsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_recommend_statis, parent, false);
        RecommendStaitsViewHolder holder = new RecommendStaitsViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
