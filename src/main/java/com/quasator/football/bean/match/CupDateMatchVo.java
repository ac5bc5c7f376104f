/*
 * Groups a list of DateMatchVo entries under a title, along with matchday and round_number ints.
 * This nests date-grouped matches one level deeper.
 */
package com.quasator.football.bean.match;

import java.util.List;

public class CupDateMatchVo {
    /**
     * title is public, so it can be read or written directly as well as through getTitle and
     * setTitle.
     */
    public String title;
    private List<DateMatchVo> data;
    private int matchday;
    private int round_number;

    public List<DateMatchVo> getData() {
        return data;
    }

    public int getMatchday() {
        return matchday;
    }

    public int getRound_number() {
        return round_number;
    }

    public String getTitle() {
        return title;
    }

    public void setData(List<DateMatchVo> data) {
        this.data = data;
    }

    public void setMatchday(int matchday) {
        this.matchday = matchday;
    }

    public void setRound_number(int round_number) {
        this.round_number = round_number;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
