/*
 * Feeds a RecyclerView with comment rows whose layout comes from each comment's data_type text.
 * getItemViewType turns that text into a view type. onCreateViewHolder builds a
 * CommentItemView-backed holder for type 2 and an inflated item_comment holder for any other type.
 * onBindViewHolder works out the same type again to cast the holder and bind it. The VIP fee list
 * is set separately through setVipFees and is handed only to type-2 rows at bind time.
 */
package com.quasator.football.match.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.bean.match.Comment;
import com.quasator.football.ui.widget.comment.CommentItemView;
import com.galrifen.corelibrary.entity.vip.VipFee;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<Comment> comments;
    /**
     * Null until setVipFees is called; whatever it holds when a row is bound is passed to type-2
     * rows as is.
     */
    List<VipFee> vipFees;
    Context context;
    LayoutInflater inflater;

    public CommentAdapter(Context context, List<Comment> comments) {
        this.context = context;
        this.comments = comments;
        this.inflater = LayoutInflater.from(context);
    }

    public List<VipFee> getVipFees() {
        return vipFees;
    }

    public void setVipFees(List<VipFee> vipFees) {
        this.vipFees = vipFees;
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor is kept by reference and must be non-null.
        return comments.size();
    }

    @Override
    public int getItemViewType(int position) {
        Comment comment = comments.get(position);
        int type = 1;
        // Any other parseable number, such as 3, is returned unchanged. It then gets a plain
        // comment row that is bound like type 1.
        try {
            // For example "2" gives 2, while null or "abc" makes parseInt throw a
            // NumberFormatException, so type stays at 1.
            type = Integer.parseInt(comment.getData_type());
        }catch (Exception e){
            // a missing or non-numeric type falls back to 1
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolderBase, int position) {
        Comment comment = comments.get(position);
        int type = getItemViewType(position);
        // The default label shares the case 1 branch, so every type other than 2 is cast to
        // CommentViewHolder, which matches the holder that onCreateViewHolder builds for those
        // types.
        switch (type){
            default:
            case 1:
                CommentViewHolder viewHolder = (CommentViewHolder) viewHolderBase;
                viewHolder.bindData(context,comment);
                break;
            case 2:
                CommentItemViewHolder itemHolder = (CommentItemViewHolder) viewHolderBase;
                // Only the row at position 0 gets the first-row flag, which the holder uses to
                // choose its background.
                itemHolder.bindData(comment,vipFees,(position ==0));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType){
            default:
                View view = this.inflater.inflate(R.layout.item_comment,parent,false);
                viewHolder = new CommentViewHolder(view);
                break;
            case 1:
                View view1 = this.inflater.inflate(R.layout.item_comment,parent,false);
                viewHolder = new CommentViewHolder(view1);
                break;
            case 2:
                // Type-2 rows are built in code rather than inflated, and CommentItemViewHolder
                // casts its item view to CommentItemView, so the two must stay in step.
                CommentItemView commentItemView = new CommentItemView(this.context);
                viewHolder = new CommentItemViewHolder(commentItemView);
                break;
        }
        return viewHolder;
    }


}
