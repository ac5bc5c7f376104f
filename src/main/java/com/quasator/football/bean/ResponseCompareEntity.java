/*
 * Pairs two lists of one element type, average and total, with accessors that store and return
 * each list as given.
 */
package com.quasator.football.bean;

import java.util.List;

/**
 * 响应对比属性
 */

public class ResponseCompareEntity<T> {

    private List<T> average;
    private List<T> total;


    public List<T> getAverage() {
        return average;
    }

    public List<T> getTotal() {
        return total;
    }

    public void setAverage(List<T> average) {
        this.average = average;
    }

    public void setTotal(List<T> total) {
        this.total = total;
    }
}
