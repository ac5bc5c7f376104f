package com.quasator.football.bean.player.stat;

/**
 * 点球面对面（门将扑点）
 */
public class PlayerFacePenaltyStatEntity extends BasePerStatInfoEntity {
	private int total_success;// 扑出点球次数
	/**
	 * Stored as given, in percent.
	 */
	private float success_ratio;// 扑点成功率

	public int getTotal_success() {
		return total_success;
	}

	public float getSuccess_ratio() {
		return success_ratio;
	}

}
