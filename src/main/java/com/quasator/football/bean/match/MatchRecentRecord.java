/*
 * Collects recent-form data for a match: string-keyed comparison lists, corner figures, last
 * results per key, each side's next fixture, and a two-level sizeball map of SizeBallItem values.
 * Three non-static inner classes model the nested parts. MatchProspectiveEntity holds one as
 * record, and a non-null instance alone makes its isEmpty return false.
 */
package com.quasator.football.bean.match;

import com.quasator.football.bean.matchdetail.SizeBallItem;

import java.util.List;
import java.util.Map;

public class MatchRecentRecord {
    private Map<String, List<MatchDetailCompare>> compare;
    private MatchRecentCorner corner;
    private Map<String, MatchRecentResult> last;
    private MatchRecentNext next;
    /**
     * Two levels of string keys: the outer key selects an inner map, and that map's keys select a
     * SizeBallItem.
     */
    private Map<String, Map<String, SizeBallItem>> sizeball;

    public Map<String, List<MatchDetailCompare>> getCompare() {
        return compare;
    }

    public MatchRecentCorner getCorner() {
        return corner;
    }

    public Map<String, MatchRecentResult> getLast() {
        return last;
    }

    public MatchRecentNext getNext() {
        return next;
    }

    public Map<String, Map<String, SizeBallItem>> getSizeball() {
        return sizeball;
    }

    public void setCompare(Map<String, List<MatchDetailCompare>> compare) {
        this.compare = compare;
    }

    public void setCorner(MatchRecentCorner corner) {
        this.corner = corner;
    }

    public void setLast(Map<String, MatchRecentResult> last) {
        this.last = last;
    }

    public void setNext(MatchRecentNext next) {
        this.next = next;
    }

    public void setSizeball(Map<String, Map<String, SizeBallItem>> sizeball) {
        this.sizeball = sizeball;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing instance, as in
     * record.new MatchRecentCorner().
     */
    public class MatchRecentCorner {
        /**
         * all and same are separate string-to-string maps; their values stay strings, so any
         * numeric use needs parsing by the caller.
         */
        private Map<String, String> all;
        private Map<String, String> same;

        public Map<String, String> getAll() {
            return all;
        }

        public Map<String, String> getSame() {
            return same;
        }

        public void setAll(Map<String, String> all) {
            this.all = all;
        }

        public void setSame(Map<String, String> same) {
            this.same = same;
        }
    }

    /**
     * One value in the last map: holds MatchLastResult lists for the home and away sides.
     */
    public class MatchRecentResult {
        private List<MatchLastResult> away;
        private List<MatchLastResult> home;

        public List<MatchLastResult> getAway() {
            return away;
        }

        public List<MatchLastResult> getHome() {
            return home;
        }

        public void setAway(List<MatchLastResult> away) {
            this.away = away;
        }

        public void setHome(List<MatchLastResult> home) {
            this.home = home;
        }
    }

    /**
     * Holds the next fixture for each side as a MatchNext, the same type for home and away.
     */
    public class MatchRecentNext {
        private MatchNext away;
        private MatchNext home;

        public MatchNext getAway() {
            return away;
        }

        public MatchNext getHome() {
            return home;
        }

        public void setAway(MatchNext away) {
            this.away = away;
        }

        public void setHome(MatchNext home) {
            this.home = home;
        }
    }
}
