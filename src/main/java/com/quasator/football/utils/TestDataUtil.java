/*
 * Supplies a freshly constructed, unpopulated MatchMessage for use as test data.
 */
package com.quasator.football.utils;

import com.quasator.football.bean.match.MatchMessage;

public class TestDataUtil {
    public static MatchMessage getTestMatchMessage(int uid) {
        MatchMessage testObj = new MatchMessage();
        return testObj;
    }
}
