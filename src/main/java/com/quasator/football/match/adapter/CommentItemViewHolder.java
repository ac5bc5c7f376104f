/*
 * Binds one comment and the VIP fee list into a CommentItemView, then colours the row's background
 * by whether it is the list's first row.
 */
package com.quasator.football.match.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.bean.match.Comment;
import com.quasator.football.ui.widget.comment.CommentItemView;
import com.galrifen.corelibrary.entity.vip.VipFee;

import java.util.List;

class CommentItemViewHolder extends RecyclerView.ViewHolder {

    CommentItemView commentItemView;

    public CommentItemViewHolder(View itemView) {
        super(itemView);
        // The item view must be a CommentItemView, or this cast throws ClassCastException.
        this.commentItemView = (CommentItemView) itemView;
    }

    public void bindData(Comment comment, List<VipFee> vipFees, boolean isFirst) {
        this.commentItemView.updateData(comment, vipFees);
        // Both branches set a background, so a recycled view that was once the first row does not
        // keep the first-row colour.
        if(isFirst){
            this.commentItemView.setBackgroundResource(R.color.c_1e1e2a);
        }else{
            this.commentItemView.setBackgroundResource(R.color.transparent);
        }

    }
}
