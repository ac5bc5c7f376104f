/*
 * Shows one squad entry as a shirt number and a name. The constructor injects the two text views,
 * and bind fills them from a FormationPlayerInfo.
 */
package com.quasator.football.adapter.coredata.viewholder.match;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.player.FormationPlayerInfo;

/**
 * 比赛-阵容
 */
public class CoreDataMatchSquadViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_num)
    public TextView tv_num;

    @BindView(R.id.tv_name)
    public TextView tv_nanme;
    private Context context;

    public CoreDataMatchSquadViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    public void bind(FormationPlayerInfo info) {

        // A number of 0 shows as "-"; any other number shows as its digits, for example 10 gives
        // "10".
        if (info.getNumber() == 0) {
            tv_num.setText("-");
        } else {
            tv_num.setText(info.getNumber() + "");
        }
        tv_nanme.setText(info.getNamezh());
    }
}
