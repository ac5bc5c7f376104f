/*
 * Requests a list with an int type and a CompareEntity that is passed whole.
 */
package com.quasator.football.interactor;

import com.quasator.football.bean.CompareEntity;

public interface CompareListInteractor {

    void getCommonListData(String requestTag, int requestCode, int type, CompareEntity compare);
}
