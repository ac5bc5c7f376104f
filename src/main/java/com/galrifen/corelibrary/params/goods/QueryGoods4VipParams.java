package com.galrifen.corelibrary.params.goods;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the query goods4 vip request. Field names are the keys sent; null fields are left out.
 */
public class QueryGoods4VipParams extends BaseParams {
}
