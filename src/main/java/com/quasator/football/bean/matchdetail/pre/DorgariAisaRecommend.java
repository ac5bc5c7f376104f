/*
 * Pairs two DorgariRecommendItem objects, aisa and support. Either one may be null, because the
 * bean only keeps what its setters receive.
 */
package com.quasator.football.bean.matchdetail.pre;

public class DorgariAisaRecommend {

	private DorgariRecommendItem aisa;
	private DorgariRecommendItem support;

	public DorgariRecommendItem getAisa() {
		return aisa;
	}

	public DorgariRecommendItem getSupport() {
		return support;
	}

	public void setAisa(DorgariRecommendItem aisa) {
		this.aisa = aisa;
	}

	public void setSupport(DorgariRecommendItem support) {
		this.support = support;
	}


}
