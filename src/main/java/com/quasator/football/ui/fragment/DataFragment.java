/*
 * Hosts a league's data screen with two child pages switched by a radio group: team data first and
 * player data second. newInstance stores the league in the arguments. When the fragment first
 * becomes visible it reads the league back, builds both pages, hands them to
 * RadioGroupFragmentSwitcher and records an analytics event for each switch.
 */
package com.quasator.football.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.adapter.fragment.RadioGroupFragmentSwitcher;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.LeaguesPlayerEntity;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.ui.fragment.competition.ChinaCompetitionFragment;
import com.quasator.football.ui.widget.LoadMoreListView;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.eventbus.EventCenter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class DataFragment extends BaseFragment implements ListDataView<LeaguesPlayerEntity>, LoadMoreListView.OnLoadMoreListener, PullRefreshLayout.OnRefreshListener {

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioTeam)
    RadioButton radioTeam;

    private LeaguesBaseInfoEntity mLeaguesBaseInfoEntity = null;
    /**
     * Filled in onFirstUserVisible; entry 0 is the team page and entry 1 the player page.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * The fragment must be built here, since onFirstUserVisible reads the league from the "key"
     * argument and has no fallback.
     */
    public static final Fragment newInstance(final LeaguesBaseInfoEntity infoEntity) {
        Fragment fragment = new DataFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key", infoEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_data;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onFirstUserVisible() {
        logger.logFormat("%s ", "DataFragment onFirstUserVisible");
        //联赛信息
        mLeaguesBaseInfoEntity = (LeaguesBaseInfoEntity) getArguments().get("key");
        // Competition id 341 gets ChinaCompetitionFragment as its team page, and any other id gets
        // LeaguesFragment; either way the team page sits at index 0 and the player page at index
        // 1, the order the analytics switch below assumes.
        if(mLeaguesBaseInfoEntity.getCompetition_id() == 341){
            fragments.add(new ChinaCompetitionFragment(mLeaguesBaseInfoEntity));
        }else{
            fragments.add(new LeaguesFragment(mLeaguesBaseInfoEntity));
        }
        //球员数据
        fragments.add(new PlayerFragment(mLeaguesBaseInfoEntity));

        // The team button starts checked, matching page 0.
        radioTeam.setChecked(true);
        //切换fragment
        RadioGroupFragmentSwitcher mRadioGroup = new RadioGroupFragmentSwitcher(getChildFragmentManager(), fragments, R.id.fragment_data_container, radioGroup);
        mRadioGroup.setOnExtraCheckedChangeListener(new RadioGroupFragmentSwitcher.OnExtraCheckedChangeListener() {
            @Override
            public void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index) {
                System.out.println("Extra---- " + index + " checked!!! ");
                // Index 0 logs the team event and 1 the player event through MobclickAgent; any
                // other index logs nothing.
                switch (index) {
                    case 0:
                        MobclickAgent.onEvent(mContext, "CompetitionData_Team_Click");

                        break;
                    case 1:
                        MobclickAgent.onEvent(mContext, "CompetitionData_Player_Click");

                        break;
                }
            }
        });

        // Marks the team page as visible to the user right away, so it is treated as shown before
        // any switch.
        fragments.get(0).setUserVisibleHint(true);

    }

    @Override
    protected void onUserInvisible() {
        logger.logFormat("%s ", "DataFragment onUserInvisible");
    }

    @Override
    protected void onUserVisible() {
        logger.logFormat("%s ", "DataFragment onUserVisible");
    }

    @Override
    public void refreshListData(LeaguesPlayerEntity object) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}
