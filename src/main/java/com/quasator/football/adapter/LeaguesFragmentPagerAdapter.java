/*
 * FragmentPagerAdapter for a competition's tabs, where the tab position decides which fragment is
 * built. The tab count and titles come from items. Position 0 depends on the league's data source
 * and type, and positions 1 to 3 map to fixed fragments. Every position from 4 upward builds a
 * CupIntegralFragment after storing the competition and season ids in the ApiUrls singleton. The
 * competition and season ids come from leaguesInfo.
 */
package com.quasator.football.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quasator.football.bean.BaseEntity;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.constant.LeaguesTypeEnum;
import com.quasator.football.ui.base.BaseFragment;
import com.quasator.football.ui.fragment.china.GroupIntegralFragment;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.ui.fragment.cup.CupGroupStageFragment;
import com.quasator.football.ui.fragment.cup.CupIntegralFragment;
import com.quasator.football.ui.fragment.cup.CupOddFragment;
import com.quasator.football.ui.fragment.cup.CupPlayerOffFragment;
import com.quasator.football.ui.fragment.cup.CupScheduleFragment2;

import java.util.List;

public class LeaguesFragmentPagerAdapter extends FragmentPagerAdapter {

    protected List<BaseEntity> items = null;
    private LeaguesBaseInfoEntity leaguesInfo;

    /**
     * matchType and matchStatus are passed only to the position 2 fragment.
     */
    private int matchType = 0;
    private int matchStatus = 0;

    public LeaguesFragmentPagerAdapter(FragmentManager fm, List<BaseEntity> items, LeaguesBaseInfoEntity leaguesInfo, int matchType, int
            matchSatus) {
        super(fm);
        this.items = items;
        this.leaguesInfo = leaguesInfo;
        this.matchType = matchType;
        this.matchStatus = matchSatus;
    }

    @Override
    public BaseFragment getItem(int position) {
        BaseFragment f = null;
        if (position == 0) {

            // With data source F24 (0) and type STAGE_GROUP_INTEGRAL (4), the tab uses
            // GroupIntegralFragment. With F24 and any other type, it uses CupGroupStageFragment.
            // Any other data source also uses GroupIntegralFragment.
            if (leaguesInfo.getData_source() == LeaguesConstant.F24.toInt()) {
                //联赛阶段  积分
                if (leaguesInfo.getType() == LeaguesTypeEnum.STAGE_GROUP_INTEGRAL.toInt()) {
                    f = new GroupIntegralFragment(leaguesInfo.getCompetition_id(), leaguesInfo.getSeason_id());
                } else {
                    f = new CupGroupStageFragment();
                }

            }
            else {
                f = new GroupIntegralFragment(leaguesInfo.getCompetition_id(), leaguesInfo.getSeason_id());
            }


        }
        // 球员数据
        else if (position == 1) {
            f = new CupPlayerOffFragment(leaguesInfo.getCompetition_id());
        }
        //对战数据
        else if (position == 2) {
            f = CupScheduleFragment2.newInstance(leaguesInfo, matchType, matchStatus);
        }
        //亚盘数据
        else if (position == 3) {
            f = new CupOddFragment();
        }
        //积分数据
        else {
            // the standings tab asks ApiUrls' shared competition and season (euroIntegralUrl), so they are set to this cup's
            ApiUrls.getInstance().setCompetitionId(leaguesInfo.getCompetition_id());
            ApiUrls.getInstance().setSeasonId(leaguesInfo.getSeason_id());
            f = new CupIntegralFragment();
        }

        return f;
    }

    @Override
    public int getCount() {
        // A null items list gives no tabs.
        return items != null ? items.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The tab title at each position is the name of the entity at that index in items.
        return items != null ? items.get(position).getName() : null;
    }
}
