/*
 * Holds a response's activity list under the field name activity, stored and returned exactly as
 * given.
 */
package com.quasator.football.responsebean.aty;

import com.quasator.football.bean.aty.BeanAty;

import java.util.List;

public class ResponseAtyListBean {
    List<BeanAty> activity;

    public List<BeanAty> getActivity() {
        return activity;
    }

    public void setActivity(List<BeanAty> activity) {
        this.activity = activity;
    }
}
