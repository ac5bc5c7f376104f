/*
 * Holds the shared root URL, the ENC, V2 and V3 path segments, and the base lookup that the URL
 * builder classes in this package start from.
 */
package com.quasator.football.url;

public abstract class BaseUriHelper {
	protected static final String BASE_URL = "http://app.football.example/football";
	protected static final String LOCAL_BASE_URL = "http://192.168.2.119:8088/football";
	protected static final String TEST_BASE_URL = "http://test.football.example:8810/football";
	protected static final String NOT_LOCAL_BASE_URL = "http://dev.football.example:8088/football";
	protected static final String ENC = "/enc";
	protected static final String V2 = "/v2";
	protected static final String V3 = "/v3";

	/**
	 * The system property football.base_url is read on every call, so a value set at run time
	 * changes every URL built afterwards. Without it, BASE_URL is used.
	 */
	protected static String getBaseUrl() {
		// runs and tests point this at the server stand-in on 127.0.0.1
		return System.getProperty("football.base_url", BASE_URL);
	}
}
