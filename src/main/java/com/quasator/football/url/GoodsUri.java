/*
 * Builds the goods URL by joining the base URL, the ENC segment, a version segment and /goods,
 * then the action name.
 */
package com.quasator.football.url;

public class GoodsUri extends BaseUriHelper {
	private static final String _URL = "/goods";

	protected static String getUrl(String v) {
		return getBaseUrl() + v + _URL;
	}

	protected static String getEncUrl(String v) {
		return getBaseUrl() + ENC + v + _URL;
	}

	/**
	 * 查询商品详情，Vip显示
	 */
	public static String getQueryGoods4VipUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getEncUrl(V3));
		sb.append("/queryGoods4VIP");
		return sb.toString().trim();
	}
}
