/*
 * Shows a team ranking as a one-column list whose header data is handed in from outside instead of
 * loaded here. initViewsAndEvents builds the list and shows the loading view. onFirstUserVisible
 * gives the adapter the header entity stored through setmTeamRankHeaderInfoEntity and turns
 * loading off. So the setter has to be called before the fragment is first shown. Tapping a row
 * packs it into a LeaguesRankEntity and opens one of two team screens, chosen by the league's data
 * source.
 */
package com.quasator.football.ui.fragment.team;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.adapter.team.TeamRankAdapter;
import com.quasator.football.bean.LeaguesRankEntity;
import com.quasator.football.bean.team.TeamRankDetailEntity;
import com.quasator.football.bean.team.TeamRankHeaderInfoEntity;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.ui.activity.coredata.team.CoreDataTeamInfo2Activity;
import com.quasator.football.ui.activity.team.TeamInfo2Activity;
import com.quasator.football.ui.base.BaseRankFragment;
import com.github.obsessive.library.eventbus.EventCenter;

import java.util.List;

public class TeamRankFragment extends BaseRankFragment implements PullRefreshLayout.OnRefreshListener {

    /**
     * Created once in setupRecycler with no initial data and reused on later setup calls.
     * onFirstUserVisible is the only place it receives content.
     */
    private TeamRankAdapter adapter;


    @BindView(R.id.recyclerView)
    RecyclerView mSectionRecyclerView;

    /**
     * Set only from outside through the setter. If it is still null when the fragment first
     * becomes visible, the adapter is given null.
     */
    private TeamRankHeaderInfoEntity mTeamRankHeaderInfoEntity;

    public TeamRankHeaderInfoEntity getmTeamRankHeaderInfoEntity() {
        return mTeamRankHeaderInfoEntity;
    }

    public void setmTeamRankHeaderInfoEntity(TeamRankHeaderInfoEntity mTeamRankHeaderInfoEntity) {
        this.mTeamRankHeaderInfoEntity = mTeamRankHeaderInfoEntity;
    }


    @BindView(R.id.rl_frame_content)
    RelativeLayout rl_frame_content;

    /**
     * Copies the tapped row's competition, season, team id, both team names, logo and ranking into
     * a parcelable entity. The numeric team id becomes text by string concatenation, so 42 becomes
     * "42".
     */
    private void onItemClickListener(TeamRankDetailEntity rankEntity) {
        Bundle bundle = new Bundle();
        LeaguesRankEntity mLeaguesRankEntity = new LeaguesRankEntity();
        mLeaguesRankEntity.setCompetition_id(rankEntity.getCompetition_id());
        mLeaguesRankEntity.setSeason_id(rankEntity.getSeason_id());
        mLeaguesRankEntity.setTeamId(rankEntity.getTeam_id() + "");
        mLeaguesRankEntity.setTeamName(rankEntity.getTeam_name_en());
        mLeaguesRankEntity.setTeamName_zh(rankEntity.getTeam_name_zh());
        mLeaguesRankEntity.setTeamIcon(rankEntity.getTeam_logo());
        mLeaguesRankEntity.setRanknumber(rankEntity.getRanking());

        // The opened activity reads the entity under the key "TeamInfo". The league is looked up
        // by the copied competition id: an F24 data source opens TeamInfo2Activity, and every
        // other source opens CoreDataTeamInfo2Activity.
        bundle.putParcelable("TeamInfo", mLeaguesRankEntity);
        //根据联赛来源跳转不同的界面
        if (LeaguesInfo.getInstance().getLeaguesInfoById(mLeaguesRankEntity.getCompetition_id()).getData_source() == LeaguesConstant.F24.toInt()) {
            readyGo(TeamInfo2Activity.class, bundle);
        } else {
            readyGo(CoreDataTeamInfo2Activity.class, bundle);

        }



    }


    @Override
    protected View getLoadingTargetView() {
        // Loading and error states are drawn over this frame rather than over the list itself.
        return rl_frame_content;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initViewsAndEvents() {
        logger.debug("initViewsAndEvents = ");
        setupRecycler();
        // The loading view stays up until onFirstUserVisible switches it off after the header data
        // reaches the adapter.
        toggleShowLoading(true, "");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_leagues_integral_list2;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFirstUserVisible() {
        // Reads whatever the setter stored, so the header must already be in place when the
        // fragment first becomes visible.
        adapter.setRankInfo(getmTeamRankHeaderInfoEntity());
        toggleShowLoading(false, "加载中");
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    public void refreshListData(int position, List mList) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showLoading(String message) {

    }

    protected void setupRecycler() {
        if (adapter == null) {
            adapter = new TeamRankAdapter(mContext, null);
        }

        mSectionRecyclerView.setAdapter(adapter);
        // One span, with SectionSpanSizeLookup asking the adapter for each position's span size,
        // lays the rows out as a single column.
        final GridLayoutManager mRecycleViewLayoutManager = new GridLayoutManager(mContext, 1);
        SectionSpanSizeLookup lookup = new SectionSpanSizeLookup(adapter, mRecycleViewLayoutManager);
        mRecycleViewLayoutManager.setSpanSizeLookup(lookup);
        mSectionRecyclerView.setLayoutManager(mRecycleViewLayoutManager);

        // Row taps are passed with their TeamRankDetailEntity to onItemClickListener, which picks
        // the screen to open.
        adapter.setItemListener(new ItemClickListener<TeamRankDetailEntity>() {
            @Override
            public void onItemClick(View v, int position, int adapterPosition, TeamRankDetailEntity item) {
                onItemClickListener(item);
            }
        });



    }

}
