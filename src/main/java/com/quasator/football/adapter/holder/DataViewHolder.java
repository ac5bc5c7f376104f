/*
 * Generic base for list view holders that each bind one value of type T, placed by group and child
 * position. Subclasses implement bindData. The holder keeps the Context passed at construction and
 * an optional ItemClickListener set through setState.
 */
package com.quasator.football.adapter.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.listener.ItemClickListener;

public abstract class DataViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * 列表子项的组数据
     */
    protected T data;
    /**
     * 组序号
     */
    protected int groupPosition;
    /**
     * 组内序号
     */
    protected int childPosition;
    /**
     * 状态
     */
    protected ItemClickListener state = null;
    /**
     * 上下文
     */
    protected Context context = null;


    /**
     * 数据绑定
     */
    public abstract void bindData(int groupPosition, int childPosition, T data);

    /**
     * 构造
     */
    public DataViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }

    /**
     * 状态
     */
    public final ItemClickListener getState() {
        // Declared final, so subclasses cannot change what this getter returns, though they can
        // still override setState.
        return state;
    }

    /**
     * 设置状态
     */
    public void setState(ItemClickListener state) {
        this.state = state;
    }
}
