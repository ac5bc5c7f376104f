/*
 * Shows one team's row in a group standings grid: rank, logo, name and four cells, each holding
 * the value of one of the team's four match objects. bindData stores the section index, row index
 * and entity, and onClick reads them later to tell the registered ItemClickListener which match
 * cell was tapped. Only the four value cells use this holder as their click listener, so taps
 * elsewhere in the row are not reported.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.pvp;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.bean.cup.CupPvpEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.ImageLoader;

/**
 * pvp积分内容
 */
public class PvpItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Saved by bindData so that a click reports the position of the row bound most recently, not
     * the row this holder was first created for.
     */
    private int mSectionIndex;
    private int mItemIndex;
    private CupPvpEntity mEntity;
    @BindView(R.id.group_name)
    TextView txtRank;

    @BindView(R.id.team_image)
    ImageView mTeamImage;

    @BindView(R.id.team_name)
    TextView mTeamName;

    @BindView(R.id.team1)
    TextView txtValue1;

    @BindView(R.id.team2)
    TextView txtValue2;
    @BindView(R.id.team3)
    TextView txtValue3;

    @BindView(R.id.team4)
    TextView txtValue4;


    protected Context mContext = null;

    public ItemClickListener mItemClickListener = null;


    public PvpItemViewHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        ButterKnife.bind(this, itemView);
        // The listeners are registered only once here; because bindData replaces the stored
        // entity, a recycled holder reports the matches of its new row.
        txtValue1.setOnClickListener(this);
        txtValue2.setOnClickListener(this);
        txtValue3.setOnClickListener(this);
        txtValue4.setOnClickListener(this);
    }

    public final ItemClickListener getItemClickListener() {
        return mItemClickListener;
    }


    public void bindData(int sectionIndex, int itemIndex, CupPvpEntity teamVo) {
        mSectionIndex = sectionIndex;
        mItemIndex = itemIndex;
        mEntity = teamVo;
        if (mEntity != null) {
            // Appending an empty string turns the ranking into text, so setText never takes the
            // int resource-id overload.
            txtRank.setText(mEntity.getRanking() + "");
            ImageLoader.loadLogo(mContext, teamVo.getTeam_logo(), mTeamImage);
            mTeamName.setText(teamVo.getTeam_name_zh());


            txtValue1.setText(teamVo.getMatch1().getValue());
            txtValue2.setText(teamVo.getMatch2().getValue());
            txtValue3.setText(teamVo.getMatch3().getValue());
            txtValue4.setText(teamVo.getMatch4().getValue());

        }

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }


    @Override
    public void onClick(View view) {
        // A click that arrives before a listener is set, or while no non-null entity is bound, is
        // dropped.
        if (mItemClickListener != null && mEntity != null) {
            Object data = null;
            // For example, tapping the view with id team3 passes getMatch3() as the click data;
            // any other id returns without a callback.
            switch (view.getId()) {
                case R.id.team1:
                    data = mEntity.getMatch1();
                    break;
                case R.id.team2:
                    data = mEntity.getMatch2();
                    break;
                case R.id.team3:
                    data = mEntity.getMatch3();
                    break;
                case R.id.team4:
                    data = mEntity.getMatch4();
                    break;
                default:
                    return;
            }
            mItemClickListener.onItemClick(view, mSectionIndex, mItemIndex, data);

        }
    }
}
