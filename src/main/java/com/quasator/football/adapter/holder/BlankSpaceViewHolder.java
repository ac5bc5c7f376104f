/*
 * Holds an inflated view with no data, used as an empty filler row in a RecyclerView.
 */
package com.quasator.football.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BlankSpaceViewHolder extends RecyclerView.ViewHolder {
    /**
     * 空格
     */
    public BlankSpaceViewHolder(View itemView) {
        super(itemView);
    }
}
