/*
 * Pairs a list of GoalInfoEntity records with a list of Event2Point entries and an int num1. The
 * accessors store and return references directly, so fields that are never set stay null, or 0 for
 * num1.
 */
package com.quasator.football.bean.match.team;

import com.quasator.football.bean.match.GoalInfoEntity;
import com.quasator.football.bean.match.matchdata.Event2Point;

import java.util.List;

// 球队进球统计情况
public class GoalInMatchEntity {

	private List<GoalInfoEntity> list;
	private List<Event2Point> data;
	private int num1;

	public List<Event2Point> getData() {
		return data;
	}

	public List<GoalInfoEntity> getList() {
		return list;
	}

	public int getNum1() {
		return num1;
	}

	public void setData(List<Event2Point> data) {
		this.data = data;
	}

	public void setList(List<GoalInfoEntity> list) {
		this.list = list;
	}

	public void setNum1(int num1) {
		this.num1 = num1;
	}

}
