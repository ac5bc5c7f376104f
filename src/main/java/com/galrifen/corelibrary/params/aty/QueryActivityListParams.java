package com.galrifen.corelibrary.params.aty;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the query activity list request. Field names are the keys sent; null fields are left out.
 */
public class QueryActivityListParams extends BaseParams {
    private String typeId;
    private String userId;

    public String getTypeId() {
        return typeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
