// Stand-in for xUtils3 (org.xutils.http.RequestParams), which no registry here serves: the URL of
// a request and its body fields, text or file.
package org.xutils.http;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {

    private final String uri;
    private final List<String[]> textParams = new ArrayList<>();
    private final List<Object[]> fileParams = new ArrayList<>();
    private int connectTimeout = 15000;

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public void addBodyParameter(String name, String value) {
        textParams.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, File value) {
        fileParams.add(new Object[]{name, value});
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    /** Text fields as {name, value} pairs, in the order they were added. */
    List<String[]> getTextParams() {
        return textParams;
    }

    /** File fields as {name, File} pairs, in the order they were added. */
    List<Object[]> getFileParams() {
        return fileParams;
    }

    @Override
    public String toString() {
        return uri;
    }
}
