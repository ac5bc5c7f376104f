package com.quasator.football.interactor;

/**
 * Asks the server for the latest client version of a channel.
 */
public interface ClientInfoApi {

    void fetchClientInfo(String requestTag, int requestCode, String localVersion, String channelName);
}
