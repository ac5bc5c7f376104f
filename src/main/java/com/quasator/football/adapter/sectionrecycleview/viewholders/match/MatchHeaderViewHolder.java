/*
 * Shows a date header row of the match list. bindData writes the DateMatchVo's date text,
 * competition logo and competition name, and keeps the DateMatchVo. A tap anywhere on the row goes
 * through onClick to the MatchDateAdapter.OnItemClickListener together with that object.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.match;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.match.adapter.MatchDateAdapter;
import com.quasator.football.utils.ImageLoader;

/**
 * 比赛列表日期头
 */
public class MatchHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.txt_today)
    TextView txtToday;
    @BindView(R.id.txt_match_time)
    TextView txtMatchTime;
    @BindView(R.id.match_icon)
    ImageView match_icon;

    @BindView(R.id.txt_legeaue_name)
    TextView txt_legeaue_name;


    protected Context context = null;

    public MatchDateAdapter.OnItemClickListener itemClickListener = null;

    private DateMatchVo dateMatch;

    public MatchHeaderViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    public final MatchDateAdapter.OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * dateMatchVo must be non-null, since its getters are called without a check; it is stored so
     * onClick can hand it on.
     */
    public void bindData(DateMatchVo dateMatchVo) {
        /**绑定Item数据*/

        this.dateMatch = dateMatchVo;

        txtToday.setText(dateMatchVo.getGame_date_show());
        ImageLoader.loadImage(context,dateMatchVo.getCompetition_logo(),match_icon);
        txt_legeaue_name.setText(dateMatchVo.getCompetition_name_zh());

    }


    public void setListener(MatchDateAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Reports the whole row view with both positions fixed at 0, so a listener can tell
        // headers apart only by the DateMatchVo; a tap before any bindData passes null.
        if (itemClickListener != null)
            itemClickListener.onItemClick(itemView, 0,0, dateMatch);
    }


}
