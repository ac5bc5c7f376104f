/*
 * Holds one comment row drawn by a CommentItemView, which receives the comment and VIP fee list
 * and gets a highlight background when the comment is recommended.
 */
package com.quasator.football.adapter.match;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.bean.match.Comment;
import com.quasator.football.ui.widget.comment.CommentItemView;
import com.galrifen.corelibrary.entity.vip.VipFee;

import java.util.List;

class RecommendHolder extends RecyclerView.ViewHolder{
    CommentItemView view;
    public RecommendHolder(View itemView) {
        super(itemView);
        // The row's root view must itself be a CommentItemView, or this cast throws.
        view = (CommentItemView) itemView;
    }

    public void rendar(Comment comment, List<VipFee> vipFeeList, boolean recommend){
        view.updateData(comment, vipFeeList);
        // The background is set in both branches so a recycled view does not keep the highlight
        // from a previous comment.
        if (recommend) {
            view.setBackgroundResource(R.color.c_1e1e2a);
        } else {
            view.setBackgroundResource(R.color.transparent);
        }
    }
}
