/*
 * Wraps a map from string keys to lists of items.
 */
package com.quasator.football.bean;

import java.util.List;
import java.util.Map;

/**
 * 响应数据列表实体类
 */

public class ResponseHashListEntity<T> {

    private Map<String, List<T>> hashList;//响应列表


    public Map<String, List<T>> getHashList() {
        return hashList;
    }

    /**
     * Counts map keys, not items: {"a":[x,y],"b":[z]} gives 2, and a null map gives 0.
     */
    public int getTotal() {
        if (null != getHashList()) {
            return getHashList().size();
        }
        return 0;
    }
    public void setHashList(Map<String, List<T>> hashList) {
        this.hashList = hashList;
    }

}
