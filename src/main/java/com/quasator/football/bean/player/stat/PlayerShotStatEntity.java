/*
 * Shot stats split by location, inside and outside the box, and by outcome, with a success rate.
 */
package com.quasator.football.bean.player.stat;

public class PlayerShotStatEntity extends BasePerStatInfoEntity {
	private int in_forbidden;// 禁区内
	private int out_forbidden;// 禁区外
	private int shoot_fail;// 射门失败次数
	private int shoot_success;// 射门成功次数
	/**
	 * Stored, not derived: by the noted formula, 3 successes from 12 shots is 0.25, yet changing
	 * shoot_success or shoot_fail leaves this value as it was.
	 */
	private float shoot_success_avg;// 射门成功率 射门成功次数/射门总次数
	

	public int getIn_forbidden() {
		return in_forbidden;
	}

	public int getOut_forbidden() {
		return out_forbidden;
	}

	public int getShoot_fail() {
		return shoot_fail;
	}

	public int getShoot_success() {
		return shoot_success;
	}

	public float getShoot_success_avg() {
		return shoot_success_avg;
	}

	public void setIn_forbidden(int in_forbidden) {
		this.in_forbidden = in_forbidden;
	}

	public void setOut_forbidden(int out_forbidden) {
		this.out_forbidden = out_forbidden;
	}

	public void setShoot_fail(int shoot_fail) {
		this.shoot_fail = shoot_fail;
	}

	public void setShoot_success(int shoot_success) {
		this.shoot_success = shoot_success;
	}

	public void setShoot_success_avg(float shoot_success_avg) {
		this.shoot_success_avg = shoot_success_avg;
	}
	
}
