package com.quasator.football.bean;

import java.util.List;

/**
 * 响应数据列表实体类
 * Cached copies (Paper) carry the time after which they are stale; until setExpiredByDay is
 * called a list never expires.
 */
public class ResponseListEntity<T> {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private List<T> list;//响应列表

    private long expiredTime;//过期时间（毫秒），0 表示不过期

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    /**
     * The list expires the given number of days from now.
     */
    public void setExpiredByDay(int days) {
        this.expiredTime = System.currentTimeMillis() + days * DAY_MILLIS;
    }

    public boolean isExpired() {
        return expiredTime != 0 && System.currentTimeMillis() > expiredTime;
    }
}
