/*
 * Binds a RecyclerView of followed teams. Each row shows the team logo and Chinese name, a
 * carousel of matches and up to two competitions, all parsed from the team's JSON description.
 * Tapping the logo, a carousel match or a competition logs an analytics event and starts the
 * matching screen. Integer ids are parsed through parseIntSafe. The carousel page of each row is
 * kept in matchPositions, keyed by adapter position, so a recycled row reopens on the same page.
 */
package com.quasator.football.adapter.team;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.LeaguesShortInfoAdapter;
import com.quasator.football.bean.CompetitionShortInfo;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.MatchShortInfo;
import com.quasator.football.bean.ResponseMatch;
import com.quasator.football.bean.TeamSimpleInfoEntity;
import com.quasator.football.bean.team.AttentionTeamEntity;
import com.quasator.football.data.CurrentCompetition;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.ui.activity.LeaguesSchedule2Activity;
import com.quasator.football.ui.activity.coredata.team.CoreDataTeamInfo2Activity;
import com.quasator.football.ui.activity.cup.CupActivity;
import com.quasator.football.ui.activity.match.MatchWebViewActivity;
import com.quasator.football.ui.activity.team.TeamInfo2Activity;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger2;
import com.quasator.football.view.SlideShowView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 我关注的球队列表适配器
 */
public class MyFavTeamAdapter extends RecyclerView.Adapter<FavTeamViewHolder> {
    protected static Logger2 logger = Logger2.getLogger(MyFavTeamAdapter.class);
    Context context;
    List<AttentionTeamEntity> teams;
    LayoutInflater inflater;
    /**
     * Last carousel page shown for each adapter position. It outlives the view holders, and
     * entries are only added or overwritten here, never removed.
     */
    Map<Integer, Integer> matchPositions;
    Gson gson;
    Type responseType;

    public MyFavTeamAdapter(Context context, List<AttentionTeamEntity> teams) {
        this.context = context;
        this.teams = teams;
        this.inflater = LayoutInflater.from(context);
        this.gson = new Gson();
        // The anonymous TypeToken subclass captures ResponseMatch as a reflective Type once, and
        // every row's Gson parse reuses it.
        this.responseType = new TypeToken<ResponseMatch>() {
        }.getType();
        matchPositions = new HashMap<Integer, Integer>();
    }

    @Override
    public FavTeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_attention_team, parent, false);
        return new FavTeamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FavTeamViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final AttentionTeamEntity entity = teams.get(position);
        String logoUrl = entity.getTeam_logo();
        ImageLoader.loadImageWithPlaceholder(context, logoUrl, holder.logoView, R.drawable.ic_default_team);
        holder.nameView.setText(entity.getTeam_name_zh());
        // Each team carries its matches and competitions as a JSON string. A null or empty string
        // parses to null, which hides the carousel and clears the leagues list below.
        final ResponseMatch response = gson.fromJson(entity.getTeam_attention_desc(), responseType);
        if (response != null) {
            List<MatchShortInfo> matchList = response.getMatch();
            if (matchList == null || matchList.isEmpty()) {
                holder.slideView.setVisibility(View.GONE);
            } else {
                holder.slideView.setVisibility(View.VISIBLE);
                // The listener captures the position of this bind, so a swipe is recorded under
                // the row currently shown; the next bind of this holder replaces the listener.
                holder.slideView.setOnPageChangedListener(new SlideShowView.OnPageChangedListener() {
                    @Override
                    public void onPageChange(int page) {
                        matchPositions.put(position, page);
                    }

                });
                // The first bind of a position starts at page 0 and records it; for example, a row
                // never swiped opens at 0, while one left on page 2 reopens at 2.
                Integer integer = matchPositions.get(position);
                if (integer == null) {
                    integer = 0;
                    matchPositions.put(position, integer);
                }
                holder.slideView.setTag(integer);
                holder.slideView.setData(matchList);
                holder.slideView.setCurrentPage(integer);
                holder.slideView.setOnItemClickListener(new SlideShowView.OnItemClickListener() {
                    @Override
                    public void onItemClick(MatchShortInfo clickedMatch) {
                        logger.log("==eventId==" + "MyFavTeam_Match_Click");
                        MobclickAgent.onEvent(context, "MyFavTeam_Match_Click");
                        openMatch(clickedMatch);
                    }
                });
            }
            List<CompetitionShortInfo> competitionList = response.getCompetition();
            if (competitionList != null) {
                // At most two competitions are shown, so a list of five is cut to its first two;
                // subList returns a view of the parsed list, not a copy.
                if (competitionList.size() > 2) {
                    competitionList = competitionList.subList(0, 2);
                }
                final LeaguesShortInfoAdapter leaguesAdapter = new LeaguesShortInfoAdapter(context, competitionList);
                holder.leaguesList.setAdapter(leaguesAdapter);
                leaguesAdapter.notifyDataSetChanged();
                holder.leaguesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        logger.log("==eventId==" + "MyFavTeam_Competition_Click");
                        MobclickAgent.onEvent(context, "MyFavTeam_Competition_Click");
                        // This inner position shadows the row position and indexes the leagues
                        // list, so getItem returns the competition that was tapped.
                        CompetitionShortInfo competitionShortInfo = (CompetitionShortInfo) leaguesAdapter.getItem(position);
                        onCompetitionClick(competitionShortInfo);
                    }
                });
            } else {
                // Clearing the adapter and listener keeps a recycled row from showing or acting on
                // another team's competitions.
                holder.leaguesList.setAdapter(null);
                holder.leaguesList.setOnItemClickListener(null);
            }

        } else {
            holder.slideView.setVisibility(View.GONE);
            holder.leaguesList.setAdapter(null);
            holder.leaguesList.setOnItemClickListener(null);
        }

        holder.logoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logger.log("==eventId==" + "MyFavTeam_Detail_Click");
                MobclickAgent.onEvent(context, "MyFavTeam_Detail_Click");
                // Passes the parsed response, which may be null; openTeamDetail then does nothing.
                openTeamDetail(entity, response);
            }
        });
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    /**
     * 点击赛事时跳转到赛程赛程页面
     */
    private void onCompetitionClick(CompetitionShortInfo competitionShortInfo) {
        // Only data_source "0" opens a screen. Type "1" opens the league schedule. Type "2" opens
        // the cup screen, on tab 0 when round_type is "22" and on tab 2 otherwise. Every other
        // combination, including data_source "1", does nothing.
        if ("1".equals(competitionShortInfo.getData_source())) {
            // 初级版赛程页面
        } else if ("0".equals(competitionShortInfo.getData_source())) {

            String type = competitionShortInfo.getType();
            if ("1".equals(type)) {
                // 联赛
                openSchedule(competitionShortInfo);
            } else if ("2".equals(type)) {
                // 杯赛
                if ("22".equals(competitionShortInfo.getRound_type())) {
                    // CL赛事
                    openCup(competitionShortInfo, 0);
                } else {
                    // 其他杯赛
                    openCup(competitionShortInfo, 2);
                }
            }

        }
    }

    /**
     * 打开杯赛页面
     *
     * @param index                杯赛页卡下标
     */
    private void openCup(CompetitionShortInfo competitionShortInfo, int index) {
        LeaguesBaseInfoEntity current = new LeaguesBaseInfoEntity();
        Bundle bundle = new Bundle();
        // Each numeric field goes through parseIntSafe, so a missing or non-numeric value becomes
        // 0 instead of throwing.
        bundle.putInt("Leagues_Turn", parseIntSafe(competitionShortInfo.getMatchday()));
        bundle.putInt("Leagues_Round", parseIntSafe(competitionShortInfo.getRound_number()));
        bundle.putInt("Leagues_Id", parseIntSafe(competitionShortInfo.getCompetition_id()));
        bundle.putInt("CupInfoIndex", index);
        current.setCompetition_id(parseIntSafe(competitionShortInfo.getCompetition_id()));
        current.setSeason_id(parseIntSafe(competitionShortInfo.getSeason_id()));
        current.setData_source(parseIntSafe(competitionShortInfo.getData_source()));
        current.setCompetition_logo(competitionShortInfo.getCompetition_logo());
        // The competition is stored in the CurrentCompetition singleton, in addition to the bundle
        // extras, before the activity is started.
        CurrentCompetition.getInstance().setCurrentLeaguesInfo(current);
        Intent intent = new Intent();
        intent.setClass(context, CupActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    /**
     * 打开联赛赛程页面
     */
    private void openSchedule(CompetitionShortInfo competitionShortInfo) {
        Bundle bundle = new Bundle();
        bundle.putInt("Leagues_Turn", parseIntSafe(competitionShortInfo.getMatchday()));
        bundle.putInt("Leagues_Round", parseIntSafe(competitionShortInfo.getRound_number()));
        bundle.putInt("Leagues_Id", parseIntSafe(competitionShortInfo.getCompetition_id()));
        Intent intent = new Intent();
        intent.setClass(context, LeaguesSchedule2Activity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 打开球队球队页面
     */
    private void openTeamDetail(AttentionTeamEntity entity, ResponseMatch response) {
        // Season and competition ids are taken from the first competition, so a team with no
        // parsed competitions ignores the tap.
        if (response == null) {
            return;
        }
        if (response.getCompetition() == null || response.getCompetition().isEmpty()) {
            return;
        }
        CompetitionShortInfo competitionShortInfo = response.getCompetition().get(0);
        String data_source = competitionShortInfo.getData_source();
        TeamSimpleInfoEntity currentTeam = new TeamSimpleInfoEntity();
        currentTeam.setSeason_id(parseIntSafe(competitionShortInfo.getSeason_id()));
        currentTeam.setCompetition_id(parseIntSafe(competitionShortInfo.getCompetition_id()));
        currentTeam.setTeamNameZh(entity.getTeam_name_zh());
        currentTeam.setTeamId(entity.getTeam_id());
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        bundle.putParcelable("TeamInfo", currentTeam);
        intent.putExtras(bundle);
        // A data_source other than "0" or "1" builds the intent but starts nothing.
        if ("1".equals(data_source)) {
            // 初级版球队页面
            intent.setClass(context, CoreDataTeamInfo2Activity.class);
            context.startActivity(intent);
        } else if ("0".equals(data_source)) {
            intent.setClass(context, TeamInfo2Activity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Returns the parsed int, or 0 when parsing fails after printing the stack trace; for example,
     * "12" gives 12, while null or "12a" gives 0.
     */
    private int parseIntSafe(String integer) {
        int ret = 0;
        try {
            ret = Integer.parseInt(integer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public void openMatch(MatchShortInfo clickedMatch) {
        MatchExEntity matchInfo = new MatchExEntity();
        matchInfo.setGameId(clickedMatch.getGame_id());
        matchInfo.setCompetition_id(parseIntSafe(clickedMatch.getCompetition_id()));
        matchInfo.setHomeTeamNameZh(clickedMatch.getHome_team_name_zh());
        matchInfo.setAwayTeamNameZh(clickedMatch.getAway_team_name_zh());
        // The match is handed over through the CurrentMatchData singleton; the intent carries no
        // extras.
        CurrentMatchData.getInstance().setMatchExEntity(matchInfo);
        Intent intent = new Intent();
        intent.setClass(context, MatchWebViewActivity.class);
        context.startActivity(intent);
    }
}
