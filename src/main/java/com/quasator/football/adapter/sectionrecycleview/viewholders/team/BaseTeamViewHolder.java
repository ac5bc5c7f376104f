/*
 * Base RecyclerView holder for team rows: its constructor binds the annotated view fields through
 * ButterKnife, and bindText is an empty hook.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.team;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class BaseTeamViewHolder extends RecyclerView.ViewHolder {


    public BaseTeamViewHolder( View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public void bindText( String title){

    }
}
