package com.quasator.football.location;

/**
 * The city code and city name arrive as strings, and a failure delivers only a message.
 */
public interface LocationCallback {
    void onLocationReceived(String cityCode, String city);

    void onLocationFailed(String error);
}
