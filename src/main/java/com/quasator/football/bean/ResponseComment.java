package com.quasator.football.bean;

import com.galrifen.corelibrary.entity.fontstyle.PreItem;
import com.galrifen.corelibrary.entity.vip.VipFee;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.match.Comment;
import java.util.List;

/**
 * 评论列表: the comments of a match, the top comment, the offers to buy recommendations, the refund note and the updated user.
 */
public class ResponseComment {

    private List<Comment> comment;
    private Comment top;
    private List<VipFee> goods;
    private PreItem refund;
    private UserEntity user;

    public List<Comment> getComment() {
        return comment;
    }

    public Comment getTop() {
        return top;
    }

    public List<VipFee> getGoods() {
        return goods;
    }

    public PreItem getRefund() {
        return refund;
    }

    public UserEntity getUser() {
        return user;
    }
}
