/*
 * Holds the view of a player header row for a RecyclerView, and implements a click handler whose
 * body does nothing.
 */
package com.quasator.football.adapter.coredata.viewholder.player;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CoreDataPlayerHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public CoreDataPlayerHeaderViewHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void onClick(View v) {

    }
}
