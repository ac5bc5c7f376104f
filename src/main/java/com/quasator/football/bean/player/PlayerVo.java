/*
 * Deprecated holder that pairs a round type and a matchday number with a list of PlayerRankEntity
 * rows. It only stores and returns what its setters are given, with no checks or defaults.
 */
package com.quasator.football.bean.player;

import com.quasator.football.bean.PlayerRankEntity;

import java.util.List;

@Deprecated
public class PlayerVo {
	private int round_type; 
	private int matchday;
	private List<PlayerRankEntity> list;
		
	public List<PlayerRankEntity> getList() {
		return list;
	}

	public int getMatchday() {
		return matchday;
	}

	public int getRound_type() {
		return round_type;
	}

	public void setList(List<PlayerRankEntity> list) {
		this.list = list;
	}

	public void setMatchday(int matchday) {
		this.matchday = matchday;
	}

	public void setRound_type(int round_type) {
		this.round_type = round_type;
	}
	
}
