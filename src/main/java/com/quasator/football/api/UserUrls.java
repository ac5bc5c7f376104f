/*
 * Builds the user service URLs. There are two prefixes: encUserUrl gives <base>/enc/<version>/user
 * and userUrl gives <base>/<version>/user. Login, identifier login and password setting use the
 * plain v2 prefix. The binding, code sending, invite, renewal, refund, attention and profile
 * actions use the enc v3 prefix. Every public method appends one fixed action name and trims, so
 * none puts a value into the path.
 */
package com.quasator.football.api;

public class UserUrls extends BaseUrls {
    private final static String USER_PATH = "/user";

    /**
     * 生成试用接口
     *
     * @return
     */
    public static String trialUrl() {
        // Gives <base>/enc/v3/user/trial; as in every method below, the version is passed in, so
        // moving one action to another version means changing only that argument.
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/trial").toString().trim();
    }

    /**
     * 生成解绑账号接口
     *
     * @return
     */
    public static String unbindAccountUrl() {
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/unbindAccount").toString().trim();
    }

    /**
     * 生成修改用户信息接口
     *
     * @return
     */
    public static String updateUserInfoUrl() {
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/updateUserInfo").toString().trim();
    }

    /**
     * 生成上传头像接口
     *
     * @return
     */
    public static String uploadHeadImageUrl() {
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/uploadHeadImage").toString().trim();
    }
    /**
     * 登陆发送验证码接口
     * @return
     */
    public static String sendMobileCode4LoginUrl() {
        // Sending the login code uses the enc v3 prefix, unlike loginUrl and identifierLoginUrl,
        // which use the plain v2 one.
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/sendMobileCode4Login").toString().trim();
    }

    /**
     * The enc segment comes before the version: encUserUrl("/v3") gives <base>/enc/v3/user.
     */
    protected static String encUserUrl(String version) {
        return getBaseUrl() + ENC_PATH + version + USER_PATH;
    }

    /**
     * No enc segment: userUrl("/v2") gives <base>/v2/user, the prefix of the login, identifier
     * login and password URLs.
     */
    protected static String userUrl(String version) {
        return getBaseUrl() + version + USER_PATH;
    }

    /**
     * 查询个人信息接口
     *
     * @return
     */
    public static String queryMineInfoUrl() {
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/queryMineInfo").toString().trim();
    }

    /**
     * 取消接口
     *
     * @return
     */
    public static String cancelledUrl() {
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/cancelled").toString().trim();
    }

    /**
     * 绑定邮箱接口
     *
     * @return
     */
    public static String bindEmailUrl() {
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/bindEmail").toString().trim();
    }
    /**
     * 绑定手机号接口
     *
     * @return
     */
    public static String bindMobileUrl() {
        // Plain mobile binding; bindMobile4RefundUrl below is a separate action,
        // /bindMobile4Refund, on the same prefix.
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/bindMobile").toString().trim();
    }

    /**
     * 绑定手机接口
     *
     * @return
     */
    public static String bindMobile4RefundUrl() {
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/bindMobile4Refund").toString().trim();
    }
    /**
     * 绑定验证接口
     *
     * @return
     */
    public static String bindValidateUrl() {
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/bindValidate").toString().trim();
    }

    /**
     * 绑定微信接口
     *
     * @return
     */
    public static String bindWechatUrl() {
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/bindWechat").toString().trim();
    }

    /**
     * 绑定微博
     *
     * @return
     */
    public static String bindWeiboUrl() {
        // Weibo and WeChat binding each have their own action name on the enc v3 prefix.
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/bindWeibo").toString().trim();
    }
    /**
     * 邮箱验证码发送
     *
     * @return
     */
    public static String sendEmailCode4BindUrl() {
        // Email code for binding; the mobile binding code has its own action, sendMobileCode4Bind.
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/sendEmailCode4Bind").toString().trim();
    }

    /**
     * 兑换分享码接口
     *
     * @return
     */
    public static String exchangeShareCodeUrl() {
        // Share code exchange gives <base>/enc/v3/user/exchangeShareCode, and the code itself is
        // not in the URL.
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/exchangeShareCode").toString().trim();
    }

    /**
     * 生成登录接口
     *
     * @return
     */
    public static String loginUrl(String userName, String password) {
        // Plain v2 prefix with no enc segment: <base>/v2/user/login.
        return new StringBuffer().append(userUrl(V2_PATH))
                .append("/login").toString().trim();
    }

    /**
     * 账号登录并绑定第三方标识接口
     *
     * @return
     */
    public static String identifierLoginUrl() {
        // Also on the plain v2 prefix, giving <base>/v2/user/identifierLogin.
        return new StringBuffer().append(userUrl(V2_PATH))
                .append("/identifierLogin").toString().trim();
    }

    /**
     * 比赛关注操作接口
     *
     * @return
     */
    public static String matchAttentionOperationUrl() {
        // Match attention is built on the enc v3 user prefix, so it resolves to
        // <base>/enc/v3/user/matchAttentionOperation and not to the match path.
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/matchAttentionOperation").toString().trim();
    }
    /**
     * 验证码发送
     *
     * @return
     */
    public static String sendMobileCode4BindUrl() {
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/sendMobileCode4Bind").toString().trim();
    }
    /**
     * 手机号登录接口
     *
     * @return
     */
    public static String mobileLoginUrl() {
        // Mobile login sits on the enc v3 prefix, while account login uses plain v2.
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/mobileLogin").toString().trim();
    }

    /**
     * 站内信推消息操作
     *
     * @return
     */
    public static String noticeOperationUrl() {
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/noticeOperation").toString().trim();
    }


    /**
     * 球员关注操作
     *
     * @return
     */
    public static String playerAttentionOperationUrl() {
        // Player, team and match attention are three separate actions on the same prefix.
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/playerAttentionOperation").toString().trim();
    }

    /**
     * 查询邀请说明和推荐码接口
     *
     * @return
     */
    public static String queryInviteInfoUrl() {
        // Invite info, record listing and reward collection are three actions on the enc v3
        // prefix.
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/queryInviteInfo").toString().trim();
    }

    /**
     * 查询邀请记录接口
     *
     * @return
     */
    public static String queryInviteRecordUrl() {
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/queryInviteRecord").toString().trim();
    }

    /**
     * 领取邀请赏金接口
     *
     * @return
     */
    public static String receiveInviteRecordUrl() {
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/receiveInviteRecord").toString().trim();
    }

    /**
     * 充值退款接口
     *
     * @return
     */
    public static String refundUrl() {
        // Refund is built like the rest, as <base>/enc/v3/user/refund, with no amount or id in the
        // path.
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/refund").toString().trim();
    }

    /**
     * 提交续费接口
     *
     * @return
     */
    public static String renewAfterUrl() {
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/renewAfter").toString().trim();
    }

    /**
     * 提交续费请求接口
     *
     * @return
     */
    public static String renewUrl() {
        // renewUrl and renewAfterUrl differ only in their last segment, /renew versus /renewAfter.
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/renew").toString().trim();
    }

    /**
     * 解绑验证码发送接口
     *
     * @return
     */
    public static String sendMobileCode4RefundUrl() {
        // Sends the code for refunds, a separate action from the login and bind code actions
        // above.
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/sendMobileCode4Refund").toString().trim();
    }

    /**
     * 设置密码
     *
     * @return
     */
    public static String setPasswordUrl() {
        // One of three actions on the plain v2 prefix: <base>/v2/user/setPassword.
        return new StringBuffer().append(userUrl(V2_PATH))
                .append("/setPassword").toString().trim();
    }

    /**
     * 球队关注操作
     *
     * @return
     */
    public static String teamAttentionOperationUrl() {
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/teamAttentionOperation").toString().trim();
    }

    /**
     * 三发登陆接口
     *
     * @return
     */
    public static String thirdLoginUrl() {
        // Third-party login goes through the enc v3 prefix, unlike identifierLogin on plain v2.
        return new StringBuffer().append(encUserUrl(V3_PATH))
                .append("/thirdLogin").toString().trim();
    }
}
