/*
 * RecyclerView adapter that lists VipRecord entries in item_vip_record rows, leaving the binding
 * to VipRecordViewHolder.bindRecord. Adding or replacing records redraws the whole list through
 * notifyDataSetChanged.
 */
package com.quasator.football.vip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.vip.viewholder.VipRecordViewHolder;
import com.galrifen.corelibrary.entity.vip.VipRecord;

import java.util.ArrayList;
import java.util.List;

public class VipRecordAdapter extends RecyclerView.Adapter<VipRecordViewHolder> {

    private List<VipRecord> records;
    Context context;
    LayoutInflater inflater;

    public VipRecordAdapter(Context context) {
        records = new ArrayList<>();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void addRecords(List<VipRecord> records) {
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    public void replaceRecords(List<VipRecord> records) {
        this.records.clear();
        addRecords(records);
    }

    /**
     * Returns the live backing list, so changes made through it reach the screen only after a
     * notify call.
     */
    public List<VipRecord> getRecords() {
        return records;
    }

    @Override
    public void onBindViewHolder(VipRecordViewHolder holder, final int position) {
        VipRecord record = records.get(position);
        holder.bindRecord(record);
    }

    @Override
    public VipRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the row's XML layout params and
        // leaves attaching the view to RecyclerView.
        View view = inflater.inflate(R.layout.item_vip_record, parent, false);
        VipRecordViewHolder viewHolder = new VipRecordViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
