/*
 * Wraps a given view as a RecyclerView row without binding any data or listeners to it.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }

}
