/*
 * Goalkeeper save stats with a pick count, punched saves, save successes and failures, and a
 * success ratio.
 */
package com.quasator.football.bean.player.stat;

public class PlayerSaveStatEntity extends BasePerStatInfoEntity {
	private int pick;
	private int punch;// 拳击扑救
	/**
	 * The ratio is kept as set rather than worked out. By the formula noted here, 8 successful
	 * saves from 10 shots would give 0.8, but setTotal_save_success does not change this field.
	 */
	private float success_ratio;// 成功率=总扑救成功次数/总的射门次数
	private int total_save_fail;// 总扑救失败次数 总射门的次数-》进球数
	private int total_save_success;// 总扑救成功次数
	
	public int getPick() {
		return pick;
	}
	public int getPunch() {
		return punch;
	}
	public float getSuccess_ratio() {
		return success_ratio;
	}
	public int getTotal_save_fail() {
		return total_save_fail;
	}
	public int getTotal_save_success() {
		return total_save_success;
	}
	public void setPick(int pick) {
		this.pick = pick;
	}
	public void setPunch(int punch) {
		this.punch = punch;
	}
	public void setSuccess_ratio(float success_ratio) {
		this.success_ratio = success_ratio;
	}
	public void setTotal_save_fail(int total_save_fail) {
		this.total_save_fail = total_save_fail;
	}
	public void setTotal_save_success(int total_save_success) {
		this.total_save_success = total_save_success;
	}
	
}
