/*
 * Wraps one RecyclerView row view for a PreRecord; the constructor hands the view to the base
 * holder, then binds ButterKnife fields against it.
 */
package com.quasator.football.adapter.pre.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galrifen.corelibrary.entity.pre.PreRecord;

public class PreRecordViewHolder extends RecyclerView.ViewHolder {
    public PreRecordViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public void render(PreRecord recod){

    }
}
