/*
 * Creates a new, empty MatchMessage on each call; the msgChannel argument is not read.
 */
package com.quasator.football.utils;

import com.quasator.football.bean.match.MatchMessage;

public class MatchMessageFactory {
    public static MatchMessage createMatchMessage(int msgChannel) {
        MatchMessage msg = null;

        msg = new MatchMessage();

        return msg;
    }
}
