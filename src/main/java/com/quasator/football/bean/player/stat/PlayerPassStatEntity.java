/*
 * Pass stats split by direction into backward, forward and sideways counts, with overall success
 * and failure counts and a success average.
 */
package com.quasator.football.bean.player.stat;

/**
 * 传球统计
 */
public class PlayerPassStatEntity extends BasePerStatInfoEntity {
	private int behind;// 向后传球次数
	private int front;// 向前传球次数
	private int total_pass_fail;// 总的传球失败次数
	private int total_pass_success;// 总的传球成功次数
	/**
	 * total_success_avg is only stored and is not recomputed from total_pass_success and
	 * total_pass_fail. The three direction counts are not checked against those totals.
	 */
	private float total_success_avg;
	private int transverse;// 横向传球次数
	public int getBehind() {
		return behind;
	}
	public int getFront() {
		return front;
	}
	public int getTotal_pass_fail() {
		return total_pass_fail;
	}
	public int getTotal_pass_success() {
		return total_pass_success;
	}
	public float getTotal_success_avg() {
		return total_success_avg;
	}
	public int getTransverse() {
		return transverse;
	}
	public void setBehind(int behind) {
		this.behind = behind;
	}
	public void setFront(int front) {
		this.front = front;
	}
	public void setTotal_pass_fail(int total_pass_fail) {
		this.total_pass_fail = total_pass_fail;
	}
	public void setTotal_pass_success(int total_pass_success) {
		this.total_pass_success = total_pass_success;
	}
	public void setTotal_success_avg(float total_success_avg) {
		this.total_success_avg = total_success_avg;
	}
	public void setTransverse(int transverse) {
		this.transverse = transverse;
	}

}
