/*
 * Card stats for a player: four red-card counts by cause, a red-card total and ranking, and four
 * yellow-card counts by cause. All are plain ints on top of the inherited total and avg_times.
 */
package com.quasator.football.bean.player.stat;

public class PlayerCardStatEntity extends BasePerStatInfoEntity {
	/**
	 * ranking_red is a separate value set from outside and is not computed from total_red.
	 */
	private int ranking_red;// 排名
	private int red_type1;// 直接红牌数	红牌的几种情况
	private int red_type2;// 二次黄牌数
	private int red_type3;// 冲撞一对一
	private int red_type4;// 犯规一对一
	/**
	 * The sum described for total_red is not enforced, because setTotal_red stores whatever it is
	 * given. With red_type1 = 2 and red_type2 = 1, total_red stays 0 until it is set to 3
	 * explicitly.
	 */
	private int total_red;// 累计红牌数 =直接+二次黄牌
	private int yellow_type1;// 普通黄牌数 黄牌分为4种
	private int yellow_type2;// 冲撞一对一
	private int yellow_type3;// 犯规一对一
	private int yellow_type4;// 阻止最后防守队员
	
	public int getRanking_red() {
		return ranking_red;
	}
	public int getRed_type1() {
		return red_type1;
	}
	public int getRed_type2() {
		return red_type2;
	}
	public int getRed_type3() {
		return red_type3;
	}
	public int getRed_type4() {
		return red_type4;
	}
	public int getTotal_red() {
		return total_red;
	}
	public int getYellow_type1() {
		return yellow_type1;
	}
	public int getYellow_type2() {
		return yellow_type2;
	}
	public int getYellow_type3() {
		return yellow_type3;
	}
	public int getYellow_type4() {
		return yellow_type4;
	}
	public void setRanking_red(int ranking_red) {
		this.ranking_red = ranking_red;
	}
	public void setRed_type1(int red_type1) {
		this.red_type1 = red_type1;
	}
	public void setRed_type2(int red_type2) {
		this.red_type2 = red_type2;
	}
	public void setRed_type3(int red_type3) {
		this.red_type3 = red_type3;
	}
	public void setRed_type4(int red_type4) {
		this.red_type4 = red_type4;
	}
	public void setTotal_red(int total_red) {
		this.total_red = total_red;
	}
	public void setYellow_type1(int yellow_type1) {
		this.yellow_type1 = yellow_type1;
	}
	public void setYellow_type2(int yellow_type2) {
		this.yellow_type2 = yellow_type2;
	}
	public void setYellow_type3(int yellow_type3) {
		this.yellow_type3 = yellow_type3;
	}
	public void setYellow_type4(int yellow_type4) {
		this.yellow_type4 = yellow_type4;
	}

}
