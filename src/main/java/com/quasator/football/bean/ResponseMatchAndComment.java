/*
 * Bundles one match's header with its comments and related data in a single response. Alongside
 * the header it holds a top comment, a comment list, a goods list of VipFee, a refund PreItem, a
 * user and a list of match comparisons. Each field is stored and returned as given without checks,
 * so any part may be null, and lists are handed out as the same objects.
 */
package com.quasator.football.bean;

import com.quasator.football.bean.match.Comment;
import com.quasator.football.bean.match.MatchDetailCompare;
import com.quasator.football.bean.match.MatchHeadInfo;
import com.galrifen.corelibrary.entity.fontstyle.PreItem;
import com.galrifen.corelibrary.entity.vip.VipFee;

import java.util.List;

/**
 * match and comment.
 */

public class ResponseMatchAndComment {

    private MatchHeadInfo match;
    /**
     * top is held apart from the comment list, and nothing here checks whether it also appears in
     * that list.
     */
    private Comment top;
    private List<Comment> comment;
    private List<VipFee> goods;
    private PreItem refund;
    /**
     * user is a UserEntity from this package, while goods and refund use types imported from the
     * core library.
     */
    private UserEntity user;
    private List<MatchDetailCompare> compare;

    public List<Comment> getComment() {
        return comment;
    }

    public List<MatchDetailCompare> getCompare() {
        return compare;
    }

    public List<VipFee> getGoods() {
        return goods;
    }

    public MatchHeadInfo getMatch() {
        return match;
    }

    public PreItem getRefund() {
        return refund;
    }

    public Comment getTop() {
        return top;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setComment(List<Comment> comment) {
        this.comment = comment;
    }

    public void setCompare(List<MatchDetailCompare> compare) {
        this.compare = compare;
    }

    public void setGoods(List<VipFee> goods) {
        this.goods = goods;
    }

    public void setMatch(MatchHeadInfo match) {
        this.match = match;
    }

    public void setRefund(PreItem refund) {
        this.refund = refund;
    }

    public void setTop(Comment top) {
        this.top = top;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }
}
