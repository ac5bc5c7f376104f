/*
 * Shows one row of a league standings table. bindData turns a LeaguesIntegralRankEntity's values
 * into text for the rank, team name, round, win, tie, lose, goal/fumble, goal difference and
 * integral columns. A tap on the row goes through onClick to the ItemClickListener from
 * setListener, along with the positions saved by the last bindData.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.match;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.leagues.LeaguesIntegralRankEntity;
import com.quasator.football.listener.ItemClickListener;

/**
 * 比赛积分排名
 */
public class MatchIntegralItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private int sectionIndex;
    private int itemIndex;
    private String requestTag = null;
    private MatchExEntity matchEntity;
    @BindView(R.id.rank_name)
    TextView txtRank;
    @BindView(R.id.team_name)
    TextView mTeamName;
    @BindView(R.id.match_num)
    TextView mMatchNum;
    @BindView(R.id.txt_win)
    TextView mWin;
    @BindView(R.id.txt_drawn)
    TextView mDrawn;
    @BindView(R.id.txt_lose)
    TextView mLose;
    @BindView(R.id.txt_goal)
    TextView mGoal;
    @BindView(R.id.txt_netgoal)
    TextView mNetGoal;
    @BindView(R.id.txt_integral)
    TextView mIntegral;

    protected Context context = null;
    public ItemClickListener itemClickListener = null;

    public MatchIntegralItemViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    public final ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * A null vo returns before the indexes are stored, so the row keeps the previous entry's text
     * and clicks report its old positions. Appending "" turns each number into text; the goal
     * column joins two values, so goal 30 and fumble 12 show as 30/12.
     */
    public void bindData(int sectionIndex, int itemIndex, LeaguesIntegralRankEntity vo) {
        /**绑定Item数据*/

        if (vo == null) return;

        this.sectionIndex = sectionIndex;
        this.itemIndex = itemIndex;

        txtRank.setText(vo.getRank() + "");
        mTeamName.setText(vo.getTeamNameZH());
        mMatchNum.setText(vo.getRound() + "");


        mWin.setText(vo.getWin() + "");
        mLose.setText(vo.getLose() + "");
        // The drawn column takes its value from getTied.
        mDrawn.setText(vo.getTied() + "");
        mGoal.setText(vo.getGoal() + "/" + vo.getFumble());
        mNetGoal.setText(vo.getGoaldiff() + "");
        mIntegral.setText(vo.getIntegral() + "");

    }


    public void setListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }


    @Override
    public void onClick(View v) {
        if (itemClickListener != null)
            itemClickListener.onItemClick(v, sectionIndex, itemIndex, matchEntity);
    }

}
