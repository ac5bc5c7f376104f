/*
 * Builds the user account URLs: login and verification codes, email, phone and social bindings,
 * attention operations, avatar upload, trial, renewal, refund and invitations. All builders except
 * username login and set password append their action to the encrypted V3 /user prefix from
 * getUserEncUrl. Those two use the plain V2 prefix from getUserUrl. Every method is static and
 * builds a fresh StringBuffer, so a result depends only on the base URL property at call time.
 */
package com.quasator.football.url;

public class UserUri extends BaseUriHelper {
	private static final String USER_URL = "/user";

	/**
	 * This is the plain prefix, base + version + /user, and only the two V2 builders in this class
	 * call it.
	 */
	protected static String getUserUrl(String v) {
		return getBaseUrl() + v + USER_URL;
	}

	/**
	 * This is the encrypted prefix, base + /enc + version + /user. With V3 it yields base +
	 * /enc/v3/user.
	 */
	protected static String getUserEncUrl(String v) {
		return getBaseUrl() + ENC + v + USER_URL;
	}

	/**
	 * 更新用户信息
	 *
	 * @return
	 */
	public static String getUpdateUserInfoUrl() {
		StringBuffer sb = new StringBuffer();
		// The result ends /enc/v3/user/updateUserInfo. No user data goes into the URL, so callers
		// get the same string for a given base.
		sb.append(getUserEncUrl(V3));
		sb.append("/updateUserInfo");
		return sb.toString().trim();
	}

	/**
	 * 第三方登录
	 *
	 * @return
	 */
	public static String getThirdLoginUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getUserEncUrl(V3));
		sb.append("/thirdLogin");
		return sb.toString().trim();
	}

	/**
	 * 邮箱绑定验证
	 *
	 * @return
	 */
	public static String getEmailBindCodeUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getUserEncUrl(V3));
		// Email binding uses two URLs: this one to send the code, and getBindEmail for the bind
		// itself.
		sb.append("/sendEmailCode4Bind");
		return sb.toString().trim();
	}

	/**
	 * 绑定邮箱
	 *
	 * @return
	 */
	public static String getBindEmail() {
		StringBuffer sb = new StringBuffer();
		sb.append(getUserEncUrl(V3));
		sb.append("/bindEmail");
		return sb.toString().trim();
	}

	/**
	 * 手机绑定验证
	 *
	 * @return
	 */
	public static String getMobileBindCodeUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getUserEncUrl(V3));
		// Phone binding follows the same pattern as email: sendMobileCode4Bind for the code, then
		// bindMobile for the bind.
		sb.append("/sendMobileCode4Bind");
		return sb.toString().trim();
	}

	/**
	 * 手机绑定
	 *
	 * @return
	 */
	public static String getBindMobile() {
		StringBuffer sb = new StringBuffer();
		sb.append(getUserEncUrl(V3));
		sb.append("/bindMobile");
		return sb.toString().trim();
	}
	
	/**
	 * 发送绑定验证
	 * @return
	 */
	public static String getBindValidateExUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getUserEncUrl(V3));
		sb.append("/bindValidate");
		return sb.toString().trim();
	}

	/**
	 * 手机登录验证码获取
	 *
	 * @return
	 */
	public static String getUserCodeUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getUserEncUrl(V3));
		// Login codes have their own action, separate from the bind and refund code actions, so
		// the three code flows go to distinct paths.
		sb.append("/sendMobileCode4Login");
		return sb.toString().trim();
	}

	/**
	 * 手机登录
	 *
	 * @return
	 */
	public static String getMobileLoginUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getUserEncUrl(V3));
		sb.append("/mobileLogin");
		return sb.toString().trim();
	}

	/**
	 * 用户名登录
	 *
	 * @param passWord
	 * @param userName
	 * @return
	 */
	public static String getLoginUrl(String userName, String passWord) {
		// Uses the plain V2 prefix instead of ENC with V3, giving base + /v2/user/login.
		StringBuffer sb = new StringBuffer();
		sb.append(getUserUrl(V2));
		sb.append("/login");
		return sb.toString().trim();
	}

	/**
	 * 设置密码
	 *
	 * @return
	 */
	public static String getSetPasswordUrl() {
		StringBuffer sb = new StringBuffer();
		// Also V2 and unencrypted, ending /v2/user/setPassword.
		sb.append(getUserUrl(V2));
		sb.append("/setPassword");
		return sb.toString().trim();
	}

	/**
	 * 关注赛事
	 *
	 * @return
	 */
	public static String getMatchAttention() {
		StringBuffer sb = new StringBuffer();
		// Match, team and player attention each have their own action under the same encrypted V3
		// prefix.
		sb.append(getUserEncUrl(V3));
		sb.append("/matchAttentionOperation");
		return sb.toString().trim();
	}

	/**
	 * 关注球队
	 *
	 * @return
	 */
	public static String getTeamAttention() {
		StringBuffer sb = new StringBuffer();
		sb.append(getUserEncUrl(V3));
		sb.append("/teamAttentionOperation");
		return sb.toString().trim();
	}

	/**
	 * 查询关注信息
	 *
	 * @return
	 */
	public static String queryUserAttention() {
		StringBuffer sb = new StringBuffer();
		sb.append(getUserEncUrl(V3));
		sb.append("/queryMineInfo");
		return sb.toString().trim();
	}

	/**
	 * 关注球员
	 *
	 * @return
	 */
	public static String getPlayerAttention() {
		StringBuffer sb = new StringBuffer();
		sb.append(getUserEncUrl(V3));
		sb.append("/playerAttentionOperation");
		return sb.toString().trim();
	}


	/**
	 * 上传头像
	 */

	public static String getUploadUrl() {
		StringBuffer sb = new StringBuffer();
		// The upload target is base + /enc/v3/user/uploadHeadImage.
		sb.append(getUserEncUrl(V3));
		sb.append("/uploadHeadImage");
		return sb.toString().trim();
	}

	/**
	 * 绑定微博、
	 */
	public static String getBindWeiboUrl() {
		StringBuffer sb = new StringBuffer();
		// Weibo and WeChat each have their own bind action, while unbinding goes through the
		// single unbindAccount path.
		sb.append(getUserEncUrl(V3));
		sb.append("/bindWeibo");
		return sb.toString().trim();
	}

	/**
	 * 绑定微信
	 */
	public static String getBindWechatUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getUserEncUrl(V3));
		sb.append("/bindWechat");
		return sb.toString().trim();
	}

	/**
	 * 解绑账号
	 */
	public static String getUnbindAccountUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getUserEncUrl(V3));
		sb.append("/unbindAccount");
		return sb.toString().trim();
	}

	/**
	 * 试用
	 * @return
	 */
	public static String getTrialUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getUserEncUrl(V3));
		sb.append("/trial");
		return sb.toString().trim();
	}

	/**
	 * 申请续费页用户信息：指定时间段内
	 * @return
	 */
	public static String getRenewUrl() {
		StringBuffer sb = new StringBuffer();
		// renew and renewAfter are distinct actions. The doc comments link them to inside and
		// outside a time period, which the URL itself does not carry.
		sb.append(getUserEncUrl(V3));
		sb.append("/renew");
		return sb.toString().trim();
	}

	/**
	 * 续费成功页用户信息：指定时间段外
	 * @return
	 */
	public static String getRenewAfterUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getUserEncUrl(V3));
		sb.append("/renewAfter");
		return sb.toString().trim();
	}

	/**
	 * 请求退款接口
	 * @return
	 */
	public static String getRefundUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getUserEncUrl(V3));
		// Refund has its own phone actions, bindMobile4Refund and sendMobileCode4Refund, separate
		// from the general bind and login code actions.
		sb.append("/refund");
		return sb.toString().trim();
	}
	
	/**绑定手机请求验证码
	 * @return
	 */
	public static String getBindMobile4RefundUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getUserEncUrl(V3));
		sb.append("/bindMobile4Refund");
		return sb.toString().trim();
	}
	
	/**手机验证码验证
	 * @return
	 */
	public static String getSendMobile4RefundUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getUserEncUrl(V3));
		sb.append("/sendMobileCode4Refund");
		return sb.toString().trim();
	}
	
	/**
	 * 兑换续费码
	 * @return
	 */
	public static String getExchangeShareCodeUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getUserEncUrl(V3));
		// Share code exchange and the invitation actions queryInviteInfo, queryInviteRecord and
		// receiveInviteRecord all sit on the same encrypted V3 prefix.
		sb.append("/exchangeShareCode");
		return sb.toString().trim();
	}
	
	/**
	 * 用户分享信息
	 * @return
	 */
	public static String getQueryInviteInfoUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getUserEncUrl(V3));
		sb.append("/queryInviteInfo");
		return sb.toString().trim();
	}
	
	/**
	 * 查询邀请记录
	 * @return
	 */
	public static String getQueryInviteRecordUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getUserEncUrl(V3));
		sb.append("/queryInviteRecord");
		return sb.toString().trim();
	}
	
	/**
	 * 领取邀请记录奖励
	 * @return
	 */
	public static String getReceiveInviteRecordUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getUserEncUrl(V3));
		sb.append("/receiveInviteRecord");
		return sb.toString().trim();
	}
	
	/**
	 * 用户点击通知给后台发消息提示用户已通知
	 * @return
	 */
	public static String getNoticeOperationUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getUserEncUrl(V3));
		// The result ends /enc/v3/user/noticeOperation. As with the other builders, nothing about
		// the notice is placed in the URL.
		sb.append("/noticeOperation");
		return sb.toString().trim();
	}
}
