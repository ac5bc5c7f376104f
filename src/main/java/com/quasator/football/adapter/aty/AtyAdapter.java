/*
 * Feeds a list of activity beans into a RecyclerView. Each row is inflated from the item_aty
 * layout and wrapped in a MyViewHolder, and the holder's bind fills it from the bean at its
 * position.
 */
package com.quasator.football.adapter.aty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.bean.aty.BeanAty;
import com.quasator.football.utils.Logger2;

import java.util.ArrayList;
import java.util.List;

public class AtyAdapter extends RecyclerView.Adapter<MyViewHolder> {

    private Context context;

    private List<BeanAty> beans;

    public Logger2 logger = Logger2.getLogger(AtyAdapter.class);



    LayoutInflater inflater;

    public AtyAdapter(Context context, List<BeanAty> beans) {
        this.context = context;
        this.beans = beans;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing. A
        // non-null list is kept by reference, not copied.
        if (beans == null) {
            this.beans = new ArrayList<>();
        }
        inflater = LayoutInflater.from(this.context);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        //设置数据
        holder.bind(context, beans.get(position));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself; parent is
        // still passed so the row's layout params resolve.
        View noNetLayout = inflater.inflate(R.layout.item_aty, parent,
                false);
        return new MyViewHolder(context, noNetLayout);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

}
