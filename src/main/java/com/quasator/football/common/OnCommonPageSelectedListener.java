/*
 * Callback interface that passes an int code and a date string when a page is selected.
 */
package com.quasator.football.common;

public interface OnCommonPageSelectedListener {
    void onPageSelected(int code, String date);
}
