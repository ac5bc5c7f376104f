/*
 * Shows a list of BeanAty items in a RecyclerView by inflating item_aty for each row and letting
 * MyViewHolder fill it from the context and the item at that position. The adapter keeps the
 * caller's list reference, so later changes to that list appear once the caller notifies the
 * adapter.
 */
package com.quasator.football.adapter.aty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.bean.aty.BeanAty;
import com.quasator.football.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * des：赛事adapter
 */
public class AtyItemAdapter extends RecyclerView.Adapter<MyViewHolder> {

    public Logger logger = Logger.getLogger(AtyItemAdapter.class);
    private Context mContext;
    private List<BeanAty> mDatas;
    LayoutInflater inflater;

    public AtyItemAdapter(Context context, List<BeanAty> datas) {
        this.mContext = context;
        this.mDatas = datas;
        // A null list is replaced with an empty one, so the item count is then 0 and binding never
        // sees null.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        // One inflater is built from the constructor context and reused for every row.
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.item_aty, parent, false);
        MyViewHolder holder = new MyViewHolder(mContext, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(mContext, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

}
