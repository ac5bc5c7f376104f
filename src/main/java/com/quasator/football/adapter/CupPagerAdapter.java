/*
 * Supplies cup detail pages to a pager, one per entry in the category list, and takes the tab
 * titles from that list. The page count follows the list size, but each position's fragment is
 * fixed by its index. The titles therefore line up with the pages only through the list's order.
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
import com.quasator.football.ui.fragment.cup.CupGroupStageFragment;
import com.quasator.football.ui.fragment.cup.CupIntegralFragment;
import com.quasator.football.ui.fragment.cup.CupOddFragment;
import com.quasator.football.ui.fragment.cup.CupPlayerOffFragment;
import com.quasator.football.ui.fragment.cup.CupScheduleFragment2;

import java.util.List;

/**
 * 杯赛PagerAdapter
 */

public class CupPagerAdapter extends FragmentPagerAdapter {

    protected List<BaseEntity> mCategoryList = null;
    private LeaguesBaseInfoEntity mCupInfo;
    private int nCurrentTurn = 0, nRoundnum = 0;

    public CupPagerAdapter(FragmentManager fm, List<BaseEntity> categoryList, LeaguesBaseInfoEntity cupInfo,
                           int currentTurn, int nRound) {
        super(fm);
        mCategoryList = categoryList;
        mCupInfo = cupInfo;
        nCurrentTurn = currentTurn;
        nRoundnum = nRound;
    }

    @Override
    public BaseFragment getItem(int position) {
        // Position 0 builds GroupIntegralFragment, except for F24 data whose type is not
        // STAGE_GROUP_INTEGRAL, which gets CupGroupStageFragment. Position 1 builds
        // CupPlayerOffFragment and position 2 builds the schedule with the current turn and round
        // count. Position 3 builds CupOddFragment, and any higher position builds
        // CupIntegralFragment.
        return position == 0 ? (mCupInfo.getData_source() == LeaguesConstant.F24.toInt() ?
                //根据type判断是否使用小组积分页面
                (mCupInfo.getType() == LeaguesTypeEnum.STAGE_GROUP_INTEGRAL.toInt() ?
                        new GroupIntegralFragment(mCupInfo.getCompetition_id(), mCupInfo.getSeason_id()) : new CupGroupStageFragment()) :
                new GroupIntegralFragment(mCupInfo.getCompetition_id(), mCupInfo.getSeason_id())) : (position == 1 ?
                new CupPlayerOffFragment(mCupInfo.getCompetition_id()) : (position == 2 ?
                        CupScheduleFragment2.newInstance(mCupInfo, nCurrentTurn, nRoundnum) :
                        (position == 3 ? new CupOddFragment() : new CupIntegralFragment())));
    }

    @Override
    public int getCount() {
        // A null list yields no pages, and getPageTitle likewise returns null in that case.
        return mCategoryList != null ? mCategoryList.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mCategoryList != null ? mCategoryList.get(position).getName() : null;
    }
}
