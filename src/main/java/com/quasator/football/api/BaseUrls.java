/*
 * Holds the base URL and the path segments that the URL classes in this package join into endpoint
 * URLs; getBaseUrl picks the host at run time.
 */
package com.quasator.football.api;

public abstract class BaseUrls {
    protected final static String PROD_BASE_URL = "http://app.sportsfeed.example/football";
    protected final static String TEST_BASE_URL = "http://test.sportsfeed.example:8810/football";
    protected final static String LOCAL_BASE_URL = "http://192.168.2.119:8088/football";
    protected final static String REMOTE_BASE_URL = "http://devtunnel.example:8088/football";

    protected final static String ENC_PATH = "/enc";

    protected final static String V2_PATH = "/v2";
    protected final static String V3_PATH = "/v3";

    /**
     * Read on each call, so setting the football.base_url property changes every URL built
     * afterwards; when it is unset, PROD_BASE_URL is used.
     */
    protected static String getBaseUrl() {
        // runs and tests point this at the server stand-in on 127.0.0.1
        return System.getProperty("football.base_url", PROD_BASE_URL);
    }
}
