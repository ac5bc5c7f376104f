/*
 * Looks up a team's technical statistics by integer type id in a map, returning -1 when the map is
 * null or holds no entry for that id.
 */
package com.quasator.football.bean.team;

import com.quasator.football.bean.TeamBaseInfoEntity;

import java.util.HashMap;

/**
 * 球队技术统计实体类
 *
 */
public class TeamStatEntity extends TeamBaseInfoEntity {
	HashMap<Integer,Integer> mStatMap;
	
	public TeamStatEntity(){
		mStatMap = new HashMap<Integer,Integer>();
	}

	/**
	 * Keeps the caller's map reference, so later changes to that map show through here.
	 */
	public TeamStatEntity(HashMap<Integer, Integer> map) {
		mStatMap = map;
	}
	
	/**
	 * A stored value of -1 cannot be told apart from a missing entry.
	 */
	public int getValueByTypeId(int id){
		if(mStatMap==null)
			return -1;
		Integer value = mStatMap.get(id);
		if(value==null)
			return -1;
		return value;
	}
	
}
