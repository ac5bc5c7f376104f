/*
 * Defines int codes: six small USER_* request codes and many EVENT_* codes built as EVENT_BEGIN
 * plus an offset, grouped by feature such as binding, attention, payment, live refresh and
 * ranking. Every offset used here is different, so no two offset events share a value, and two
 * events use absolute values below EVENT_BEGIN instead. A new EVENT code needs an offset not yet
 * taken, or it would equal an existing code.
 */
package com.quasator.football.common;

public class Constants {
    /**
     * USER_* codes run from 1 to 6, so none of them equals any EVENT code declared here.
     */
    public static final int USER_GET_CODE = 0x01;
    public static final int USER_SET_PASS = 0x02;
    public static final int USER_REGISTER= 0x03;
    public static final int USER_LOGIN= 0x04;
    public static final int USER_3RLOGIN= 0x05;
    public static final int USER_LOGOUT= 0x06;

    /**
     * Base for the offset events; for example, EVENT_REFRESH_DATA is 256 + 10 = 266.
     */
    public static final int EVENT_BEGIN = 256;
    public static final int EVENT_REFRESH_DATA = EVENT_BEGIN + 10;
    public static final int EVENT_LOAD_MORE_DATA = EVENT_BEGIN + 20;
    public static final int EVENT_ATTENTION_DATA = EVENT_BEGIN + 24;
    public static final int EVENT_UPDATE_USERINFO = EVENT_BEGIN + 25;
    /**
     * Absolute value 23, not offset from EVENT_BEGIN, and different from every USER_* code.
     */
    public static final int EVENT_THIRD_LOGIN = 23;
    /**
     * Also absolute: 26 sits below 256, outside the range of the offset codes.
     */
    public static final int EVENT_UPLOAD_PROFILE = 26;

    //邮箱验证码
    public static final int EVENT_SEND_EMAIL_CODE = EVENT_BEGIN + 679;
    //绑定邮箱验证
    public static final int EVENT_BIND_EMAIL = EVENT_BEGIN + 680;
    //手机验证码
    public static final int EVENT_SEND_MOBILE_CODE = EVENT_BEGIN + 681;
    //绑定手机
    public static final int EVENT_BIND_MOBILE = EVENT_BEGIN + 682;
    //绑定微博
    public static final int EVENT_BIND_WEIBO = EVENT_BEGIN + 683;
    //绑定微信
    public static final int EVENT_BIND_WECHAT = EVENT_BEGIN + 684;
    //解绑
    public static final int EVENT_UNBIND = EVENT_BEGIN + 685;

    //绑定校验返回
    public static final int EVENT_BIND_VALID = EVENT_BEGIN + 1000;

    //绑定成功后登录校验
    public static final int EVENT_BIND_MOBILE_FOR_REFUND_SUCCESS = EVENT_BEGIN + 1400;

    /**
     * The fetch events step by ten: 286, 296 and 306.
     */
    public static final int EVENT_GET_COMPETITION = EVENT_BEGIN + 30;
    public static final int EVENT_GET_TEAMLIST = EVENT_BEGIN + 40;
    public static final int EVENT_GET_PLAYERLIST = EVENT_BEGIN + 50;
    //jumpcode
    public static final int EVENT_GOTO_SCHEDULE = EVENT_BEGIN + 60;
    /**
     * Goto codes are schedule 316, odds 326, prematch 346 and finished 356, so their declaration
     * order differs from their value order.
     */
    public static final int EVENT_GOTO_ODDS = EVENT_BEGIN +70;
    public static final int EVENT_GOTO_FINISHED = EVENT_BEGIN +100;
    public static final int EVENT_GOTO_PREMATCH = EVENT_BEGIN +90;

    //details
    public static final int EVENT_GET_MATCH_MESSAGE = EVENT_BEGIN + 199;
    /**
     * Pairs with EVENT_GET_MATCH_MESSAGE as consecutive values 455 and 456.
     */
    public static final int EVENT_MATCH_MESSAGE =  EVENT_BEGIN + 200;

    /**
     * The two info-update codes are 836 and 846, ten apart like the rank pair at 736 and 746.
     */
    public static final int EVENT_TEAM_INFO_UPDATE = EVENT_BEGIN + 580;
    public static final int EVENT_PLAYER_INFO_UPDATE =  EVENT_BEGIN + 590;
    //add attention
    public static final int EVENT_CANT_ATTENTION =  EVENT_BEGIN + 300;
    /**
     * The attention outcome codes fall between 556 and 576.
     */
    public static final int EVENT_ATTENTION_FAILED =  EVENT_BEGIN + 301;
    public static final int EVENT_ADD_ATTENTION=  EVENT_BEGIN + 305;
    public static final int EVENT_CANCEL_ATTENTION=  EVENT_BEGIN + 306;
    public static final int EVENT_POP_GO_MATCH=  EVENT_BEGIN + 320;

    public static final int EVENT_SHARE_BACK = EVENT_BEGIN + 1200;
    //极光推送
    public static final int EVENT_NEW_RECOMMEND = EVENT_BEGIN + 900;
    /**
     * The new and update recommend codes are consecutive: 1156 and 1157.
     */
    public static final int EVENT_UPDATE_RECOMMEND = EVENT_BEGIN + 901;
    //用户注销登录
    public static final int EVENT_USER_LOGOUT = EVENT_BEGIN + 310;
    //点赞
    public static final int EVENT_MATCH_AND_COMMENT=EVENT_BEGIN+700;
    //点赞数和评论数返回
    public static final int EVENT_COMMENT_COUNT=EVENT_BEGIN+701;
    //评论列表数据返回
    public static final int EVENT_QUERY_COMMENT=EVENT_BEGIN+703;
    //评论成功
    public static final int EVENT_SAVE_COMMENT=EVENT_BEGIN+702;
    //充值成功后的刷新
    public static final int EVENT_PAY_SCCUSS=EVENT_BEGIN+1300;
    /**
     * Payment results run 1556, 1557 and 1558, and VIP buy and trial follow at 1566 and 1567.
     */
    public static final int EVENT_PAY_FAILED=EVENT_BEGIN+1301;
    public static final int EVENT_PAY_CANCELLED=EVENT_BEGIN+1302;
    public static final int EVENT_BUY_VIP=EVENT_BEGIN+1310;
    public static final int EVENT_VIP_TRIAL=EVENT_BEGIN+1311;
    //点击试用或者购买vip后进行评论显示
    public static final int EVENT_VIP_TRIAL_COMMENT=EVENT_BEGIN+1313;
    /**
     * Declared after the trial comment code, although its value, 1568, is one below that code's
     * 1569.
     */
    public static final int EVENT_BUY_VIP_COMMENT=EVENT_BEGIN+1312;

    //数据刷新
    public static final int EVENT_UPDATE_LIVE = EVENT_BEGIN + 451;
    /**
     * The live codes are get 706, update 707 and update-finished 708.
     */
    public static final int EVENT_UPDATE_LIVE_FINISHED = EVENT_BEGIN + 452;
    public static final int EVENT_GET_LIVE = EVENT_BEGIN + 450;
    public static final int EVENT_PRE_MATCH_SELECT = EVENT_BEGIN + 415;
    public static final int EVENT_MATCHING_SELECT = EVENT_BEGIN + 414;
    public static final int EVENT_FINISH_MATCH_SELECT = EVENT_BEGIN + 416;
    /**
     * Pop start 1, pop start 2 and pop stop are consecutive: 676, 677 and 678.
     */
    public static final int EVENT_MESSEAGE_POP_START1=EVENT_BEGIN+420;
    public static final int EVENT_MESSEAGE_POP_START2=EVENT_BEGIN+421;
    public static final int EVENT_MESSEAGE_POP_STOP=EVENT_BEGIN+422;
    /**
     * The show and hide select codes take 666 to 669, just below the match select codes at 670 to
     * 672.
     */
    public static final int EVENT_SHOW_SELECT = EVENT_BEGIN + 410;
    public static final int EVENT_HIDE_SELECT = EVENT_BEGIN + 411;
    public static final int EVENT_REC_SHOW_SELECT = EVENT_BEGIN + 412;
    public static final int EVENT_REC_HIDE_SELECT = EVENT_BEGIN + 413;
    //指数 排行 排行条目数变化
    public static final int EVENT_COMPETITION_CHANGED_1 = EVENT_BEGIN + 401;
    /**
     * Together with CHANGED_1, these give 657 to 660, directly after
     * EVENT_COMPETITION_USER_CHANGED at 656.
     */
    public static final int EVENT_COMPETITION_CHANGED_2 = EVENT_BEGIN + 402;
    public static final int EVENT_COMPETITION_CHANGED_3 = EVENT_BEGIN + 403;
    public static final int EVENT_COMPETITION_CHANGED_4 = EVENT_BEGIN + 404;
    //指数 排行 排行联赛
    public static final int EVENT_COMPETITION_USER_CHANGED = EVENT_BEGIN + 400;
    //菜单栏跳转前3目录页
    public static final int EVENT_MATCH_CAN_REFRESH = EVENT_BEGIN + 460;
    /**
     * The refresh allowed and refused codes are 716 and 717.
     */
    public static final int EVENT_MATCH_CANNT_REFRESH = EVENT_BEGIN + 461;
    //排行
    public static final int EVENT_TEAM_INFO_RANK = EVENT_BEGIN +480;
    public static final int EVENT_PLAYER_INFO_RANK = EVENT_BEGIN +490;
    //点击到底部,会出现返回顶部按钮
    public static final int EVENT_BACK_TO_TOP = EVENT_BEGIN +800;

    public static final int EVENT_TEAM_GOTO_INTEGRAL = EVENT_BEGIN + 430;

}
