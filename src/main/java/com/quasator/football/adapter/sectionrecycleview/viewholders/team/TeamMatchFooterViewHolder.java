/*
 * Footer row holder that runs ButterKnife.bind on its view in the constructor and offers render
 * taking a text value.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.team;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class TeamMatchFooterViewHolder extends RecyclerView.ViewHolder {
    public TeamMatchFooterViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void render(String text) {
    }
}
