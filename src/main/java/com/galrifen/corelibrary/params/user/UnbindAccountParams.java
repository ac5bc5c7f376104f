package com.galrifen.corelibrary.params.user;

import com.galrifen.corelibrary.params.BaseParams;

/**
 * Parameters of the unbind account request. Field names are the keys sent; null fields are left out.
 */
public class UnbindAccountParams extends BaseParams {
    private String source;
    private String userId;

    public String getSource() {
        return source;
    }

    public String getUserId() {
        return userId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
