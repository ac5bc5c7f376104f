package com.quasator.football.bean;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quasator.football.utils.PrefUtil;

import java.io.Serializable;

/**
 * The logged-in user. One instance lives for the whole process; it is stored as JSON under the
 * "userentity" preference key. init(context) must run before load() or save().
 * The server's user object (login, register, profile replies) is parsed into this class too.
 */
public class UserEntity implements Serializable {

    private static final String PREF_KEY = "userentity";

    private static volatile UserEntity instance;
    private static Context sContext;

    private String id = "";
    private String account;
    private String nickname;
    private String profileImage;
    private String token = "";
    private String identifier;
    private String union_id;
    private String mobile;
    private String email;
    private String sex;
    private int status;
    private String weibo;
    private String wechat;
    private String source;
    private int loginType;
    private String lastLogin;
    private String notice_mine;
    /**
     * "1" means recommend push is on, "2" off; the values sent by NoticeOperationParams.
     */
    private String push_recommend;
    /**
     * 1 while the user's VIP service runs.
     */
    private int vip;
    /**
     * 1 once the user has taken the trial.
     */
    private int trial;
    /**
     * 1 when the VIP service is about to end and should be renewed.
     */
    private int need_buy;
    /**
     * 1 while the user may still enter someone's invitation code.
     */
    private int invite;
    /**
     * The user's own invitation code, shown on the share-invitation screen.
     */
    private String share_code;
    private boolean isLogin;

    public static UserEntity getInstance() {
        if (instance == null) {
            synchronized (UserEntity.class) {
                if (instance == null) {
                    instance = new UserEntity();
                }
            }
        }
        return instance;
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * 加载用户信息: reads the stored user into the shared instance. Nothing stored leaves it as is.
     */
    public static void load() {
        if (sContext == null) {
            return;
        }
        String json = PrefUtil.getString2(sContext, PREF_KEY, "");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        UserEntity stored = new Gson().fromJson(json, UserEntity.class);
        if (stored != null) {
            getInstance().copyFrom(stored);
            getInstance().isLogin = stored.isLogin;
        }
    }

    /**
     * Writes the shared instance to storage.
     */
    public static void save() {
        if (sContext == null) {
            return;
        }
        PrefUtil.putString(sContext, PREF_KEY, new Gson().toJson(getInstance()));
    }

    /**
     * Takes the fields of the server's user into the shared instance and stores it. The login flag
     * is kept as it is.
     */
    public void save(Context context, UserEntity user) {
        init(context);
        if (user != null && user != this) {
            copyFrom(user);
        }
        save();
    }

    private void copyFrom(UserEntity u) {
        id = u.id;
        account = u.account;
        nickname = u.nickname;
        profileImage = u.profileImage;
        token = u.token;
        identifier = u.identifier;
        union_id = u.union_id;
        mobile = u.mobile;
        email = u.email;
        sex = u.sex;
        status = u.status;
        weibo = u.weibo;
        wechat = u.wechat;
        source = u.source;
        loginType = u.loginType;
        lastLogin = u.lastLogin;
        notice_mine = u.notice_mine;
        push_recommend = u.push_recommend;
        vip = u.vip;
        trial = u.trial;
        need_buy = u.need_buy;
        invite = u.invite;
        share_code = u.share_code;
    }

    /**
     * Forgets the user, in memory and in storage.
     */
    public void clear() {
        copyFrom(new UserEntity());
        isLogin = false;
        save();
    }

    /**
     * 退出登录
     */
    public void logout() {
        clear();
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean isVip() {
        return vip == 1;
    }

    public boolean isTrialed() {
        return trial == 1;
    }

    public boolean needBuy() {
        return need_buy == 1;
    }

    public String getShare_code() {
        return share_code;
    }

    public boolean canBeInvited() {
        return invite == 1;
    }

    public boolean isPushOpen() {
        return "1".equals(push_recommend);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getUnion_id() {
        return union_id;
    }

    public void setUnion_id(String union_id) {
        this.union_id = union_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWeibo() {
        return weibo;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public String getNotice_mine() {
        return notice_mine;
    }

    public void setNotice_mine(String notice_mine) {
        this.notice_mine = notice_mine;
    }

    public void setPush_recommend(String push_recommend) {
        this.push_recommend = push_recommend;
    }
}
