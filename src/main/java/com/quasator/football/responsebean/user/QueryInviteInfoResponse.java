package com.quasator.football.responsebean.user;

import com.quasator.football.bean.UserEntity;

import java.io.Serializable;

/**
 * What to share for an invitation (text, image, link; WeChat has its own text and link) and the updated user.
 * Serializable, because the invitation screens hand it on as an Intent extra.
 */
public class QueryInviteInfoResponse implements Serializable {

    private String match_count;
    private String exchange_rule;
    /**
     * 1 when the invitation entry carries a red dot; receive_dot the same for unclaimed rewards.
     */
    private int invite_dot;
    private int receive_dot;
    private String share_title;
    private String share_content;
    private String share_content_wechat;
    private String share_image;
    private String share_url;
    private String share_url_wechat;
    private UserEntity user;

    public String getShare_title() {
        return share_title;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getShare_content_wechat() {
        return share_content_wechat;
    }

    public String getShare_image() {
        return share_image;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_url_wechat() {
        return share_url_wechat;
    }

    public UserEntity getUser() {
        return user;
    }

    public String getMatch_count() {
        return match_count;
    }

    public String getExchange_rule() {
        return exchange_rule;
    }

    public boolean showInviteDot() {
        return invite_dot == 1;
    }

    public boolean showReceiveDot() {
        return receive_dot == 1;
    }
}
