/*
 * Wraps a header row view for a sectioned RecyclerView and binds its annotated views with
 * ButterKnife in the constructor.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.odd;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class OddHeaderViewHolder extends RecyclerView.ViewHolder{
    public OddHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(String header) {
    }
}
