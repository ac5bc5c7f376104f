/*
 * Shows a player ranking list and opens a player detail screen when a row is tapped. setupRecycler
 * creates the PlayerRankAdapter once and attaches it with a section span lookup. A caller must
 * supply the header entity through setmPlayerRankHeaderInfoEntity before the first visible
 * callback, which hands it to the adapter and ends the loading state. A tapped row is copied into
 * a PlayerRankEntity and sent to one of two activities, chosen by the league's data source. The
 * refresh, list-data and loading callbacks do nothing.
 */
package com.quasator.football.ui.fragment.player;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.d.player.PlayerRankAdapter;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.bean.PlayerRankEntity;
import com.quasator.football.bean.player.PlayerRankDetailEntity;
import com.quasator.football.bean.player.PlayerRankHeaderInfoEntity;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.ui.activity.coredata.player.CoreDataPlayerInfo2Activity;
import com.quasator.football.ui.activity.player.PlayerInfo2Activity;
import com.quasator.football.ui.base.BaseRankFragment;
import com.github.obsessive.library.eventbus.EventCenter;

import java.util.List;

public class PlayerRankFragment extends BaseRankFragment implements PullRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView mSectionRecyclerView;
    @BindView(R.id.rl_frame_content)
    RelativeLayout rl_frame_content;
    private PlayerRankAdapter adapter;
    /**
     * Header data passed to the adapter in onFirstUserVisible. It stays null unless set
     * beforehand.
     */
    private PlayerRankHeaderInfoEntity mPlayerRankHeaderInfoEntity;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_leagues_integral_list2;
    }

    @Override
    protected View getLoadingTargetView() {
        return rl_frame_content;
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorInfo) {

    }


    public PlayerRankHeaderInfoEntity getmPlayerRankHeaderInfoEntity() {
        return mPlayerRankHeaderInfoEntity;
    }

    public void setmPlayerRankHeaderInfoEntity(PlayerRankHeaderInfoEntity mPlayerRankHeaderInfoEntity) {
        this.mPlayerRankHeaderInfoEntity = mPlayerRankHeaderInfoEntity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void refreshListData(int requestCode, List datas) {

    }


    @Override
    protected void initViewsAndEvents() {
        logger.info("initViewsAndEvents = ");
        setupRecycler();
        // Loading stays on from view setup until onFirstUserVisible turns it off.
        toggleShowLoading(true, "");
    }

    @Override
    protected void onFirstUserVisible() {
        // Depends on initViewsAndEvents having created adapter first.
        adapter.setHeaderInfo(getmPlayerRankHeaderInfoEntity());
        toggleShowLoading(false, "加载中");
    }

    /**
     * An existing adapter is kept when the views are rebuilt; the layout manager and item listener
     * are set up again each time.
     */
    protected void setupRecycler() {
        if (adapter == null) {
            adapter = new PlayerRankAdapter(mContext,null);
        }
        mSectionRecyclerView.setAdapter(adapter);
        // A single span, combined with SectionSpanSizeLookup, lays the rows out as one column.
        final GridLayoutManager glm = new GridLayoutManager(mContext, 1);
        glm.setSpanSizeLookup(new SectionSpanSizeLookup(adapter, glm));
        mSectionRecyclerView.setLayoutManager(glm);

        adapter.setItemListener(new ItemClickListener<PlayerRankDetailEntity>() {
            @Override
            public void onItemClick(View itemView, int viewType, int position, PlayerRankDetailEntity data) {
                  onItemClickListener(data);

            }
        });
    }

    /**
     * Copies the clicked row field by field. Ids, age and jersey number become strings by
     * appending an empty string; for example, team id 42 becomes "42".
     */
    protected void onItemClickListener(PlayerRankDetailEntity data) {
        Bundle bundle = new Bundle();
        PlayerRankEntity mPlayerRankEntity = new PlayerRankEntity();
        mPlayerRankEntity.setSeason_id(data.getSeason_id());
        mPlayerRankEntity.setCompetition_id(data.getCompetition_id());
        mPlayerRankEntity.setTeamId(data.getTeam_id() + "");
        mPlayerRankEntity.setPlayerId(data.getPlayer_id() + "");
        mPlayerRankEntity.setPlayerName(data.getPlayer_name_en());
        mPlayerRankEntity.setPlayerName_zh(data.getPlayer_name_zh());
        mPlayerRankEntity.setPlayerIcon(data.getHead_image());
        mPlayerRankEntity.setTeamName(data.getTeam_name_en());
        mPlayerRankEntity.setTeamName_zh(data.getTeam_name_zh());
        mPlayerRankEntity.setTeamIcon(data.getTeam_logo());
        mPlayerRankEntity.setRanknumber(data.getRanking());
        mPlayerRankEntity.setPosition(data.getPosition());
        mPlayerRankEntity.setAge(data.getAge() + "");
        mPlayerRankEntity.setJerseyNum(data.getJersey_num() + "");
        mPlayerRankEntity.setCountry(data.getCountry());
        bundle.putParcelable("PlayerInfo", mPlayerRankEntity);
        // The competition's league entry is compared with LeaguesConstant.F24. A match opens
        // PlayerInfo2Activity and any other source opens CoreDataPlayerInfo2Activity, both
        // receiving the entity under the key "PlayerInfo".
        if (LeaguesInfo.getInstance().getLeaguesInfoById(mPlayerRankEntity.getCompetition_id().intValue()).getData_source()
                == LeaguesConstant.F24.toInt().intValue()) {
            readyGo(PlayerInfo2Activity.class, bundle);
        } else {
            readyGo(CoreDataPlayerInfo2Activity.class, bundle);
        }
    }

}
