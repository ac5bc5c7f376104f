/*
 * Wraps a footer row view for a sectioned RecyclerView and binds its annotated views with
 * ButterKnife in the constructor.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.odd;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class OddFooterViewHolder extends RecyclerView.ViewHolder{

    public OddFooterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(String footer) {
    }
}
