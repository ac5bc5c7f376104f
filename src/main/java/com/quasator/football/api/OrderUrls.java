/*
 * Builds the order detail and order list URLs, both under the /enc-prefixed v3 order path, e.g.
 * <base>/enc/v3/order/queryOrder.
 */
package com.quasator.football.api;

public class OrderUrls extends BaseUrls {
    private final static String ORDER_PATH = "/order";

    protected static String encOrderUrl(String version) {
        return getBaseUrl() + ENC_PATH + version + ORDER_PATH;
    }

    /**
     * 生成查询订单详情接口
     *
     * @return
     */
    public static String findOrderDetailUrl() {
        return new StringBuffer().append(encOrderUrl(V3_PATH))
                .append("/findOrderDetail").toString().trim();
    }

    /**
     * 生成查询订单接口
     *
     * @return
     */
    public static String queryOrderUrl() {
        return new StringBuffer().append(encOrderUrl(V3_PATH))
                .append("/queryOrder").toString().trim();
    }

    /**
     * Prefix without the enc segment: base URL, then version, then /order.
     */
    protected static String orderUrl(String version) {
        return getBaseUrl() + version + ORDER_PATH;
    }
}
