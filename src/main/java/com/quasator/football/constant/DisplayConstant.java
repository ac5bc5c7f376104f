/*
 * Holds three integer display-mode constants: MODE_A, MODE_B and MODE_C.
 */
package com.quasator.football.constant;

public class DisplayConstant {


    public static final int MODE_A = 3;
    public static final int MODE_B = 8;
    public static final int MODE_C = 208;

}
