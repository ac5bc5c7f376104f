/*
 * ListView adapter for short competition entries. Each row shows a logo, a title, a rank or result
 * text, and a trend arrow. Rows are reused through a holder stored in the view tag. The text shown
 * and whether the arrow appears depend on the entry's type and round type.
 */
package com.quasator.football.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasator.football.R;
import com.quasator.football.bean.CompetitionShortInfo;
import com.quasator.football.ui.widget.font.FontTextView;
import com.quasator.football.utils.ImageLoader;

import java.util.List;

public class LeaguesShortInfoAdapter extends BaseAdapter {

    private Context context;

    private List<CompetitionShortInfo> items;

    public LeaguesShortInfoAdapter(Context context, List<CompetitionShortInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null only when items is null, and getCount then reports 0 rows.
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LeaguesShortInfoHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so no parent layout params are applied to the row root.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_leagues_short_info, null);
            holder = new LeaguesShortInfoHolder();
            holder.logo = (ImageView) convertView.findViewById(R.id.imageLeagues);
            holder.title = (TextView) convertView.findViewById(R.id.textLeagueInfo);
            holder.rank = (FontTextView) convertView.findViewById(R.id.textRank);
            holder.trend = (ImageView) convertView.findViewById(R.id.imageTrend);
            convertView.setTag(holder);
        } else {
            holder = (LeaguesShortInfoHolder) convertView.getTag();
        }
        CompetitionShortInfo item = (CompetitionShortInfo) getItem(position);
        ImageLoader.loadImageWithPlaceholder(context, item.getCompetition_logo(), holder.logo, R.drawable.ic_default_competition);
        holder.title.setText(item.getTitle());
        // "-" is the default and stays when the type is neither "1" nor "2".
        holder.rank.setText("-");

        //0.排名不变 1.排名上升 -1下降
        int imgRes = R.drawable.ic_odd_up;

        // A trend value outside "1", "0" and "-1" keeps ic_odd_up, which shows only if the arrow
        // is made visible below.
        if ("1".equals(item.getTrend())) {
            imgRes = R.drawable.ic_odd_up;
        } else if ("0".equals(item.getTrend())) {
            imgRes = R.drawable.ic_odd_normal;
        } else if ("-1".equals(item.getTrend())) {
            imgRes = R.drawable.ic_odd_down;
        }

        // The arrow is hidden first because a reused row may still show it from an earlier entry.
        holder.trend.setVisibility(View.INVISIBLE);


        //积分赛 or 混合赛事 联赛阶段
        if (item.getType().equals("1") || (item.getType().equals("2") && "22".equals(item.getRound_type()))) {
            holder.rank.setText(item.getRanking());
            holder.trend.setImageResource(imgRes);
            holder.trend.setVisibility(View.VISIBLE);
        }
        // 杯赛
        else if (item.getType().equals("2")) {
            // Type "2" with any other round type shows the result text, and the arrow stays
            // hidden.
            holder.rank.setText(item.getResult());
        }


        return convertView;
    }

    private static class LeaguesShortInfoHolder {
        private ImageView logo;
        private TextView title;
        private FontTextView rank;
        private ImageView trend;
    }

}
