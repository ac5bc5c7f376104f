/*
 * Supplies one PlayerFragment per league to a fragment pager, building a new fragment on each
 * getItem call from the league at the same position.
 */
package com.quasator.football.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quasator.football.bean.BaseEntity;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.ui.fragment.PlayerFragment;

import java.util.List;

public class PlayerPagerAdapter extends BaseEntityPagerAdapter
{
	private List<LeaguesBaseInfoEntity> leagues;

	public PlayerPagerAdapter(FragmentManager fm, List<BaseEntity> entities, List<LeaguesBaseInfoEntity> leagues)
	{
		super(fm, entities);
		this.leagues = leagues;
	}

	@Override
	public Fragment getItem(int position)
	{
		// leagues must hold an entry for every position the pager asks for.
		PlayerFragment fragment = new PlayerFragment(leagues.get(position));
		// Pages other than the first start marked as not visible to the user.
		if (position != 0) fragment.setUserVisibleHint(false);
		return fragment;
	}

}
