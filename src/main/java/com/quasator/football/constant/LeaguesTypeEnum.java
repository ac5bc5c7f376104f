/*
 * Competition type codes. toInt gives the integer compared with a league's type, for example
 * STAGE_GROUP_INTEGRAL is 4.
 */
package com.quasator.football.constant;

public enum LeaguesTypeEnum {

    //积分赛
    INTEGRAL(1),
    //杯赛
    CUP(2),
    //杯赛+积分赛
    STAGE_GROUP_INTEGRAL(4);

    Integer index = 0;

    LeaguesTypeEnum(Integer index) {
        this.index = index;
    }

    public Integer toInt() {
        return index;
    }


}
