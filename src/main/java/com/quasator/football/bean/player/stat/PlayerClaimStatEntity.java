/*
 * Adds the goalkeeper's failed and successful claim counts to the fields inherited from
 * BasePerStatInfoEntity.
 */
package com.quasator.football.bean.player.stat;

/**
 * 处理高空球（门将）
 */
public class PlayerClaimStatEntity extends BasePerStatInfoEntity {
	private int total_fail;// 处理失败次数
	private int total_success;// 处理成功次数

	public int getTotal_fail() {
		return total_fail;
	}

	public int getTotal_success() {
		return total_success;
	}

}
