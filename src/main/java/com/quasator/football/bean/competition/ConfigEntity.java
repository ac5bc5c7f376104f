package com.quasator.football.bean.competition;

/**
 * One setting of the start-up configuration, a code with its value.
 */
public class ConfigEntity {

    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
