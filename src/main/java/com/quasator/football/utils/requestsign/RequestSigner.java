/*
 * Prepares request data for the server. fillLoginParams adds the push channel, device token,
 * device model and OS version to login params. addUserParams and appendUserParams attach
 * validate_userId and validate_token from UserEntity to a map or URL. encryptParams adds those
 * fields and serializes the whole map to JSON. It then encrypts the JSON with Triple DES, using
 * the key and IV from the application's public key object. Finally it URL-encodes the result and
 * returns a map whose only entry is "param".
 */
package com.quasator.football.utils.requestsign;

import android.content.Context;
import android.os.Build;

import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.PushManager;
import com.quasator.football.utils.PushUtils;
import com.quasator.football.utils.StringUtils;
import com.google.gson.Gson;
import com.galrifen.corelibrary.crypto.TripleDesUtil;
import com.galrifen.corelibrary.params.user.login.BaseLoginParams;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

//      填充登录参数，加密请求参数，附加请求认证字段
public class RequestSigner {

    static Logger2 log = Logger2.getLogger(RequestSigner.class);

    //      填充登录参数中的推送和设备信息
    public static BaseLoginParams fillLoginParams(Context context, BaseLoginParams params) {
        // On MIUI the push channel is "2" with the Xiaomi registration id; otherwise "10" and the
        // push token are set only when that token is non-empty, and are left as they were when it
        // is empty.
        if (PushUtils.getInstance().isMiUi()) {
            //      小米推送
            params.setPush("2");
            params.setDeviceToken(MiPushClient.getRegId(context));

        } else {
            //      getui
            if (StringUtils.isNotEmpty(PushManager.pushToken)) {
                params.setPush("10");
                params.setDeviceToken(PushManager.pushToken);
            }
        }

        //  设备型号 android专用
        params.setDevice(Build.MODEL);
        //  系统版本 android专用
        params.setSystem(Build.VERSION.RELEASE);

        return params;
    }


    //      加密参数
    public static Map<String, String> encryptParams(Map<String, String> params) {
        // The returned map holds only the "param" entry; the plain fields go inside the encrypted
        // JSON.
        Map<String, String> p = new HashMap<>();
//      添加user params
        params = addUserParams(params);
//      我们只加一个字段param
        String jsonRequest = new Gson().toJsonTree(params).toString();

        log.debug("before encrypt   %s", params.keySet());
        String encryptedString = "";
        // Any failure during encryption or encoding is swallowed, and "param" is then sent as an
        // empty string.
        try {
            encryptedString = TripleDesUtil.encrypt(jsonRequest, BaseApplication.getInstance().getPublicKey().get3DESKey(), BaseApplication.getInstance().getPublicKey().get3DESIv());

//              url编码
            encryptedString = URLEncoder.encode(encryptedString, "UTF-8");
        } catch (Exception e) {
        }
        log.debug("after encrypt   %s", encryptedString);
        p.put("param", encryptedString);

        return p;
    }

    //    添加用户参数
    public static String appendUserParams(String url) {
        // Null is treated as empty, and an empty url becomes "?", so "" gives
        // "?&validate_userId=<id>&validate_token=<token>". A non-empty url gets "&" pairs appended
        // directly, so it must already hold a "?". The values are not URL-encoded.
        if (url == null) {
            url = "";
        }
        if (url.length() == 0) {
            url += "?";
        }
//          添加请求认证字段 validate_userId
        url += "&validate_userId=" + UserEntity.getInstance().getId();
        //      添加请求认证字段 validate_token
        url += "&validate_token=" + UserEntity.getInstance().getToken();
        return url;
    }

    //    添加用户参数
    public static Map<String, String> addUserParams(Map<String, String> params) {
        // A null map is replaced by a new one; otherwise the given map is changed and returned,
        // and existing validate keys are overwritten.
        if (params == null) {
            params = new HashMap<>();
        }
        //          添加请求认证字段 validate_userId
        params.put("validate_userId", UserEntity.getInstance().getId());
        //          添加请求认证字段 validate_token
        params.put("validate_token", UserEntity.getInstance().getToken());
        return params;
    }


}
