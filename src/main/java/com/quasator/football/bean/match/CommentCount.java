/*
 * Bundles a list of MatchDetailCompare rows, a count held as a String rather than a number, a
 * MatchHeadInfo and a UserEntity.
 */
package com.quasator.football.bean.match;

import com.quasator.football.bean.UserEntity;

import java.util.List;

public class CommentCount {
    private List<MatchDetailCompare> compare;
    private String count;
    private MatchHeadInfo match;
    /**
     * Unlike the other fields, this one has package access, so classes in
     * com.quasator.football.bean.match can read or set it without the accessors.
     */
    UserEntity user;

    public List<MatchDetailCompare> getCompare() {
        return compare;
    }

    public String getCount() {
        return count;
    }

    public MatchHeadInfo getMatch() {
        return match;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setCompare(List<MatchDetailCompare> compare) {
        this.compare = compare;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setMatch(MatchHeadInfo match) {
        this.match = match;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }
}
