/*
 * Shows one team row of a standings table and reports taps on it. The constructor binds the views
 * through ButterKnife and registers the holder as the row's click handler. bindData fills every
 * column from a LeaguesIntegralRankEntity and remembers the section index, item index and entity,
 * so onClick can pass those same three values to the listener given through setListener.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.integral;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.leagues.LeaguesIntegralRankEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.ImageLoader;

public class IntegralItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.group_name)
    TextView txtRank;
    @BindView(R.id.team_image)
    ImageView mTeamImage;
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
    @BindView(R.id.txt_integral)
    TextView mIntegral;

    protected Context context = null;
    /**
     * Public and null by default; while it stays null, taps are ignored.
     */
    public ItemClickListener listener = null;
    private int sectionIndex;
    private int itemIndex;
    private LeaguesIntegralRankEntity rankEntity;

    public IntegralItemViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    public final ItemClickListener getListener() {
        return listener;
    }

    public void bindData(int sectionIndex, int itemIndex, LeaguesIntegralRankEntity rankEntity){
        this.sectionIndex = sectionIndex;
        this.itemIndex = itemIndex;
        this.rankEntity = rankEntity;

        txtRank.setText("" + rankEntity.getRank());

        ImageLoader.loadLogo(context, rankEntity.getTeamLogo(), mTeamImage);
        mTeamName.setText(rankEntity.getTeamNameZH());
        mMatchNum.setText(rankEntity.getRound() + "");
        mWin.setText(rankEntity.getWin() + "");
        mDrawn.setText(rankEntity.getTied() + "");
        mLose.setText(rankEntity.getLose() + "");
        // Goals for and against are joined with a slash, so 25 and 10 give "25/10".
        mGoal.setText(rankEntity.getGoal() + "/" + rankEntity.getFumble());
        mIntegral.setText(rankEntity.getIntegral() + "");
        // Holders are recycled, so both branches set the background: an isQualify of 1 gets the
        // highlight color, and any other value resets it to transparent instead of keeping the
        // previous row's color.
        if (rankEntity.getIsQualify() == 1){
            itemView.setBackgroundColor(context.getResources().getColor(R.color.cup_recycle_item_selected));
        }else {
            itemView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Before the first bindData the fields hold their defaults, so a tap would report indices
        // 0 and a null entity.
        if(listener != null){
            listener.onItemClick(v, sectionIndex, itemIndex, rankEntity);
        }
    }
}
