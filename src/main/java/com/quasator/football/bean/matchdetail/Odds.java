/*
 * Holds six OddsItem slots, v1 to v6, each set and read on its own.
 */
package com.quasator.football.bean.matchdetail;

public class Odds {
	
	private OddsItem v1;
	private OddsItem v2;
	private OddsItem v3;
	private OddsItem v4;
	private OddsItem v5;
	private OddsItem v6;
	
	public OddsItem getV1() {
		return v1;
	}
	public OddsItem getV2() {
		return v2;
	}
	public OddsItem getV3() {
		return v3;
	}
	public OddsItem getV4() {
		return v4;
	}
	public OddsItem getV5() {
		return v5;
	}
	public OddsItem getV6() {
		return v6;
	}
	
	/**
	 * Returns true if even one slot is missing. For example, v1 to v5 set and v6 null gives true,
	 * and only all six non-null gives false.
	 */
	public boolean isEmpty() {
		return v1 == null || v2 == null || v3 == null || v4 == null
				|| v5 == null || v6 == null;
	}
	
	public void setV1(OddsItem v1) {
		this.v1 = v1;
	}
	public void setV2(OddsItem v2) {
		this.v2 = v2;
	}
	public void setV3(OddsItem v3) {
		this.v3 = v3;
	}
	public void setV4(OddsItem v4) {
		this.v4 = v4;
	}
	public void setV5(OddsItem v5) {
		this.v5 = v5;
	}
	public void setV6(OddsItem v6) {
		this.v6 = v6;
	}
}
