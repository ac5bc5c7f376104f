package com.quasator.football.responsebean.matchrecommend;

/**
 * Count of new recommendations.
 */
public class ResponseCount {

    private String count;

    public String getCount() {
        return count;
    }
}
