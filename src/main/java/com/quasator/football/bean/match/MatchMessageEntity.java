package com.quasator.football.bean.match;

import com.quasator.football.bean.MatchExEntity;

import java.util.List;

/**
 * Match messages (events to pop up) together with the matches they belong to.
 */
public class MatchMessageEntity {

    private List<MatchExEntity> matches;
    private List<MatchMessage> messages;

    public List<MatchExEntity> getMatches() {
        return matches;
    }

    public List<MatchMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<MatchMessage> messages) {
        this.messages = messages;
    }
}
