/*
 * Drives a fragment pager of player ranking pages, one PlayerRankFragment for each entry in the
 * rank title info's list, each fragment given its matching entry. The fragments are built ahead of
 * time, in the constructor and again in updateRankInfo, and getItem hands them out by position.
 * The page count and the titles are both read from the info object.
 */
package com.quasator.football.adapter;

import androidx.fragment.app.FragmentManager;

import com.quasator.football.bean.player.PlayerRankTitleInfoEntity;
import com.quasator.football.ui.base.BaseRankFragment;
import com.quasator.football.ui.fragment.player.PlayerRankFragment;

import java.util.ArrayList;
import java.util.List;

public class PlayerRankPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter
{

	private PlayerRankTitleInfoEntity rankTitleInfo;

	private List<BaseRankFragment> fragments = null;

	public PlayerRankPagerAdapter(FragmentManager fm, PlayerRankTitleInfoEntity info)
	{
		super(fm);
		this.rankTitleInfo = info;

		fragments = new ArrayList<BaseRankFragment>();
		// A null info or null list leaves no fragments, and getCount then reports 0.
		if (rankTitleInfo != null && rankTitleInfo.getList() != null)
		{
			for (int i = 0; i < rankTitleInfo.getList().size(); i++)
			{
				PlayerRankFragment fragment = new PlayerRankFragment();
				fragment.setmPlayerRankHeaderInfoEntity(rankTitleInfo.getList().get(i));
				fragments.add(fragment);
			}
		}
	}

	@Override
	public BaseRankFragment getItem(int position)
	{
		// Returns null for an empty fragment list, or for a position larger than the fragment
		// count.
		if (fragments.size() == 0) return null;

		if (position > fragments.size())
		{
			return null;
		}

		return fragments.get(position);
	}

	/**
	 * Replaces the fragments built earlier with one per new entry.
	 */
	public void updateRankInfo(PlayerRankTitleInfoEntity rankEntity)
	{
		this.rankTitleInfo = rankEntity;
		// Clears and rebuilds the list but sends no notify to the pager itself.
		fragments.clear();

		if (rankTitleInfo != null && rankTitleInfo.getList() != null)
		{
			for (int i = 0; i < rankTitleInfo.getList().size(); i++)
			{
				PlayerRankFragment fragment = new PlayerRankFragment();
				fragment.setmPlayerRankHeaderInfoEntity(rankTitleInfo.getList().get(i));
				fragments.add(fragment);
			}
		}
	}

	@Override
	public int getCount()
	{
		if (rankTitleInfo != null && rankTitleInfo.getList() != null)
		{
			// Counts the info list, which equals the fragment count because both come from the
			// same list.
			return rankTitleInfo.getList().size();
		}
		return 0;
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		// Titles are used only when there are at least as many titles as list entries; otherwise
		// every page title is empty.
		if (rankTitleInfo != null
				&& rankTitleInfo.getList() != null
				&& rankTitleInfo.getTitle() != null
				&& rankTitleInfo.getList().size() <= rankTitleInfo.getTitle().size())
			return rankTitleInfo.getTitle().get(position);

		return "";
	}

}
