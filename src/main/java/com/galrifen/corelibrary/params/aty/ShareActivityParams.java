package com.galrifen.corelibrary.params.aty;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the share activity request. Field names are the keys sent; null fields are left out.
 */
public class ShareActivityParams extends BaseParams {
}
