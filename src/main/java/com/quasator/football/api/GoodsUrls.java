/*
 * Builds the URL for the VIP goods query on the /enc-prefixed v3 goods path; goodsUrl gives the
 * same prefix without the enc segment.
 */
package com.quasator.football.api;

public class GoodsUrls extends BaseUrls {
    private final static String GOODS_PATH = "/goods";

    protected static String encGoodsUrl(String version) {
        return getBaseUrl() + ENC_PATH + version + GOODS_PATH;
    }

    /**
     * 生成查询商品信息接口
     *
     * @return
     */
    public static String queryGoods4VipUrl() {
        return new StringBuffer().append(encGoodsUrl(V3_PATH))
                .append("/queryGoods4VIP").toString().trim();
    }

    protected static String goodsUrl(String version) {
        return getBaseUrl() + version + GOODS_PATH;
    }
}
