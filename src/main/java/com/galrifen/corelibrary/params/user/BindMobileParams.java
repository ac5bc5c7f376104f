package com.galrifen.corelibrary.params.user;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the bind mobile request. Field names are the keys sent; null fields are left out.
 */
public class BindMobileParams extends BaseParams {
}
