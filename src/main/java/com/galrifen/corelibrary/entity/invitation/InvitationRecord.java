/*
 * Invited-user record read through getters, whose receive text is reduced to a yes/no flag.
 */
package com.galrifen.corelibrary.entity.invitation;

/**
 * One invited user and whether the reward for them was received (receive "1").
 */
public class InvitationRecord {

    private String id;
    private String head;
    private String nickname;
    private String sub_title;
    private String receive;

    public String getId() {
        return id;
    }

    public String getHead() {
        return head;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSub_title() {
        return sub_title;
    }

    /**
     * Any value other than "1", including null, counts as not received.
     */
    public boolean isReceived() {
        return "1".equals(receive);
    }

    /**
     * Calling setReceive("1") makes isReceived return true.
     */
    public void setReceive(String receive) {
        this.receive = receive;
    }
}
