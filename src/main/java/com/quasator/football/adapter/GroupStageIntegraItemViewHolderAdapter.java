/*
 * Shows a cup group-stage standings table in a RecyclerView. Each bind colours the row background
 * by the parity of its position and writes the team's rank, logo, name and match figures into the
 * ViewHolder. It also stores the section, position and entity so that a tap on the row can report
 * them. The holder is an inner class because it uses the adapter's context for colours and image
 * loading. reshData swaps the backing list and redraws every row.
 */
package com.quasator.football.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.bean.cup.CupGroupStageEntity;
import com.quasator.football.listener.RecyclerItemClickListener;
import com.quasator.football.utils.ColorUtil;
import com.quasator.football.utils.GlideUtils;

import java.util.List;

/**
 * 小组赛积分榜recycleview适配器
 */

public class GroupStageIntegraItemViewHolderAdapter extends RecyclerView.Adapter<GroupStageIntegraItemViewHolderAdapter.ViewHolder> {


    // 点击ITEM事件监听
    protected RecyclerItemClickListener<CupGroupStageEntity.Integral> mItemClickLister = null;
    /**
     * This list may be null, in which case getItemCount reports zero.
     */
    private List<CupGroupStageEntity.Integral> mdata;
    private Context mContext;

    public GroupStageIntegraItemViewHolderAdapter(List<CupGroupStageEntity.Integral> mdata, Context context, RecyclerItemClickListener<CupGroupStageEntity.Integral> mItemClickLister) {
        super();
        this.mdata = mdata;
        this.mContext = context;
        this.mItemClickLister = mItemClickLister;
    }

    /**
     * The list reference is replaced rather than merged, and then every row is redrawn.
     */
    public void reshData(List<CupGroupStageEntity.Integral> mdata) {
        this.mdata = mdata;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_group_stage_item_integre_info, null);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CupGroupStageEntity.Integral allfootentity = mdata.get(position);
        // The background is reset on every bind, so a recycled row takes the colour of its new
        // position.
        holder.setbackcolor(position);
        holder.reshDatatoView(0, position, allfootentity);//刷新数据
        // When the listener is null the holder's listener stays unset, and its onClick does
        // nothing.
        if (mItemClickLister != null) {
            holder.setOnItemClickListener(mItemClickLister);

        }
    }

    @Override
    public int getItemCount() {
        return mdata == null ? 0 :mdata.size();
    }


    /**
     * ViewHolder
     */

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RecyclerItemClickListener mOnItemClickListener = null;
        /**
         * Because onBindViewHolder always passes 0, this value is always 0 here before it reaches
         * the click callback.
         */
        private int mSection;
        private int mPosition;
        private CupGroupStageEntity.Integral mintegral;


        TextView tv_serial;//排名
        ImageView iv_country;//国家logo
        TextView tv_country;//国家
        TextView tv_match_count;//赛
        TextView tv_win;//赢
        TextView tv_draw;//平
        TextView tv_lost;//输
        TextView tv_winnandlostgoal;//失/得
        TextView tv_winninggoal;//净胜球
        TextView tv_integra;//积分

        public ViewHolder(View itemView) {
            super(itemView);

            tv_serial = (TextView) itemView.findViewById(R.id.tv_serial);//排名
            iv_country = (ImageView) itemView.findViewById(R.id.iv_country);//国家logo
            tv_country = (TextView) itemView.findViewById(R.id.tv_country);//国家
            tv_match_count = (TextView) itemView.findViewById(R.id.tv_match_count);//赛
            tv_win = (TextView) itemView.findViewById(R.id.tv_win);//赢
            tv_draw = (TextView) itemView.findViewById(R.id.tv_draw);//平
            tv_lost = (TextView) itemView.findViewById(R.id.tv_lost);//输
            tv_winnandlostgoal = (TextView) itemView.findViewById(R.id.tv_winnandlostgoal);//失/得
            tv_winninggoal = (TextView) itemView.findViewById(R.id.tv_winninggoal);//净胜球
            tv_integra = (TextView) itemView.findViewById(R.id.tv_integra);//积分
        }

        public void setOnItemClickListener(RecyclerItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        public final RecyclerItemClickListener getOnItemClickListener() {
            return mOnItemClickListener;
        }


        public void setbackcolor(int position) {
            // Odd positions use main_bk_color and even ones use c_1e1e2a, which gives alternating
            // stripes that start with index 0.
            if (position % 2 != 0) {
                itemView.setBackgroundColor(mContext.getResources().getColor(R.color.main_bk_color));
            } else {
                itemView.setBackgroundColor(mContext.getResources().getColor(R.color.c_1e1e2a));
            }

        }


        public void reshDatatoView(int section, int position, CupGroupStageEntity.Integral integral) {
            // The holder itself is registered as the click handler, and it uses the fields set
            // just below.
            itemView.setOnClickListener(this);
            mSection = section;
            mPosition = position;
            mintegral = integral;

            // The rank shown is the list position plus one rather than a value from the entity, so
            // the list order is the displayed ranking. For example, index 0 shows 1.
            tv_serial.setText(position + 1 + "");

            // Color.parseColor throws IllegalArgumentException if the string from
            // ColorUtil.getColor2 is not a colour it recognises.
            int rankColor = Color.parseColor(ColorUtil.getColor2(integral.getRank_color()));
            tv_serial.setBackgroundColor(rankColor);

            if (integral.getRank_color() == null || integral.getRank_color().contains("null") || TextUtils.isEmpty(integral.getRank_color())) {
                tv_serial.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                tv_serial.setTextColor(mContext.getResources().getColor(R.color.white));
            }

            showDisplayImage(iv_country, integral.getTeam_logo());
            // trim is called on the name directly, so each entry needs a non-null Chinese team
            // name.
            tv_country.setText(integral.getTeam_name_zh().trim()+"");
            tv_match_count.setText(integral.getTotal_times() + "");
            tv_win.setText(integral.getTotal_victory() + "");
            tv_draw.setText(integral.getTotal_dogfall() + "");
            tv_lost.setText(integral.getTotal_loss() + "");
            // The two totals are joined with a slash, so 5 and 2 display as 5/2.
            tv_winnandlostgoal.setText(integral.getGoal_total() + "/" + integral.getLoss_total() + "");
            tv_winninggoal.setText(integral.getTotal_net() + "");
            tv_integra.setText(integral.getTotal_integral() + "");

        }

        private void showDisplayImage(ImageView iamgeView, String url) {
            GlideUtils.loadImageByPlaceholder(mContext, url, iamgeView, R.drawable.ic_default_team);
        }


        @Override
        public void onClick(View v) {
            // The callback receives the section, position and entity stored at the most recent
            // bind, so it sees the row's current data.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, mSection, mPosition, mintegral);
            }
        }
    }


}
