/*
 * Wraps a single value of any type, which setEntity stores and getEntity returns unchanged.
 */
package com.quasator.football.bean;

/**
 * 独立响应实体类
 */

public class ResponseEntity<T> {

    private T m_t;//实体类


    public T getEntity() {
        return m_t;
    }


    public void setEntity(T t) {
        this.m_t = t;
    }
}
