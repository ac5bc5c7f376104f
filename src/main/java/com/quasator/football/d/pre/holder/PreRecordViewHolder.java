/*
 * Row holder for the record list: its constructor binds this holder to the inflated item view
 * through ButterKnife, and bind receives one PreRecord.
 */
package com.quasator.football.d.pre.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galrifen.corelibrary.entity.pre.PreRecord;

public class PreRecordViewHolder extends RecyclerView.ViewHolder {

   public PreRecordViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(final PreRecord record) {

    }

}
