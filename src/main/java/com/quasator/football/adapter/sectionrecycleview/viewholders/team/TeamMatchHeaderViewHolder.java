/*
 * Shows the date heading for a group of a team's matches and reports taps on it. bindDate keeps
 * the DateMatchVo and sets either a relative label or a formatted date taken from its game date.
 * onClick hands that same object to the section click listener.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.team;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.adapter.team.TeamMatchAdapter;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.utils.DateUtils;

public class TeamMatchHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.txt_today)
    TextView txtToday;
    @BindView(R.id.txt_match_time)
    TextView txtMatchTime;
    protected Context context = null;
    private DateMatchVo matchDate;
    public TeamMatchAdapter.SectionItemClickListener clickListener = null;
    public final TeamMatchAdapter.SectionItemClickListener getClickListener() {
        return clickListener;
    }
    public TeamMatchHeaderViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }
    public void bindDate(DateMatchVo match) {
        matchDate = match;
        // The game date string must follow "yyyy-MM-dd HH:mm:ss". An offset of 0, 1 or -1 picks
        // one of three fixed labels, while any other offset, such as 2 or -5, shows the date
        // itself followed by its weekday name.
        int dayOffset = DateUtils.getDayOffset(match.getGame_date(), "yyyy-MM-dd HH:mm:ss");
        if (dayOffset == 0) {
            txtToday.setText("今天");
        } else if (dayOffset == 1) {
            txtToday.setText("明天");
        } else if (dayOffset == -1) {
            txtToday.setText("昨天");
        }else{
            txtToday.setText(DateUtils.formatDate(DateUtils.parseDate(match.getGame_date(), "yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd EEEE"));
        }
    }
    public void setClickListener(TeamMatchAdapter.SectionItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // Passes itemView and zero for both indexes, so the listener has to tell headers apart
            // by the DateMatchVo rather than by the indexes.
            clickListener.onItemClick(itemView, 0, 0, matchDate);
        }
    }
}
