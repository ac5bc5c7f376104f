/*
 * Lists pre-match content items, choosing a single or a double layout for each item from its
 * show_type. getItemViewType decides the type, onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder repeats the type check to cast the holder and pass it the item with
 * its position. A null list given to the constructor is replaced by an empty one.
 */
package com.quasator.football.precontent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.matchdetail.viewholder.PreContentDoubleViewHolder;
import com.quasator.football.adapter.matchdetail.viewholder.PreContentSingleViewHolder;
import com.quasator.football.bean.matchdetail.PreContent;

import java.util.ArrayList;
import java.util.List;

public class PreContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PreContent> contents;
    private static final int TYPE_SINGLE = 100;
    private static final int TYPE_DOUBLE = 200;

    public PreContentAdapter(Context context, List<PreContent> datas) {
        this.contents = datas;
        this.context = context;
        if (contents == null) {
            contents = new ArrayList<>();
        }
    }

    public int getItemCount() {
        return contents.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null item, a null show_type or any value other than "2" maps to the single layout;
        // only "2" selects the double one.
        PreContent content = contents.get(position);
        if (content == null) {
            return TYPE_SINGLE;
        }
        String showType = content.getShow_type();
        switch (showType == null ? "1" : showType) {
            case "2":
                return TYPE_DOUBLE;
            default:
                return TYPE_SINGLE;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        // The type is recomputed from the item rather than read from the holder, so it matches the
        // holder made for that row only while the list is unchanged; edits must be followed by a
        // notify call.
        int itemType = getItemViewType(position);
        if(itemType == TYPE_SINGLE){
            PreContentSingleViewHolder holder = (PreContentSingleViewHolder) rawHolder;
            holder.bindData(position, contents.get(position));
        }else if(itemType == TYPE_DOUBLE){
            PreContentDoubleViewHolder holder = (PreContentDoubleViewHolder) rawHolder;
            holder.bindData(position, contents.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if(itemType == TYPE_SINGLE){
            View itemView = inflater.inflate(R.layout.item_precontent_single, viewGroup, false);
            return new PreContentSingleViewHolder(itemView, context);
        } else if(itemType == TYPE_DOUBLE){
            View itemView = inflater.inflate(R.layout.item_precontent_double, viewGroup, false);
            return new PreContentDoubleViewHolder(itemView, context);
        }else{
            View itemView = inflater.inflate(R.layout.item_precontent_single, viewGroup, false);
            return new PreContentSingleViewHolder(itemView, context);
        }
    }

}
