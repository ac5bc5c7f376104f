/*
 * Generic row holder for data of type T that keeps the context passed in and a click listener
 * reached through a getter and setter. Subclasses implement render(section, position, data) and
 * have protected fields for the entity, section and position.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.listener.RecyclerItemClickListener;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected T mEntity;
    protected int mSection;
    protected int mPosition;
    protected Context mContext = null;
    protected RecyclerItemClickListener mOnItemClickListener = null;

    public BaseViewHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
    }

    public abstract void render(int section, int position, T data);

    public final RecyclerItemClickListener getOnItemClickListener() {
        return this.mOnItemClickListener;
    }

    public void setOnItemClickListener(RecyclerItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
