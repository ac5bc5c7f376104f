/*
 * Lists the players of the team held in mTeamInfo under one header row, each row showing jersey
 * number, name, position, appearances and playing time. The first time the fragment is shown,
 * onClickRefresh creates TeamMemberPresenter if needed and, with a network, calls onRefresh, which
 * after 500 ms asks the presenter for the team's players by team id, competition and season.
 * refreshListData puts a returned non-empty list into the adapter and resizes the ListView.
 * Tapping a player copies the row into a PlayerRankEntity and opens one of two player screens,
 * chosen by the data source of the team's competition.
 */
package com.quasator.football.ui.fragment.team;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.PlayerRankEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.team.TeamMemberEntity;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener2.ArrayPageCallback;
import com.quasator.football.presenter.team.TeamMemberPresenter;
import com.quasator.football.ui.activity.coredata.player.CoreDataPlayerInfo2Activity;
import com.quasator.football.ui.activity.player.PlayerInfo2Activity;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.utils.PositionUtil;
import com.quasator.football.view.ListDataView2;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

import me.grantland.widget.AutofitTextView;

public class TeamMemberFragment extends TeamBaseFragment implements
        ListDataView2<TeamMemberEntity>,
        SwipeRefreshLayout.OnRefreshListener{

    /**
     * Filled by TeamMemberFragment_ViewBinding and set back to null on unbind, so the spinner
     * methods check it for null.
     */
    @BindView(R.id.memberteam_swip_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.teammember_list)
    ListView mListView;

    /**
     * Created lazily in onClickRefresh; onRefresh uses it without a check, so onClickRefresh has
     * to run before the first refresh.
     */
    private ArrayPageCallback mTeamPlayerListPresenter = null;
    /**
     * Created in initViewsAndEvents; refreshListData clears and refills its data list in place.
     */
    private ViewHolderListAdapter<TeamMemberEntity> mListViewAdapter = null;

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_playermember;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initViewsAndEvents() {
        // Each holder inflates one row and keeps its five text views, so showData only sets text
        // on them.
        mListViewAdapter = new ViewHolderListAdapter<>(new ViewHolderFactory<TeamMemberEntity>() {
            @Override
            public ViewHolder<TeamMemberEntity> createViewHolder(int position) {
                return new ViewHolder<TeamMemberEntity>() {
                    TextView mPlayerNum;
                    AutofitTextView mPlayerName;
                    TextView mPlayerPosition;
                    TextView mPlayerCoutNum;
                    TextView mPlayerCoutTime;

                    @Override
                    public View createView(LayoutInflater inflater, int position) {
                        View view = inflater.inflate(R.layout.list_item_playerinteam, null);
                        mPlayerNum = (TextView) view.findViewById(R.id.player_number);
                        mPlayerName = (AutofitTextView) view.findViewById(R.id.player_name);
                        mPlayerPosition = (TextView) view.findViewById(R.id.player_postion);
                        mPlayerCoutNum = (TextView) view.findViewById(R.id.player_coutnum);
                        mPlayerCoutTime = (TextView) view.findViewById(R.id.player_couttime);
                        return view;
                    }

                    @Override
                    public void showData(int position, TeamMemberEntity itemData) {
                        // Jersey number "-1" shows as blank and "0" as "-"; any other value, such
                        // as "10", is shown as given.
                        if (itemData.getJerseyNum().compareToIgnoreCase("-1") == 0) {
                            mPlayerNum.setText("");
                        } else if (itemData.getJerseyNum().compareToIgnoreCase("0") == 0) {
                            mPlayerNum.setText("-");
                        } else {
                            mPlayerNum.setText(itemData.getJerseyNum());
                        }

                        mPlayerName.setText(itemData.getPlayerNameZh());
                        mPlayerPosition.setText(PositionUtil.getPositionName(itemData.getPosition()));
                        // Shows total followed by bench_times in brackets: total 20 with
                        // bench_times 3 gives "20(3)".
                        mPlayerCoutNum.setText(itemData.getTotal() + "(" + itemData.getBench_times() + ")");
                        mPlayerCoutTime.setText(itemData.getPlayingTime()+"");
                    }
                };
            }
        });

        // The header is inflated and added only when the list has none, so running init again
        // does not stack headers.
        if(mListView.getHeaderViewsCount() < 1)
        {
            mListView.addHeaderView(LayoutInflater.from(mContext).inflate(R.layout.list_header_playerinteam, null));
        }
        mListView.setAdapter(mListViewAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
            // Position 0 is the header, so data rows run from 1 to the list size and map to index
            // position - 1: with 25 players, position 1 is index 0 and position 25 is index 24.
            // Any other position, such as a tap on the header, does nothing.
            if(mListViewAdapter != null && (position >= 1 && position <= mListViewAdapter.getDataList().size()))
            {
                TeamMemberEntity curTeamMemEnt = mListViewAdapter.getDataList().get(position-1);
                Bundle args = new Bundle();

                // 转换成球员排名中的对象
                PlayerRankEntity playerRankEntity = new PlayerRankEntity();
                playerRankEntity.setJerseyNum(curTeamMemEnt.getJerseyNumber());

                playerRankEntity.setTeamId(curTeamMemEnt.getTeamId());
                playerRankEntity.setPlayerId(curTeamMemEnt.getPlayerId());
                playerRankEntity.setPlayerName(curTeamMemEnt.getPlayerName());
                playerRankEntity.setPlayerName_zh(curTeamMemEnt.getPlayerNameZh());
                playerRankEntity.setPlayerIcon(curTeamMemEnt.getPlayerIcon());
                playerRankEntity.setTeamName(curTeamMemEnt.getTeamName());
                playerRankEntity.setTeamName_zh(curTeamMemEnt.getTeamName_zh());
                playerRankEntity.setTeamIcon(curTeamMemEnt.getTeamIcon());
                playerRankEntity.setJerseyNum(curTeamMemEnt.getJerseyNum());
                playerRankEntity.setPosition(curTeamMemEnt.getPosition());

                playerRankEntity.setAge(curTeamMemEnt.getAge());
                playerRankEntity.setCountry(curTeamMemEnt.getCountry());
                // Competition and season come from the team in mTeamInfo, not from the member row.
                playerRankEntity.setCompetition_id(mTeamInfo.getCompetition_id());
                playerRankEntity.setSeason_id(mTeamInfo.getSeason_id());

                args.putParcelable("PlayerInfo", playerRankEntity);

                // The competition's data source picks the screen: F24 opens PlayerInfo2Activity
                // and any other source CoreDataPlayerInfo2Activity. The league lookup is used
                // without a null check, so the competition id has to be known to LeaguesInfo.
                if(LeaguesInfo.getInstance().getLeaguesInfoById(playerRankEntity.getCompetition_id()).getData_source() == LeaguesConstant.F24.toInt())
                {
                    readyGo(PlayerInfo2Activity.class, args);
                }
                else
                {
                    readyGo(CoreDataPlayerInfo2Activity.class, args);
                }
            }
            }
        });

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.gplus_color_1),
                getResources().getColor(R.color.gplus_color_2),
                getResources().getColor(R.color.gplus_color_3),
                getResources().getColor(R.color.gplus_color_4));

        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Goes through onClickRefresh rather than onRefresh so the presenter exists and the network is
     * checked before the first load.
     */
    @Override
    protected void onFirstUserVisible() {
        onClickRefresh();
    }

    /**
     * A swipe comes straight here and skips the network check in onClickRefresh. The request runs
     * 500 ms later on the swipe layout's handler, and the team id string is parsed with
     * Integer.parseInt, which throws NumberFormatException for a non-numeric id. With a null
     * layout nothing is posted.
     */
    @Override
    public void onRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTeamPlayerListPresenter.onArrayPageLoaded(TAG_LOG, Constants.EVENT_REFRESH_DATA, Integer.parseInt(mTeamInfo.getId()), mTeamInfo.getCompetition_id(),mTeamInfo.getSeason_id(), false);
                }
            }, 500);
        }
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    public void onClickRefresh()
    {
        if(mTeamPlayerListPresenter == null)
        {
            mTeamPlayerListPresenter = new TeamMemberPresenter(mContext,this);
        }

        // Without a network nothing is requested and the network-error string goes to showError
        // instead.
        if (NetUtils.isNetworkAvailable(mContext)) {
            onRefresh();
        } else {
            showError(mContext.getString(R.string.network_error));
        }
    }

    @Override
    public void refreshListData(ResponseListEntity<TeamMemberEntity> response) {
        if(mSwipeRefreshLayout != null)
        {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        if (response != null && response.getList() != null && !response.getList().isEmpty())
        {
            if (mListViewAdapter != null) {
                mListViewAdapter.getDataList().clear();
                mListViewAdapter.getDataList().addAll(response.getList());
                mListViewAdapter.notifyDataSetChanged();
                /**
                 * 刷新listview的高度
                 */
                ListViewUtils.setListViewHeightBasedOnChildren(mListView);
            }
        }
    }

    @Override
    public void addMoreListData(ResponseListEntity<TeamMemberEntity> response)
    {

    }

    /**
     * showLoading and hideLoading only switch the spinner on and off, each guarded against a null
     * layout after unbind.
     */
    @Override
    public void showLoading(String msg) {
        if(mSwipeRefreshLayout != null)
        {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if(mSwipeRefreshLayout != null)
        {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    @Override
    public void navigateToNewsDetail(int action, TeamMemberEntity articleEntity)
    {

    }
}
