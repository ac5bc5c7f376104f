/*
 * Wraps one statData value of any type T, such as MatchShotEntity; it is null until set.
 */
package com.quasator.football.bean.match.matchdata;

public class ResponseMatchDataStatEntity<T> {
    private T statData;

    public T getStatData() {
        return statData;
    }

    public void setStatData(T statData) {
        this.statData = statData;
    }
}
