/*
 * Binds a list of Comment objects as two kinds of row, chosen from each comment's data_type
 * string. Type 2 rows are paid predictions, drawn by a CommentItemView together with the goods
 * list; all other types use the item_comment layout. getItemViewType parses the type again on each
 * call, so creation and binding always pick the same holder class.
 */
package com.quasator.football.adapter.match;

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

public class CommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    LayoutInflater inflater;
    Context mContext;
    List<Comment> mDatas;
    /**
     * Handed whole to each paid-prediction row. setGoods does not notify, so rows that are already
     * bound keep the old list until they are rebound.
     */
    List<VipFee> goods;



    /**
     * Keeps the given list itself, so its size and contents at bind time drive the adapter.
     */
    public CommentListAdapter(Context mContext, List<Comment> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        inflater = LayoutInflater.from(mContext);
    }

    public List<VipFee> getGoods() {
        return goods;
    }

    public void setGoods(List<VipFee> goods) {
        this.goods = goods;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            // 付费预测
            case 2:
                CommentItemView view1 = new CommentItemView(mContext);
                holder = new RecommendHolder(view1);
                break;
            // 普通评论
            case 1:
                View view2 = inflater.inflate(R.layout.item_comment, parent, false);
                holder = new MyViewHolder(view2);
                break;
            // Any other numeric type gets the plain layout and is bound like type 1.
            default:
                View view3 = inflater.inflate(R.layout.item_comment, parent, false);
                holder = new MyViewHolder(view3);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Comment comment = mDatas.get(position);
        switch (getItemViewType(position)) {
            case 2:
                // Tells the paid-prediction row whether it heads the whole list.
                boolean isFirst = position == 0;
                ((RecommendHolder) holder).rendar(comment, goods, isFirst);
                break;
            case 1:
            default:
                ((MyViewHolder) holder).rendar(mContext, comment);
                break;
        }
    }


    @Override
    public int getItemViewType(int position) {
        Comment comment = mDatas.get(position);
        // 无法解析时按普通评论处理
        int type = 1;
        try {
            // For example, "2" gives the paid row and "7" gives 7, which falls to the plain row. A
            // null or non-numeric value throws NumberFormatException, which leaves the type at 1.
            type = Integer.parseInt(comment.getData_type());
        } catch (Exception e) {
        }
        return type;
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }


}
