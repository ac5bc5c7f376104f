/*
 * Shows a team ranking as a single section: a header bound from the head of rankInfo, one item for
 * each entry of its data, and no footer. setRankInfo swaps in a new entity and refreshes the whole
 * list. The item count drops to zero while rankInfo or its data is null.
 */
package com.quasator.football.adapter.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.R;
import com.quasator.football.section.SectionAdapter;
import com.quasator.football.adapter.holder.BlankSpaceViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.team.TeamRankHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.team.TeamRankItemViewHolder;
import com.quasator.football.bean.team.TeamRankDetailEntity;
import com.quasator.football.bean.team.TeamRankHeaderInfoEntity;

public class TeamRankAdapter extends
		SectionAdapter<TeamRankHeaderViewHolder, TeamRankItemViewHolder, BlankSpaceViewHolder> {

    private TeamRankHeaderInfoEntity rankInfo;



    private Context context;

    public TeamRankAdapter(Context context, TeamRankHeaderInfoEntity rankInfo){
        this.context=context;
        this.rankInfo=rankInfo;

    }



	@Override
	protected void bindItem(TeamRankItemViewHolder holder, int sectionIndex,
			int posInSect) {
        if(rankInfo!=null&&rankInfo.getData()!=null){
            // With only one section, posInSect indexes data directly; for example, the third row
            // reads data.get(2).
            TeamRankDetailEntity teamRankDetailEntity=rankInfo.getData().get(posInSect);
            holder.bind(teamRankDetailEntity,posInSect );
            // Item holders receive the inherited itemListener on each bind, so they pick up its
            // current value.
            holder.setState(itemListener);
        }

	}

	@Override
	protected void bindHeader(TeamRankHeaderViewHolder holder, int sectionIndex
	) {
	    if(rankInfo!=null){
            // The header is left unbound while rankInfo is null.
            holder.bindRanks(rankInfo.getHead(),sectionIndex);
        }

	}

	@Override
	protected void bindFooter(BlankSpaceViewHolder headerHolder, int sectionIndex) {

	}

	@Override
	protected TeamRankItemViewHolder createItemViewHolder(ViewGroup parent,
			int viewType) {
	    View view=getLayoutInflater().inflate(R.layout.adapter_team_rank_item,parent,false);
		return new TeamRankItemViewHolder(view,context);
	}

	@Override
	protected BlankSpaceViewHolder createFooterViewHolder(ViewGroup parent,
			int viewType) {

	    View view=getLayoutInflater().inflate(R.layout.adapter_blank_space,parent,false);


		return new BlankSpaceViewHolder(view);
	}

	@Override
	protected TeamRankHeaderViewHolder createHeaderViewHolder(
			ViewGroup parent, int viewType) {
	    View view=getLayoutInflater().inflate(R.layout.adapter_team_rank_header,parent,false);
		return new TeamRankHeaderViewHolder(view,context);
	}

    public void setRankInfo(TeamRankHeaderInfoEntity rankInfo) {
        this.rankInfo = rankInfo;
        // Refreshes every row, since all of them depend on the new entity.
        notifyDataSetChanged();
    }

    @Override
	protected int getSectionItemCount(int sectionIndex) {
		if (this.rankInfo == null )
			return 0;
		return rankInfo.getData()!=null?rankInfo.getData().size():0;
	}

	@Override
	protected int getSectionCount() {
		// Always one section, whatever rankInfo holds.
		return 1;
	}

	/**
	 * The single section has no footer.
	 */
	@Override
	protected boolean hasFooter(int sectionIndex) {
        // 是否有页脚
		return false;
	}



    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }
}
