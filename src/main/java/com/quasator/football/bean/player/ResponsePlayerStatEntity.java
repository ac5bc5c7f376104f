/*
 * Generic response holding a list of stat rows of type T and a BaseInfoEntity. Gson annotations
 * map the JSON keys data and playerInfo onto these two fields.
 */
package com.quasator.football.bean.player;

import com.quasator.football.bean.BaseInfoEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponsePlayerStatEntity<T> {

	@SerializedName("data")
	private List<T> statList;
	@SerializedName("playerInfo")
	private BaseInfoEntity teamInfo;
	public List<T> getStatList() {
		return statList;
	}
	public BaseInfoEntity getTeamInfo() {
		return teamInfo;
	}
	public void setStatList(List<T> statList) {
		this.statList = statList;
	}
	public void setTeamInfo(BaseInfoEntity teamInfo) {
		this.teamInfo = teamInfo;
	}

}
