/*
 * Groups what a player-info response carries: the competitions the player took part in, table and
 * chart rows, the player's profile, and two season statistics ranks. Only getInfo does more than
 * return a field, because it calls sycTeamId on the profile each time it is read.
 */
package com.quasator.football.bean.player;

import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.bean.player.item.PlayerOwnLeague;

import java.util.List;

public class ResponsePlayerInfoEntity {

	private List<PlayerOwnLeague> competition; // 参与联赛；

	private List<StatisticsRankInfoEntity> dataList; // 表格和图表数据；

	private PlayerInfoEntity info; // 球员个人简介；

	private SeasonStatisticsRankEntity obj1; // 所有联赛的统计；

	private SeasonStatisticsRankEntity obj2;// 当前联赛的统计；

	public List<PlayerOwnLeague> getCompetition() {
		return competition;
	}

	public List<StatisticsRankInfoEntity> getDataList() {
		return dataList;
	}

	/**
	 * info must be set before this is called, because a null info throws NullPointerException
	 * here; the sycTeamId call repeats on every read.
	 */
	public PlayerInfoEntity getInfo() {
		info.sycTeamId();
		return info;
	}

	public SeasonStatisticsRankEntity getObj1() {
		return obj1;
	}

	public SeasonStatisticsRankEntity getObj2() {
		return obj2;
	}

	public void setCompetition(List<PlayerOwnLeague> competition) {
		this.competition = competition;
	}

	public void setDataList(List<StatisticsRankInfoEntity> dataList) {
		this.dataList = dataList;
	}

	public void setInfo(PlayerInfoEntity info) {
		this.info = info;
	}

	public void setObj1(SeasonStatisticsRankEntity obj1) {
		this.obj1 = obj1;
	}

	public void setObj2(SeasonStatisticsRankEntity obj2) {
		this.obj2 = obj2;
	}

}
