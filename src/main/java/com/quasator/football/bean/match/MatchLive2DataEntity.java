/*
 * Holds comparison data built from MatchDetailCompare values: two single entries, card and corner,
 * and six lists, compare1 to compare3 and playerCompare1 to playerCompare3. Accessors store and
 * return references unchanged. Nothing initialises the lists, so each stays null until its setter
 * runs.
 */
package com.quasator.football.bean.match;

import java.util.List;

/**
 * 滚球实体
 *
 */
public class MatchLive2DataEntity {


    /**
     * A single object, unlike the list fields, so callers read it without iteration and must check
     * it for null.
     */
    private MatchDetailCompare card;
    /**
     * The three compare lists are separate fields with no shared storage; filling one leaves the
     * others null.
     */
    private List<MatchDetailCompare> compare1;
    private List<MatchDetailCompare> compare2;
    private List<MatchDetailCompare> compare3;
    private MatchDetailCompare corner;
    /**
     * Same element type as the compare lists, but kept in three fields of their own.
     */
    private List<MatchDetailCompare> playerCompare1;
    private List<MatchDetailCompare> playerCompare2;
    private List<MatchDetailCompare> playerCompare3;

    public MatchDetailCompare getCard() {
        return card;
    }

    public List<MatchDetailCompare> getCompare1() {
        return compare1;
    }

    public List<MatchDetailCompare> getCompare2() {
        return compare2;
    }

    public List<MatchDetailCompare> getCompare3() {
        return compare3;
    }

    public MatchDetailCompare getCorner() {
        return corner;
    }

    public List<MatchDetailCompare> getPlayerCompare1() {
        return playerCompare1;
    }

    public List<MatchDetailCompare> getPlayerCompare2() {
        return playerCompare2;
    }

    public List<MatchDetailCompare> getPlayerCompare3() {
        return playerCompare3;
    }

    public void setCard(MatchDetailCompare card) {
        this.card = card;
    }

    public void setCompare1(List<MatchDetailCompare> compare1) {
        this.compare1 = compare1;
    }

    public void setCompare2(List<MatchDetailCompare> compare2) {
        this.compare2 = compare2;
    }

    public void setCompare3(List<MatchDetailCompare> compare3) {
        this.compare3 = compare3;
    }

    public void setCorner(MatchDetailCompare corner) {
        this.corner = corner;
    }

    public void setPlayerCompare1(List<MatchDetailCompare> playerCompare1) {
        this.playerCompare1 = playerCompare1;
    }

    public void setPlayerCompare2(List<MatchDetailCompare> playerCompare2) {
        this.playerCompare2 = playerCompare2;
    }

    public void setPlayerCompare3(List<MatchDetailCompare> playerCompare3) {
        this.playerCompare3 = playerCompare3;
    }
}
