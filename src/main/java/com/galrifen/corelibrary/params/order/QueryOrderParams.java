package com.galrifen.corelibrary.params.order;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the query order request. Field names are the keys sent; null fields are left out.
 */
public class QueryOrderParams extends BaseParams {
}
