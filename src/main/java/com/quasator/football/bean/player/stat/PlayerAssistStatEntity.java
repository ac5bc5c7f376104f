/*
 * Assist stats that add an indirect-assist count, as defined in the field's own comment, to the
 * inherited total and avg_times.
 */
package com.quasator.football.bean.player.stat;

public class PlayerAssistStatEntity extends BasePerStatInfoEntity {
	/**
	 * 间接助攻（第一脚传球没直接导致破门,但是第一脚传球后有人接进球）
	 */
	private int total_indirect_assist;

	public int getTotal_indirect_assist() {
		return total_indirect_assist;
	}

	public void setTotal_indirect_assist(int total_indirect_assist) {
		this.total_indirect_assist = total_indirect_assist;
	}
	
}
