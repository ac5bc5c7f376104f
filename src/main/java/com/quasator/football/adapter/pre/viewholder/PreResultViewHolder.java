/*
 * Row holder for a PreRecord result entry in a RecyclerView; construction passes the item view to
 * the base holder and binds ButterKnife fields to it.
 */
package com.quasator.football.adapter.pre.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galrifen.corelibrary.entity.pre.PreRecord;

public class PreResultViewHolder extends RecyclerView.ViewHolder {


    public PreResultViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public void render(PreRecord recod){

    }
}
