/*
 * Reports a generic comparison result, or a loaded CompareEntity with request tag and code.
 */
package com.quasator.football.listener2;

import com.quasator.football.bean.CompareEntity;

public interface CompareCallback<T> {
    void onCompareResult(int status, T data);

    void onCompareLoaded(String requestTag, int requestCode, int id, CompareEntity data, boolean flag);
}
