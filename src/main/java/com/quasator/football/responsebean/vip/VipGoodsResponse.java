package com.quasator.football.responsebean.vip;

/**
 * Reply of the VIP goods query. Its callers only learn that the reply came back.
 */
public class VipGoodsResponse {
}
