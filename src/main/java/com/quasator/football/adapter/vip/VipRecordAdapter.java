/*
 * Feeds VipRecord items into a RecyclerView through a single row layout, item_vip_record, with the
 * adapter holding the list and the view holder filling each row. Data arrives through
 * clearAndAppend or append, and both end in notifyDataSetChanged.
 */
package com.quasator.football.adapter.vip;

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

/**
 * RecyclerView adapter over VipRecord items. Each row is bound by VipRecordViewHolder.bindRecord.
 */
public class VipRecordAdapter extends RecyclerView.Adapter<VipRecordViewHolder> {


    Context context ;
    LayoutInflater inflater ;
    private List<VipRecord> datas = new ArrayList<VipRecord>();

    /**
     * Returns the adapter's live list, not a copy, so edits made through it are not shown until
     * the caller triggers a notify.
     */
    public List<VipRecord> getDatas() {
        return datas;
    }

    public VipRecordAdapter(Context context) {

        this.context = context ;
        inflater = LayoutInflater.from(context);
    }

    public void clearAndAppend(List<VipRecord> data){
        datas.clear();
        append(data);
    }
    public void append(List<VipRecord> data){
        datas.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public VipRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against the parent without attaching lets the row take layout parameters
        // suited to the parent, while RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.item_vip_record,parent,false);
        VipRecordViewHolder viewHolder = new VipRecordViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(VipRecordViewHolder holder, int position) {

        holder.bindRecord(datas.get(position));

    }


}
