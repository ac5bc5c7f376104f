/*
 * Holds a single integer request code constant, REQUEST_CODE_A.
 */
package com.quasator.football.constant;

public class RequestCodeConstant {

    public static final int REQUEST_CODE_A = 1263;

}
