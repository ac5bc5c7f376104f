/*
 * Holds one formation as a list of FormationPoint entries, which Gson fills when FormationMap
 * parses its asset.
 */
package com.quasator.football.bean.squard;

import java.util.List;

public class FormationArray {
    private List<FormationPoint> list;

    public List<FormationPoint> getList() {
        return list;
    }

    public void setList(List<FormationPoint> list) {
        this.list = list;
    }
}
