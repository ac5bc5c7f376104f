/*
 * Holds one player's statistics as a map from integer stat type id to integer value, plus a player
 * id and an mType tag. getValueByTypeId reads the map and returns -1 when the map or the key is
 * missing.
 */
package com.quasator.football.bean.player;

import java.util.HashMap;

public class PlayerStatEntity {

	private int playerId;
	private int mType;
	
	private HashMap<Integer, Integer> statMap;
	
	public PlayerStatEntity(){
		setStatMap(new HashMap<Integer, Integer>());
	}

	public int getPlayerId() {
		return playerId;
	}

	public HashMap<Integer, Integer> getStatMap() {
		return statMap;
	}

	/**
	 * A stored value of -1 looks the same to the caller as an absent entry.
	 */
	public int getValueByTypeId(int typeId){
		if(getStatMap() == null){
			return -1;
		}
		Integer value = getStatMap().get(typeId);
		return value == null ? -1 : value;
	}
	
	public int getmType() {
		return mType;
	}

	public void setPlayerId(int playerId) {
		this.playerId = playerId;
	}

	public void setStatMap(HashMap<Integer, Integer> statMap) {
		this.statMap = statMap;
	}

	public void setmType(int mType) {
		this.mType = mType;
	}

	public PlayerStatEntity(HashMap<Integer, Integer> statMap) {
		super();
		setStatMap(statMap);
	}
}
