package com.quasator.football.responsebean.recommend;

import com.galrifen.corelibrary.entity.fontstyle.PreItem;
import com.galrifen.corelibrary.entity.recommend.ItemRecommend;
import com.galrifen.corelibrary.entity.vip.VipFee;
import com.quasator.football.bean.UserEntity;
import java.util.List;

/**
 * Today's recommendations with the offers to buy them, the refund note, a notice and the updated user.
 */
public class RecommendTodayResponse {

    private List<ItemRecommend> recommend;
    private String recommend_count;
    private List<VipFee> goods;
    private PreItem refund;
    private String notice;
    private UserEntity user;
    /**
     * 1 when the invitation entry should be shown.
     */
    private int show_invite;

    public List<ItemRecommend> getRecommend() {
        return recommend;
    }

    public String getRecommend_count() {
        return recommend_count;
    }

    public List<VipFee> getGoods() {
        return goods;
    }

    public PreItem getRefund() {
        return refund;
    }

    public String getNotice() {
        return notice;
    }

    public UserEntity getUser() {
        return user;
    }

    public boolean showInvite() {
        return show_invite == 1;
    }
}
