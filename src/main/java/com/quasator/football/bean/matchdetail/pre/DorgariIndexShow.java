/*
 * Groups the data objects behind one view: a single DorgariAisaRecommend next to a list of them, a
 * DorgariSKU, a DorgariFullTimeRate, a DorgariOverUnder and an int type. None of these values is
 * derived from another, so each must be set separately. Any field left unset reads as null, or as
 * 0 for type.
 */
package com.quasator.football.bean.matchdetail.pre;

import java.util.List;

/** 多加里赛前指数页面展示数据 */
public class DorgariIndexShow {

	private DorgariAisaRecommend aisaRecommend; // 艾萨推荐
	private List<DorgariAisaRecommend> dorgariAisaRecommends; // 拥有多加里推荐 - 主推荐 +
																// N
	private DorgariSKU dorgariSKU; // SKU
	private DorgariFullTimeRate fullTimeRate;// 全场预测
	private DorgariOverUnder overUnder; // 让球数、大小球

	/**
	 * If type is never set it reads as 0, so code that switches on it will see 0 unless a setter
	 * ran first.
	 */
	private int type; // 展示的样式

	public DorgariAisaRecommend getAisaRecommend() {
		return aisaRecommend;
	}

	public List<DorgariAisaRecommend> getDorgariAisaRecommends() {
		return dorgariAisaRecommends;
	}

	public DorgariSKU getDorgariSKU() {
		return dorgariSKU;
	}

	public DorgariFullTimeRate getFullTimeRate() {
		return fullTimeRate;
	}

	public DorgariOverUnder getOverUnder() {
		return overUnder;
	}

	public int getType() {
		return type;
	}

	public void setAisaRecommend(DorgariAisaRecommend aisaRecommend) {
		this.aisaRecommend = aisaRecommend;
	}

	public void setDorgariAisaRecommends(
			List<DorgariAisaRecommend> dorgariAisaRecommends) {
		this.dorgariAisaRecommends = dorgariAisaRecommends;
	}

	public void setDorgariSKU(DorgariSKU dorgariSKU) {
		this.dorgariSKU = dorgariSKU;
	}

	public void setFullTimeRate(DorgariFullTimeRate fullTimeRate) {
		this.fullTimeRate = fullTimeRate;
	}

	public void setOverUnder(DorgariOverUnder overUnder) {
		this.overUnder = overUnder;
	}

	public void setType(int type) {
		this.type = type;
	}

}
