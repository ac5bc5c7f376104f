/*
 * Chance-creation stats that add assist, key pass and missed chance counts to the inherited total
 * and avg_times. Each count is held and returned without checks.
 */
package com.quasator.football.bean.player.stat;

public class PlayerChanceStatEntity extends BasePerStatInfoEntity {
	/**
	 * total_assist is a separate field from the indirect-assist count in PlayerAssistStatEntity.
	 */
	private int total_assist;// 助攻次数
	private int total_keypass;// 关键传球次数
	private int total_miss;// 错失机会次数
	
	public int getTotal_assist() {
		return total_assist;
	}
	public int getTotal_keypass() {
		return total_keypass;
	}
	public int getTotal_miss() {
		return total_miss;
	}
	public void setTotal_assist(int total_assist) {
		this.total_assist = total_assist;
	}
	public void setTotal_keypass(int total_keypass) {
		this.total_keypass = total_keypass;
	}
	public void setTotal_miss(int total_miss) {
		this.total_miss = total_miss;
	}

}
