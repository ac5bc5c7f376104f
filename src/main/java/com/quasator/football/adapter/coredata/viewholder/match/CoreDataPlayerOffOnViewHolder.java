/*
 * Shows one substitution row: the incoming player's number and name, the outgoing player's name,
 * and the minute. The constructor injects the four text views that bind then fills from a
 * MatchBackupEntity.
 */
package com.quasator.football.adapter.coredata.viewholder.match;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.match.MatchBackupEntity;

/**
 * 比赛-球员下上场
 */
public class CoreDataPlayerOffOnViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_num)
    public TextView tv_num;

    @BindView(R.id.tv_name)
    public TextView tv_nanme;

    @BindView(R.id.tv_other_name)
    public TextView tv_other_name;

    @BindView(R.id.tv_time)
    public TextView tv_time;

    private Context context;

    public CoreDataPlayerOffOnViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    public void bind(MatchBackupEntity info) {

        // A number of 0 shows as "-". Only the incoming player's number is displayed; the outgoing
        // player gets a name alone.
        if (info.getPlayerOnNum() == 0) {
            tv_num.setText("-");
        } else {
            tv_num.setText(info.getPlayerOnNum() + "");
        }
        tv_nanme.setText(info.getPlayerOnNameZh());
        tv_other_name.setText(info.getPlayerOffNameZh());
        // The minute gets a trailing apostrophe, so 67 shows as "67'".
        tv_time.setText(info.getTime() + "'");

    }
}
