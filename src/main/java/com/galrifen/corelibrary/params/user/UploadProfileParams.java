package com.galrifen.corelibrary.params.user;

import com.galrifen.corelibrary.params.BaseParams;

import java.io.File;

/**
 * Parameters of the upload profile request. Field names are the keys sent; null fields are left out.
 * The picture file goes up as the multipart body part "file", not as a key.
 */
public class UploadProfileParams extends BaseParams {
    private File file;
    private String userId;

    public File getFile() {
        return file;
    }

    public String getUserId() {
        return userId;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
