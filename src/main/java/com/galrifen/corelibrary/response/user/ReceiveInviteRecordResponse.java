package com.galrifen.corelibrary.response.user;

/**
 * Reply of claiming an invitation reward: the message and the user's match count.
 */
public class ReceiveInviteRecordResponse {

    private String info;
    private String match_count;

    public String getInfo() {
        return info;
    }

    public String getMatch_count() {
        return match_count;
    }
}
