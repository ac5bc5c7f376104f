/*
 * Common base for the per-stat entities in this package, adding a float avg_times and an int total
 * to BasePlayerInfoEntity for subclasses to inherit.
 */
package com.quasator.football.bean.player.stat;

import com.quasator.football.bean.player.BasePlayerInfoEntity;

public class BasePerStatInfoEntity extends BasePlayerInfoEntity {
	private float avg_times;
	
	private int total;

	public float getAvg_times() {
		return avg_times;
	}

	public int getTotal() {
		return total;
	}

	public void setAvg_times(float avg_times) {
		this.avg_times = avg_times;
	}

	public void setTotal(int total) {
		this.total = total;
	}
	
}
