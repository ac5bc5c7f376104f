/*
 * Shortens a count for display, returning empty text for zero or less.
 */
package com.quasator.football.utils;

public class CountFormatter {

    public static String formatCount(int count){

        String text="";
        if (count>0){
            // Boundaries are exclusive: 1000 shows "1000", while 1001 and 10000 both show "1k+".
            if (count>10000){
                text="10k+";
            }else if (count>1000){
                text="1k+";
            }else {
                text=""+count;
            }
        }
        return text;
    }

}
