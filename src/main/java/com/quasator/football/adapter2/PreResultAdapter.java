/*
 * Shows a list of PreRecord rows as prediction results, and opens PreResultActivity when a row is
 * tapped. Data arrives through addRecords, which appends, or through replaceRecords, which swaps
 * the whole list. Both end in a full refresh, and onBindViewHolder passes each record to its
 * PreResultViewHolder.
 */
package com.quasator.football.adapter2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.d.pre.holder.PreResultViewHolder;
import com.quasator.football.ui.activity.pre.PreResultActivity;
import com.galrifen.corelibrary.entity.pre.PreRecord;

import java.util.ArrayList;
import java.util.List;

public class PreResultAdapter extends RecyclerView.Adapter<PreResultViewHolder> {

    Context context;
    LayoutInflater inflater;

    /**
     * Filled only by copying with addAll, so the adapter never keeps a caller's list object.
     */
    private List<PreRecord> records = new ArrayList<>();

    public PreResultAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * preRecords must not be null, since ArrayList.addAll throws on a null collection.
     */
    public void addRecords(List<PreRecord> preRecords) {
        records.addAll(preRecords);
        notifyDataSetChanged();
    }

    public void replaceRecords(List<PreRecord> preRecords) {
        // Clearing before the append makes an empty argument result in zero rows.
        records.clear();
        this.addRecords(preRecords);
    }

    @Override
    public void onBindViewHolder(PreResultViewHolder holder, int position) {
        holder.bind(records.get(position));
    }

    @Override
    public PreResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_pre_result, parent, false);
        PreResultViewHolder viewHolder = new PreResultViewHolder(view);
        // Set once per created row view, so every row opens the same result screen with no extras,
        // whichever record it currently shows.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, PreResultActivity.class);
                context.startActivity(intent);
            }
        });
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }


}
