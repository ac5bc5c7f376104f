/*
 * Works out which season year the current date falls in for the leagues with ids 8, 208 and 3,
 * either as a number for lookups or as display text; any other id gives the current year or, for
 * the label, empty text.
 */
package com.quasator.football.utils;

import java.util.Date;

public class SeasonUtils {


    public static int getSeasonIndex(int leagueId) {
        int seasonId = DateUtils.getCurrentYear();
        Date date = new Date();
        switch (leagueId) {
            // The season turns over after day 9 of month 8 as DateUtils numbers them: month above
            // 8, or month 8 with day above 9, gives the current year, else the previous one.
            case 8:
                seasonId = DateUtils.getCurrentYear() - 1;
                if (DateUtils.getMonth(date) > 7) {
                    if (DateUtils.getMonth(date) > 8) {
                        seasonId = (DateUtils.getCurrentYear());
                    } else {
                        if (DateUtils.getDayOfMonth(date) > 9) {
                            seasonId = (DateUtils.getCurrentYear());
                        }
                    }
                }
                break;
            case 208:
                seasonId = DateUtils.getCurrentYear() - 1;
                // Month above 2, as DateUtils numbers it, selects the current year; earlier months
                // the previous one.
                if ((DateUtils.getMonth(date) > 2 && DateUtils.getDayOfMonth(date) > 0)) {
                    seasonId = (DateUtils.getCurrentYear());
                }
                break;
            case 3:
                // Always the previous year, while the label below rounds to a multiple of four, so
                // index and label can differ.
                seasonId = DateUtils.getCurrentYear() - 1;
                break;
        }
        return seasonId;
    }


    public static String getSeasonLabel(int leagueId) {
        StringBuilder sb = new StringBuilder();

        int currentYear = DateUtils.getCurrentYear();
        Date date = new Date();
        switch (leagueId) {
            case 8:
                int seasonId = DateUtils.getCurrentYear() - 1;

                if (DateUtils.getMonth(date) > 7) {
                    if (DateUtils.getMonth(date) > 8) {
                        seasonId = (DateUtils.getCurrentYear() );
                    } else {
                        if (DateUtils.getDayOfMonth(date) > 9) {
                            seasonId = (DateUtils.getCurrentYear());
                        }
                    }
                }
                sb.append(seasonId);
                sb.append("-");
                // The label spans two years, the season year and the next, joined by a hyphen.
                sb.append(seasonId + 1);
                break;
            case 208:
                seasonId = DateUtils.getCurrentYear() - 1;
                if (DateUtils.getMonth(date) > 2 && DateUtils.getDayOfMonth(date) > 0) {
                    seasonId = (DateUtils.getCurrentYear());
                }
                sb.append(seasonId);
                break;
            case 3:
                // round the year to the nearest multiple of four
                seasonId = currentYear;
                int ms2014 = currentYear % 4;
                // Remainder 3 moves up by 1, remainders 1 and 2 move down, so a tie at 2 rounds
                // down.
                if (ms2014 != 0) {
                    if (ms2014 > 2) {
                        seasonId += 4 - ms2014;
                    } else {
                        seasonId -= ms2014;
                    }
                }
                sb.append(seasonId);
                break;
        }
        return sb.toString();

    }


}
