/*
 * Generic wrapper that holds a single statData value of any type T.
 */
package com.quasator.football.bean.player;

public class ResponsePerStatEntity<T> {
	private T statData;

	public T getStatData() {
		return statData;
	}

	public void setStatData(T statData) {
		this.statData = statData;
	}
	
}
