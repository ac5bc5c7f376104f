/*
 * Holds a game date and its display string in two private fields.
 */
package com.quasator.football.responsebean.match;

public class DateMatch {
    private String game_date;
    private String game_date_show;


}
