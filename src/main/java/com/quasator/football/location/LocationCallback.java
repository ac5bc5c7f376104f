package com.quasator.football.location;

/**
 * Coordinates arrive as strings, not numbers, and a failure delivers only a message.
 */
public interface LocationCallback {
    void onLocationReceived(String latitude, String longitude);

    void onLocationFailed(String error);
}
