/*
 * Lists followed teams: each row shows the team's logo and name, a pager of the team's matches and
 * up to two of its competitions, all taken from a JSON string on each AttentionTeamEntity. Every
 * bind parses that string with Gson into a ResponseMatch and builds three click paths from it. A
 * match slide opens the match web view, a competition opens a league or cup schedule, and the logo
 * opens team info, each after logging and sending an analytics event. Ids travel as ints through
 * parseInt, which turns unreadable text into 0, and two targets receive data through app-wide
 * singletons.
 */
package com.quasator.football.adapter.team;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.CompetitionShortInfoAdapter;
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
import com.quasator.football.utils.GlideUtils;
import com.quasator.football.utils.Logger;
import com.quasator.football.view.SlideShowView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamAttentionListAdapter extends RecyclerView.Adapter<MyViewHolder> {

    protected static Logger logger = Logger.getLogger(TeamAttentionListAdapter.class);
    Context mContext;
    List<AttentionTeamEntity> mDatas;
    LayoutInflater inflater;

    Gson gson;
    /**
     * Slide page last shown per adapter position, written by the page-change listener and read
     * back on the next bind so a rebound row reopens on that page; keys are positions, not team
     * ids.
     */
    Map<Integer, Integer> map;


    public TeamAttentionListAdapter(Context context, List<AttentionTeamEntity> mDatas) {
        this.mContext = context;
        this.mDatas = mDatas;
        inflater = LayoutInflater.from(mContext);
        gson = new Gson();
        type = new TypeToken<ResponseMatch>() {
        }.getType();
        map = new HashMap<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_attention_team, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * Gson target type, assigned once in the constructor and reused for every parse.
     */
    Type type;

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Final so the logo click listener below can capture it.
        final AttentionTeamEntity attentionTeamEntity = mDatas.get(position);
        GlideUtils.loadImageByPlaceholder(mContext, attentionTeamEntity.getTeam_logo(), holder.imageTeam,
                R.drawable.ic_default_team);
        holder.textTeamName.setText(attentionTeamEntity.getTeam_name_zh());

        // The JSON is parsed again on every bind. Gson returns null for a null or empty string,
        // and then both the slides and the competition list are cleared.
        final ResponseMatch responseMatch = gson.fromJson(attentionTeamEntity.getTeam_attention_desc(), type);
        if (responseMatch != null) {

            final List<MatchShortInfo> list = responseMatch.getMatch();
            if (list != null && !list.isEmpty()) {
                holder.slideView.setVisibility(View.VISIBLE);

                // Replaced on each bind; it writes under the position captured at this bind, so
                // the page survives the row being recycled and rebound.
                holder.slideView.setOnPageChangedListener(new SlideShowView.OnPageChangedListener() {
                    @Override
                    public void onPageChange(int page) {
                        map.put(position, page);
                    }
                });
                // A row that has no saved entry starts on page 0, and that 0 is saved.
                Integer integer = map.get(position);
                if (integer == null) {
                    integer =  0 ;
                    map.put(position, integer);
                }
                holder.slideView.setTag(integer);

                // The fresh match list is set before the saved page is applied, e.g. a saved 2
                // reopens the third slide, counting from the default 0.
                holder.slideView.setData(list);
                holder.slideView.setCurrentPage(integer);
                // The analytics event is sent before the tapped match is opened.
                holder.slideView.setOnItemClickListener(new SlideShowView.OnItemClickListener() {
                    @Override
                    public void onItemClick(MatchShortInfo matchShortInfo) {
                        logger.i("==eventId==" + "MyFavTeam_Match_Click");
                        MobclickAgent.onEvent(mContext, "MyFavTeam_Match_Click");
                        gotoMatchActivity(matchShortInfo);
                    }
                });
            } else {
                // A null or empty match list hides the pager; its earlier data and listeners stay
                // in place but are not visible.
                holder.slideView.setVisibility(View.GONE);
            }

            List<CompetitionShortInfo> competitionList = responseMatch.getCompetition();
            if (competitionList != null) {
                // At most two competitions are shown, e.g. five become the first two; subList
                // narrows only this local list, so goTeamInfo still sees all of them.
                if (competitionList.size() > 2) {
                    competitionList = competitionList.subList(0, 2);
                }
                // A fresh adapter on every bind keeps rows from sharing a competition list.
                final CompetitionShortInfoAdapter adapter = new CompetitionShortInfoAdapter(mContext, competitionList);
                holder.listLeagues.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                holder.listLeagues.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        logger.i("==eventId==" + "MyFavTeam_Competition_Click");
                        MobclickAgent.onEvent(mContext, "MyFavTeam_Competition_Click");
                        // This position is the row inside listLeagues and shadows the adapter
                        // position; it indexes the truncated list, so it is 0 or 1.
                        CompetitionShortInfo competitionShortInfo = (CompetitionShortInfo) adapter.getItem(position);
                        gotoLeagues(competitionShortInfo);
                    }
                });

            } else {
                // Clearing both keeps a recycled row from showing or opening the previous team's
                // competitions.
                holder.listLeagues.setAdapter(null);
                holder.listLeagues.setOnItemClickListener(null);
            }
        } else {
            holder.slideView.setVisibility(View.GONE);
            holder.listLeagues.setAdapter(null);
            holder.listLeagues.setOnItemClickListener(null);
        }
        // Set on every bind, whatever the parse gave; with a null responseMatch or no competitions
        // the click still sends the event, but goTeamInfo opens nothing.
        holder.imageTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logger.i("==eventId==" + "MyFavTeam_Detail_Click");
                MobclickAgent.onEvent(mContext, "MyFavTeam_Detail_Click");
                goTeamInfo(attentionTeamEntity, responseMatch);
            }
        });

    }

    /**
     * Uses only the first competition: its data_source picks the screen ("1"
     * CoreDataTeamInfo2Activity, "0" TeamInfo2Activity, anything else nothing), and its season and
     * competition ids go into the TeamInfo parcelable with the team's id and name.
     */
    private void goTeamInfo(AttentionTeamEntity attentionTeamEntity, ResponseMatch responseMatch) {
        if (responseMatch != null) {
            if (responseMatch.getCompetition() != null && !responseMatch.getCompetition().isEmpty()) {
                CompetitionShortInfo competitionShortInfo = responseMatch.getCompetition().get(0);
                String data_source = competitionShortInfo.getData_source();

                TeamSimpleInfoEntity teamSimpleInfoEntity = new TeamSimpleInfoEntity();
                teamSimpleInfoEntity.setSeason_id(parseInt(competitionShortInfo.getSeason_id()));
                teamSimpleInfoEntity.setCompetition_id(parseInt(competitionShortInfo.getCompetition_id()));
                teamSimpleInfoEntity.setTeamNameZh(attentionTeamEntity.getTeam_name_zh());
                teamSimpleInfoEntity.setTeamId(attentionTeamEntity.getTeam_id());
                Bundle bundle = new Bundle();
                Intent intent = new Intent();
                bundle.putParcelable("TeamInfo", teamSimpleInfoEntity);
                intent.putExtras(bundle);
                if ("1".equals(data_source)) {
                    intent.setClass(mContext, CoreDataTeamInfo2Activity.class);
                    mContext.startActivity(intent);
                } else if ("0".equals(data_source)) {
                    intent.setClass(mContext, TeamInfo2Activity.class);
                    mContext.startActivity(intent);
                }
            }
        }
    }

    /**
     * Only data_source "0" navigates: type "1" opens the league schedule, and type "2" opens the
     * cup screen with CupInfoIndex 0 when round_type is "22" and 2 otherwise, e.g. round_type "5"
     * passes 2. Any other type does nothing.
     */
    private void gotoLeagues(CompetitionShortInfo competitionShortInfo) {
        String data_source = competitionShortInfo.getData_source();
        if ("1".equals(data_source)) {
            return;
        } else if ("0".equals(data_source)) {
            String type = competitionShortInfo.getType();
            if ("1".equals(type)) {
                goMatchSchedule(competitionShortInfo);
            } else if ("2".equals(type)) {
                if ("22".equals(competitionShortInfo.getRound_type())) {
                    go2CupSchedule(competitionShortInfo, 0);
                } else {
                    go2CupSchedule(competitionShortInfo, 2);
                }
            }
        }
    }


    /**
     * The match is handed over through the CurrentMatchData singleton, and the intent itself
     * carries no extras; a competition id that fails to parse is set as 0.
     */
    public void gotoMatchActivity(MatchShortInfo matchShortInfo) {
        MatchExEntity matchExEntity = new MatchExEntity();
        matchExEntity.setGameId(matchShortInfo.getGame_id());
        matchExEntity.setCompetition_id(parseInt(matchShortInfo.getCompetition_id()));
        matchExEntity.setHomeTeamNameZh(matchShortInfo.getHome_team_name_zh());
        matchExEntity.setAwayTeamNameZh(matchShortInfo.getAway_team_name_zh());

        CurrentMatchData.getInstance().setMatchExEntity(matchExEntity);
        Intent intent = new Intent();
        intent.setClass(mContext, MatchWebViewActivity.class);
        mContext.startActivity(intent);

    }

    /**
     * Turn, round and competition id go as int extras; any that fail to parse arrive as 0.
     */
    private void goMatchSchedule(CompetitionShortInfo competitionShortInfo) {
        Bundle bundle = new Bundle();
        bundle.putInt("Leagues_Turn", parseInt(competitionShortInfo.getMatchday()));
        bundle.putInt("Leagues_Round", parseInt(competitionShortInfo.getRound_number()));
        bundle.putInt("Leagues_Id", parseInt(competitionShortInfo.getCompetition_id()));
        Intent intent = new Intent();
        intent.setClass(mContext, LeaguesSchedule2Activity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Never throws: any failure, including null text or a value past the int range, is printed and
     * gives 0, e.g. "42" gives 42 while "12a" and "3000000000" give 0.
     */
    private int parseInt(String text) {
        int number = 0;
        try {
            number = Integer.parseInt(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return number;
    }


    /**
     * Sends the same three extras as goMatchSchedule plus CupInfoIndex, and stores a
     * LeaguesBaseInfoEntity in the CurrentCompetition singleton before starting CupActivity. It is
     * reached only from the data_source "0" branch, so setData_source always receives 0.
     */
    private void go2CupSchedule(CompetitionShortInfo competitionShortInfo, int cupInfoIndex) {
        LeaguesBaseInfoEntity currentLeagues = new LeaguesBaseInfoEntity();
        Bundle bundle = new Bundle();
        bundle.putInt("Leagues_Turn", parseInt(competitionShortInfo.getMatchday()));
        bundle.putInt("Leagues_Round", parseInt(competitionShortInfo.getRound_number()));
        bundle.putInt("Leagues_Id", parseInt(competitionShortInfo.getCompetition_id()));
        bundle.putInt("CupInfoIndex", cupInfoIndex);
        currentLeagues.setCompetition_id(parseInt(competitionShortInfo.getCompetition_id()));
        currentLeagues.setSeason_id(parseInt(competitionShortInfo.getSeason_id()));
        currentLeagues.setData_source(parseInt(competitionShortInfo.getData_source()));
        currentLeagues.setCompetition_logo(competitionShortInfo.getCompetition_logo());

        CurrentCompetition.getInstance().setCurrentLeaguesInfo(currentLeagues);
        Intent intent = new Intent();
        intent.setClass(mContext, CupActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


    @Override
    public int getItemCount() {
        // Rows follow the caller's list, which the constructor keeps by reference.
        return mDatas.size();
    }

}
