/*
 * Shows a list of PreRecord entries, each drawn by PreRecordViewHolder from the item_pre_record
 * layout. The adapter owns its own list: append adds a batch at the end and redraws everything,
 * while clearAndAppend empties the list first, so a reload replaces the rows and a later page adds
 * to them. Tapping any row opens VipRecordDetailActivity with an empty intent, so which row was
 * tapped is not passed on.
 */
package com.quasator.football.adapter.pre;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.pre.viewholder.PreRecordViewHolder;
import com.quasator.football.ui.activity.vip.VipRecordDetailActivity;
import com.galrifen.corelibrary.entity.pre.PreRecord;

import java.util.ArrayList;
import java.util.List;

public class PreRecordAdapter extends RecyclerView.Adapter<PreRecordViewHolder> {
    private List<PreRecord> datas = new ArrayList<>();
    Context context;
    LayoutInflater inflater;

    public PreRecordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void clearAndAppend(List<PreRecord> data) {
        // Clearing before append means one notify covers both the removal and the new rows.
        datas.clear();
        append(data);
    }

    public void append(List<PreRecord> data) {
        // Elements are copied into the adapter's own list; passing null makes addAll throw a
        // NullPointerException.
        datas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public PreRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = inflater.inflate(R.layout.item_pre_record, parent, false);
        PreRecordViewHolder holder = new PreRecordViewHolder(item);

        // The listener is attached once when the holder is created, because it does not depend on
        // the row's position or its record.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, VipRecordDetailActivity.class);
                context.startActivity(intent);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(PreRecordViewHolder holder, int position) {
        // Positions are always within range because getItemCount reports the size of this same
        // list.
        PreRecord record = datas.get(position);
        holder.render(record);
    }
}
