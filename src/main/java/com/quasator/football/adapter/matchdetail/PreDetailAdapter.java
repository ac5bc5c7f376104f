/*
 * Shows a list of pre-match PreContent items, each as either a single-column or a double-column
 * row. getItemViewType maps an item's show_type string to one of the adapter's own view-type ids.
 * onCreateViewHolder inflates the layout and holder for that id, and onBindViewHolder works out
 * the same id again so it can cast the holder and pass it the position and item. A null item, a
 * null show_type or any unknown value falls back to the single-column row.
 */
package com.quasator.football.adapter.matchdetail;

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

/**
 * A pre-match adapter for Single column and Double Column.
 */
public class PreDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PreContent> dataList;
    private Context context;


    /**
     * A null list is replaced by an empty ArrayList, so getItemCount returns 0 instead of
     * throwing. A non-null list is kept by reference, so later changes to it reach the screen only
     * after the caller notifies the adapter.
     */
    public PreDetailAdapter(Context context,List<PreContent> dataList) {
        this.dataList = dataList;
        this.context=context;
        if (dataList==null){
            this.dataList=new ArrayList<>();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        //create single viewholder
        if (viewType==TYPE_SINGLE){
            View single = inflater.inflate(R.layout.item_precontent_single, parent, false);
            PreContentSingleViewHolder viewHolder = new PreContentSingleViewHolder(single,context);
            return viewHolder;
        }
        //create double viewholder
        else if (viewType==TYPE_DOUBLE){
            View single = inflater.inflate(R.layout.item_precontent_double, parent, false);
            PreContentDoubleViewHolder viewHolder = new PreContentDoubleViewHolder(single,context);
            return viewHolder;
        }
        // Any view type other than the two known ids also gets the single layout and holder, so
        // this method never returns null.
        View single = inflater.inflate(R.layout.item_precontent_single, parent, false);
        PreContentSingleViewHolder viewHolder = new PreContentSingleViewHolder(single,context);
        return viewHolder;
    }


    /**
     * These are the adapter's internal view-type ids. They are separate from the show_type strings
     * declared at the end of the class.
     */
    private static final int TYPE_SINGLE = 100;
    private static final int TYPE_DOUBLE = 200;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast below is safe only because this recomputed type is the same one RecyclerView
        // used to create the holder for this position.
        int viewType = getItemViewType(position);
        if (viewType==TYPE_SINGLE){
            ((PreContentSingleViewHolder)holder).bindData(position,dataList.get(position));
        }
        if (viewType==TYPE_DOUBLE){
            ((PreContentDoubleViewHolder)holder).bindData(position,dataList.get(position));
        }
    }

    /**
     * 根据模板类型，获取viewholder类型
     */
    @Override
    public int getItemViewType(int position) {
        PreContent content = dataList.get(position);
        if (content==null){
            return TYPE_SINGLE;
        }
        String show_type = content.getShow_type();
        // A null show_type is switched as "1", because a switch on a null String throws
        // NullPointerException. For example, "2" gives TYPE_DOUBLE, while "3" falls to the default
        // and gives TYPE_SINGLE.
        switch (show_type==null ? TEMP_TYPE_SINGLE : show_type){
            case TEMP_TYPE_SINGLE:
                return TYPE_SINGLE;
            case TEMP_TYPE_DOUBLE:
                return TYPE_DOUBLE;
            default:
                return TYPE_SINGLE;
        }
    }

    /**
     * These are the show_type values carried in the item data. "1" selects the single layout and
     * "2" selects the double layout.
     */
    private static final String TEMP_TYPE_SINGLE="1";
    private static final String TEMP_TYPE_DOUBLE="2";
}
