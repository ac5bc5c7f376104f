/*
 * Goal stats for a player, broken down three ways: by venue, by situation such as through ball,
 * open play and penalty, and by body part as left foot, right foot, head or other.
 */
package com.quasator.football.bean.player.stat;

public class PlayerGoalStatEntity extends BasePerStatInfoEntity {
	/**
	 * The breakdowns are independent fields with no cross-check, so home_goal = 4 and away_goal =
	 * 3 do not make the inherited total 7. Each value, total included, must be set separately.
	 */
	private int away_goal;// 客场进球
	private int direct_goal;// 直塞球进球
	private int head_goal;// 头球进球
	private int home_goal;// 主场进球
	private int left_goal;// 左脚进球
	private int move_goal;// 运动战进球
	private int other_goal;// 其他部位进球
	private int penalty_goal;// 点球进球
	private int right_goal;// 右脚进球
	public int getAway_goal() {
		return away_goal;
	}
	public int getDirect_goal() {
		return direct_goal;
	}
	public int getHead_goal() {
		return head_goal;
	}
	public int getHome_goal() {
		return home_goal;
	}
	public int getLeft_goal() {
		return left_goal;
	}
	public int getMove_goal() {
		return move_goal;
	}
	public int getOther_goal() {
		return other_goal;
	}
	public int getPenalty_goal() {
		return penalty_goal;
	}
	public int getRight_goal() {
		return right_goal;
	}
	public void setAway_goal(int away_goal) {
		this.away_goal = away_goal;
	}
	public void setDirect_goal(int direct_goal) {
		this.direct_goal = direct_goal;
	}
	public void setHead_goal(int head_goal) {
		this.head_goal = head_goal;
	}
	public void setHome_goal(int home_goal) {
		this.home_goal = home_goal;
	}
	public void setLeft_goal(int left_goal) {
		this.left_goal = left_goal;
	}
	public void setMove_goal(int move_goal) {
		this.move_goal = move_goal;
	}
	public void setOther_goal(int other_goal) {
		this.other_goal = other_goal;
	}
	public void setPenalty_goal(int penalty_goal) {
		this.penalty_goal = penalty_goal;
	}
	public void setRight_goal(int right_goal) {
		this.right_goal = right_goal;
	}

}
