package com.quasator.football.adapter;

import com.quasator.football.bean.team.TeamRankTitleInfoEntity;
import com.quasator.football.ui.base.BaseRankFragment;
import com.quasator.football.ui.fragment.team.TeamRankFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 联赛积分榜 俱乐部积分页签适配器<br>
 *
 */
@SuppressWarnings({"unused", "rawtypes"})
public class TeamRankPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private List<BaseRankFragment> rankFragments = null;
    private TeamRankTitleInfoEntity titleInfo;

    // Builds one TeamRankFragment per header entry. A null info or list builds no fragments.
    public TeamRankPagerAdapter(androidx.fragment.app.FragmentManager fm, TeamRankTitleInfoEntity titleInfo) {
        super(fm);
        this.titleInfo = titleInfo;
        rankFragments = new ArrayList<>();

        if (this.titleInfo != null && this.titleInfo.getList() != null) {
            for (int i = 0; i < this.titleInfo.getList().size(); i++) {
                TeamRankFragment rankFragment = new TeamRankFragment();
                rankFragment.setmTeamRankHeaderInfoEntity(this.titleInfo.getList().get(i));
                rankFragments.add(rankFragment);
            }
        }
    }

    // Count follows the header list, not the fragment list.
    @Override
    public int getCount() {
        if (titleInfo != null && titleInfo.getList() != null) {
            return titleInfo.getList().size();
        }
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titleInfo == null || titleInfo.getList() == null || titleInfo.getTitle() == null) {
            return "";
        }
        // Titles are used only when there are at least as many titles as headers. For example, 3
        // headers and 3 titles gives real titles, while 4 headers and 3 titles gives "" on every
        // page.
        if (this.titleInfo.getList().size() <= this.titleInfo.getTitle().size()) {
            return titleInfo.getTitle().get(position);
        }

        return "";
    }

    // Null when nothing was built; otherwise the prebuilt fragment at i.
    @Override
    public BaseRankFragment getItem(int i) {
        if (rankFragments.size() == 0) {
            return null;
        }

        if (i > rankFragments.size()) {
            return null;
        }
        return rankFragments.get(i);
    }

    // Replaces the fragments built earlier with one per header entry.
    public void setTeamRankInfo(TeamRankTitleInfoEntity titleInfo) {
        this.titleInfo = titleInfo;
        rankFragments.clear();
        if (this.titleInfo != null && this.titleInfo.getList() != null) {
            for (int i = 0; i < this.titleInfo.getList().size(); i++) {
                TeamRankFragment rankFragment = new TeamRankFragment();
                rankFragment.setmTeamRankHeaderInfoEntity(this.titleInfo.getList().get(i));
                rankFragments.add(rankFragment);
            }
        }
    }
}
