/*
 * Shows competition summary rows in a plain BaseAdapter: a logo loaded through GlideUtils, the
 * title, and either a rank or a result text with an optional trend arrow. Rows are recycled
 * through a ViewHolder stored as the view's tag. The entity's type string, and for type 2 its
 * round type, decide whether the row shows a ranking with an arrow, a result, or a dash.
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
import com.quasator.football.utils.GlideUtils;

import java.util.List;

/**
 * 比赛简短信息列表适配器
 */

public class CompetitionShortInfoAdapter extends BaseAdapter {
    private Context mContext;
    private List<CompetitionShortInfo> competitionShortInfoList;

    public CompetitionShortInfoAdapter(Context context, List<CompetitionShortInfo> list) {
        mContext = context;
        competitionShortInfoList = list;

    }

    @Override
    public int getCount() {
        // A null list behaves as an empty one, so no rows are requested.
        return competitionShortInfoList == null ? 0 : competitionShortInfoList.size();
    }

    @Override
    public Object getItem(int i) {
        return competitionShortInfoList == null ? null : competitionShortInfoList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_leagues_short_info, null);
            viewHolder = new ViewHolder();
            viewHolder.imageLeagues = (ImageView) convertView.findViewById(R.id.imageLeagues);
            viewHolder.textLeagueInfo = (TextView) convertView.findViewById(R.id.textLeagueInfo);
            viewHolder.textRank = (FontTextView) convertView.findViewById(R.id.textRank);
            viewHolder.imageTrend = (ImageView) convertView.findViewById(R.id.imageTrend);
            convertView.setTag(viewHolder);
        }
        // The holder is read back from the tag on every call, which covers both freshly inflated
        // and recycled views.
        viewHolder = (ViewHolder) convertView.getTag();
        CompetitionShortInfo entity = (CompetitionShortInfo) getItem(i);
        GlideUtils.loadImageByPlaceholder(mContext, entity.getCompetition_logo(),
                viewHolder.imageLeagues, R.drawable.ic_default_competition);
        viewHolder.textLeagueInfo.setText(entity.getTitle());
        // This dash is the fallback text when neither type branch below sets one, for example when
        // the type is neither "1" nor "2".
        viewHolder.textRank.setText("-");
        //0 不变 1 上升 -1 下降
        int drawableId = R.drawable.ic_odd_up; //上升
        if (!"1".equals(entity.getTrend())) {
            if ("0".equals(entity.getTrend())) {
                drawableId = R.drawable.ic_odd_normal;
            } else if ("-1".equals(entity.getTrend())) {
                drawableId = R.drawable.ic_odd_down;
            }
        }
        // The arrow is hidden first and only the ranking branches show it again, so a recycled row
        // never keeps a stale arrow.
        viewHolder.imageTrend.setVisibility(View.INVISIBLE);
        // getType is called on the result directly, so each entity needs a non-null type.
        if (entity.getType().equals("1")) {
            viewHolder.textRank.setText(entity.getRanking());
            viewHolder.imageTrend.setImageResource(drawableId);
            viewHolder.imageTrend.setVisibility(View.VISIBLE);
        } else {
            // Type "2" with round type "22" shows the ranking and arrow the same way type "1"
            // does. Any other type-"2" row shows the result text with no arrow.
            if (entity.getType().equals("2") && "22".equals(entity.getRound_type())) {
                viewHolder.textRank.setText(entity.getRanking());
                viewHolder.imageTrend.setImageResource(drawableId);
                viewHolder.imageTrend.setVisibility(View.VISIBLE);
            } else if (entity.getType().equals("2")) {
                viewHolder.textRank.setText(entity.getResult());
            }
        }

        return convertView;
    }


    private static class ViewHolder {
        ImageView imageLeagues;
        TextView textLeagueInfo;
        FontTextView textRank;
        ImageView imageTrend;

    }
}
