/*
 * Binds a list of group-stage fights into RecyclerView rows, each showing a team logo and four
 * match cells on alternating row backgrounds. onBindViewHolder takes the fight at the row
 * position, sets the background, then hands the fight to the holder. The holder stores the
 * section, position and fight so that its own click handler can report them to the listener given
 * in the constructor. reshData swaps the whole list and triggers a full rebind, and a null list
 * yields zero rows.
 */
package com.quasator.football.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.bean.cup.CupGroupStageEntity;
import com.quasator.football.listener.RecyclerItemClickListener;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.quasator.football.utils.GlideUtils;

import java.util.List;

public class GroupStagePvPItemViewHolderAdapter extends RecyclerView.Adapter<GroupStagePvPItemViewHolderAdapter.ViewHolder> {
    /**
     * Handed to each holder on bind; when null, no holder gets a listener and row clicks do
     * nothing.
     */
    protected RecyclerItemClickListener<CupGroupStageEntity.Fight> mItemClickLister = null;
    private List<CupGroupStageEntity.Fight> mdata;
    private Context mContext;

    public GroupStagePvPItemViewHolderAdapter(List<CupGroupStageEntity.Fight> mdata,
                                              Context mContext,
                                              RecyclerItemClickListener<CupGroupStageEntity.Fight> mItemClickLister) {
        this.mdata = mdata;
        this.mContext = mContext;
        this.mItemClickLister = mItemClickLister;
    }

    /**
     * Keeps the passed list reference as is and asks RecyclerView to rebind every row; passing
     * null makes getItemCount return 0.
     */
    public void reshData(List<CupGroupStageEntity.Fight> mdata) {
        this.mdata = mdata;
        notifyDataSetChanged();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the row root's XML layout params are not resolved
        // against the RecyclerView.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_group_stage_item_pvp_info, null);//创建ViewHolder，最后返回出去。并向里面装填view
        ViewHolder mViewHolder = new ViewHolder(itemView);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CupGroupStageEntity.Fight fight = mdata.get(position);

        // The background is reset on every bind because a recycled holder may move between odd and
        // even positions.
        holder.setbackcolor(position);
        // The section is always 0 here; it is only carried through to the click listener.
        holder.reshDatatoView(0, position, fight);
        if (mItemClickLister != null) {
            holder.setOnItemClickListener(mItemClickLister);
        }

    }


    @Override
    public int getItemCount() {
        return mdata == null ? 0 : mdata.size();
    }

    /**
     * Caches the row's views plus the section, position and fight from the last bind, and reports
     * those stored values when the row is clicked.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RecyclerItemClickListener mOnItemClickListener = null;
        CircleImageView iv_teamlogo;
        TextView txt_match1_sl;
        TextView txt_match2_sl;
        TextView txt_match3_sl;
        TextView txt_match4_sl;
        private int mPosition;
        private int mSection;
        private CupGroupStageEntity.Fight mfight;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_teamlogo = itemView.findViewById(R.id.iv_teamlogo);
            txt_match1_sl = itemView.findViewById(R.id.txt_match1_sl);
            txt_match2_sl = itemView.findViewById(R.id.txt_match2_sl);
            txt_match3_sl = itemView.findViewById(R.id.txt_match3_sl);
            txt_match4_sl = itemView.findViewById(R.id.txt_match4_sl);


        }

        public void setOnItemClickListener(RecyclerItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        public final RecyclerItemClickListener getOnItemClickListener() {
            return mOnItemClickListener;
        }

        public void setbackcolor(int position) {
            // Odd positions (1, 3, 5…) get the grey color and even positions (0, 2, 4…) get white,
            // which gives striped rows.
            if (position % 2 != 0) {
                itemView.setBackgroundColor(mContext.getResources().getColor(R.color.football_grey_color_4));
            } else {
                itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));

            }
        }

        public void reshDatatoView(int section, int position, CupGroupStageEntity.Fight fight) {
            // The holder is its own click handler; registering again on each bind replaces the
            // earlier registration with the same object.
            itemView.setOnClickListener(this);
            mSection = section;
            mPosition = position;
            mfight = fight;

            // Loads through GlideUtils, with the default team drawable as the placeholder.
            showDisplayImage(iv_teamlogo, fight.getTeam_logo());
            showItemTextData(txt_match1_sl, fight.getMatch1());
            showItemTextData(txt_match2_sl, fight.getMatch2());
            showItemTextData(txt_match3_sl, fight.getMatch3());
            showItemTextData(txt_match4_sl, fight.getMatch4());
        }

        private void showDisplayImage(ImageView view, String imageUrl) {
            GlideUtils.loadImageByPlaceholder(mContext, imageUrl, view, R.drawable.ic_default_team);

        }

        private void showItemTextData(TextView view, CupGroupStageEntity.Fight.Match match) {
            view.getPaint().setFakeBoldText(true);
            if (match != null) {
                // Builds a two-line cell, with the getFl value on top and the getSl value below; a
                // null match shows "X" instead.
                view.setText(match.getFl() + "\n" + match.getSl());
            } else {
                view.setText("X");
            }
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // Reports the position stored at bind time, not a position looked up at click
                // time.
                mOnItemClickListener.onItemClick(v, mSection, mPosition, mfight);
            }
        }
    }
}
