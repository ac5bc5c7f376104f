/*
 * Holds a single string key name, UPDATE_FLAG_KEY.
 */
package com.quasator.football.constant;

public class UpdateConstant {
        public static final String UPDATE_FLAG_KEY = "is_today_have_update";
}
