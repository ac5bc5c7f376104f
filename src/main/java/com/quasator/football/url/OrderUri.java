/*
 * Builds the order list and order detail URLs, both on the encrypted V3 /order prefix from
 * getEncUrl followed by an action name.
 */
package com.quasator.football.url;

public class OrderUri extends BaseUriHelper {
	private static final String _URL = "/order";

	protected static String getUrl(String v) {
		return getBaseUrl() + v + _URL;
	}

	protected static String getEncUrl(String v) {
		return getBaseUrl() + ENC + v + _URL;
	}

	/**
	 * 查询我的订单
	 */
	public static String getQueryOrderUrl() {
		StringBuffer sb = new StringBuffer();
		// The result ends /enc/v3/order/queryOrder after the base URL.
		sb.append(getEncUrl(V3));
		sb.append("/queryOrder");
		return sb.toString().trim();
	}

	/**
	 * 查询订单详情
	 */
	public static String getQueryOrderDetailUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getEncUrl(V3));
		sb.append("/findOrderDetail");
		return sb.toString().trim();
	}


}
