/*
 * Enum of data source codes: toInt gives the integer compared with a league's data source, and F24
 * is 0.
 */
package com.quasator.football.constant;

public enum LeaguesConstant {

    F24(0),
    CoreData(1);

    /**
     * The initializer of 0 is always replaced by the constructor argument.
     */
    Integer index = 0;

    LeaguesConstant(Integer index) {
        this.index = index;
    }

    public Integer toInt() {
        return index;
    }
}
