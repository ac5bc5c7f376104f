/*
 * Binds one live-match row that shows two vertical player lists side by side with a central score
 * panel. bindData parses the item's single_content JSON into PkDetailData, whose "a" and "b" lists
 * feed a fresh PKAdapter for the home and away RecyclerView. It then fills the centre texts, picks
 * which score is highlighted from home_away, and reads both team names from the CurrentMatchData
 * singleton. Layout managers are made once in the constructor; adapters are rebuilt on every bind.
 */
package com.quasator.football.adapter.sectionrecycleview.live;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.adapter.live.PKAdapter;
import com.quasator.football.bean.match.MatchLiveDetail;
import com.quasator.football.bean.match.live.PentlyEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.ui.widget.font.FontTextView;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PKViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.recyclerPKhome)
    RecyclerView recyclerPKhome;
    @BindView(R.id.recyclerPKaway)
    RecyclerView recyclerPKaway;
    @BindView(R.id.txt_playername)
    TextView txtPlayerName;
    @BindView(R.id.txt_typename)
    FontTextView txtTypeName;
    @BindView(R.id.txt_away_score)
    FontTextView txtAwayScore;
    @BindView(R.id.txt_home_score)
    FontTextView txtHomeScore;
    @BindView(R.id.txt_teamname)
    TextView txtTeamName;
    @BindView(R.id.txt_homename)
    TextView txtHomeName;
    @BindView(R.id.txt_awayname)
    TextView txtAwayName;
    @BindView(R.id.imageLine)
    ImageView imageLine;

    Context context;

    private static final int HOME_SIDE = 1;
    private static final int AWAY_SIDE = 2;

    public PKViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        // Each RecyclerView gets its own LinearLayoutManager because a single manager cannot be
        // attached to two RecyclerViews at once.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Binding must come before setLayoutManager, because recyclerPKhome and recyclerPKaway are
        // null until ButterKnife fills them.
        ButterKnife.bind(this, itemView);
        recyclerPKhome.setLayoutManager(layoutManager);
        LinearLayoutManager layoutManager_away = new LinearLayoutManager(this.context);
        layoutManager_away.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerPKaway.setLayoutManager(layoutManager_away);
    }

    public void bindData(int position, int totalCount, MatchLiveDetail item) {
        // Hides the divider on the last row only: with totalCount 5, position 4 hides it and
        // positions 0 to 3 show it.
        if (position == totalCount - 1) {
            imageLine.setVisibility(View.GONE);
        } else {
            imageLine.setVisibility(View.VISIBLE);
        }
        Gson gson = new Gson();
        // 解析JSon
        String singleContent = item.getSingle_content();
        PkDetailData detailData = gson.fromJson(singleContent, PkDetailData.class);

        // 设置适配器
        PKAdapter adapterHome = new PKAdapter(context, detailData.getHomePlayers(), true);
        PKAdapter adapterAway = new PKAdapter(context, detailData.getAwayPlayers(), false);
        recyclerPKhome.setAdapter(adapterHome);
        adapterHome.notifyDataSetChanged();
        recyclerPKaway.setAdapter(adapterAway);
        adapterAway.notifyDataSetChanged();
        // 设置中央数据
        txtTeamName.setText(item.getTeam_name());
        txtTypeName.setText(item.getType_name());
        txtPlayerName.setText(item.getRight_top());
        // home_away 1 highlights the home score in yellow, 2 the away score, and any other value
        // leaves both white.
        if (item.getHome_away() == HOME_SIDE) {
            txtHomeScore.setTextColor(context.getResources().getColor(R.color.main_yellow_color));
            txtAwayScore.setTextColor(context.getResources().getColor(R.color.white));
        } else if (item.getHome_away() == AWAY_SIDE) {
            txtHomeScore.setTextColor(context.getResources().getColor(R.color.white));
            txtAwayScore.setTextColor(context.getResources().getColor(R.color.main_yellow_color));
        } else {
            txtHomeScore.setTextColor(context.getResources().getColor(R.color.white));
            txtAwayScore.setTextColor(context.getResources().getColor(R.color.white));
        }

        // Concatenating with an empty string yields a String, so the CharSequence overload of
        // setText is used whatever numeric type the getter returns.
        txtHomeScore.setText(item.getHome_score() + "");
        txtAwayScore.setText(item.getAway_score() + "");

        // 设置主客队名称
        txtHomeName.setText(CurrentMatchData.getInstance().getMatchStatus().getHome_team_name_zh());
        txtAwayName.setText(CurrentMatchData.getInstance().getMatchStatus().getAway_team_name_zh());
    }

    /**
     * Target type for the JSON in single_content; Gson fills the two lists through the
     * SerializedName keys, and the setters are not called in this file.
     */
    class PkDetailData {
        // JSON keys are "a" (home) and "b" (away)
        @SerializedName("a")
        public List<PentlyEntity> homePlayers;
        @SerializedName("b")
        public List<PentlyEntity> awayPlayers;

        public List<PentlyEntity> getHomePlayers() {
            return homePlayers;
        }

        public List<PentlyEntity> getAwayPlayers() {
            return awayPlayers;
        }

        public void setHomePlayers(List<PentlyEntity> pentlyEntities) {
            this.homePlayers = pentlyEntities;
        }

        public void setAwayPlayers(List<PentlyEntity> awayPlayers) {
            this.awayPlayers = awayPlayers;
        }
    }
}
