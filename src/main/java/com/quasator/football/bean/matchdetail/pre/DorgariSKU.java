/*
 * Holds three String values that Gson fills from JSON.
 */
package com.quasator.football.bean.matchdetail.pre;

import com.google.gson.annotations.SerializedName;

public class DorgariSKU {

	/**
	 * Gson matches JSON keys exactly, so these annotations bind the keys sKU1, sKU2 and sKUX,
	 * which start with a lowercase letter, onto the uppercase fields. Without them those keys
	 * would be ignored.
	 */
	@SerializedName("sKU1")
	private String SKU1;
	@SerializedName("sKU2")
	private String SKU2;
	@SerializedName("sKUX")
	private String SKUX;

	public String getSKU1() {
		return SKU1;
	}

	public String getSKU2() {
		return SKU2;
	}

	public String getSKUX() {
		return SKUX;
	}

	public void setSKU1(String SKU1) {
		this.SKU1 = SKU1;
	}

	public void setSKU2(String SKU2) {
		this.SKU2 = SKU2;
	}

	public void setSKUX(String SKUX) {
		this.SKUX = SKUX;
	}

}
