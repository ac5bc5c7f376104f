/*
 * Feeds a RecyclerView with recommendation items, inflating item_recommend rows and leaving
 * drawing to MyViewHolder.render. The list changes only through clear, append and clearAndAppend,
 * each ending in a full notifyDataSetChanged. The two click listeners stored by
 * setItemClickListener are copied onto every holder as it is bound.
 */
package com.quasator.football.adapter.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.listener.RecyclerItemClickListener;
import com.galrifen.corelibrary.entity.recommend.ItemRecommend;

import java.util.ArrayList;
import java.util.List;

public class RecommendItemAdapter extends RecyclerView.Adapter<MyViewHolder> {
    private List<ItemRecommend> mDatas;
    private Context mContext;
    LayoutInflater inflater;

    /**
     * Both listeners stay null until setItemClickListener is called, so holders bound before then
     * receive null.
     */
    RecyclerItemClickListener itemClickListener;
    RecyclerItemClickListener itemClickListener2;

    public RecommendItemAdapter(Context mContext) {
        this.mContext = mContext;
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        inflater = LayoutInflater.from(mContext);
    }

    public void setItemClickListener(RecyclerItemClickListener itemClickListener, RecyclerItemClickListener itemClickListener2) {
        this.itemClickListener = itemClickListener;
        this.itemClickListener2 = itemClickListener2;
    }

    /**
     * Clears without notifying, so the single notifyDataSetChanged in append covers both the
     * removal and the new rows.
     */
    public void clearAndAppend(List<ItemRecommend> datas) {
        mDatas.clear();
        append(datas);
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void append(List<ItemRecommend> data) {
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {


        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params resolve.
        View view = inflater.inflate(R.layout.item_recommend, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final ItemRecommend item = mDatas.get(position);
        // Reassigned on every bind so a recycled holder picks up the listeners currently set on
        // the adapter.
        holder.itemClickListener = itemClickListener;
        holder.itemClickListener2 = itemClickListener2;
        holder.render(mContext,item);




    }





    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
