/*
 * Routes a server response to success or failure callbacks by its status code, where only 200
 * counts as success. Three overloads take an already parsed Result and differ only in the listener
 * they notify; the fourth takes raw response text, parses it, decrypts the payload with the
 * application's AES key and IV when the response marks it encrypted, and converts the data to the
 * caller's target type with Gson. The class keeps no state.
 */
package com.quasator.football.utils;

import com.alibaba.fastjson.JSON;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.Result;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.listener.BaseLoginListener;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrifen.corelibrary.encrypt.AESOperator;
import com.galrifen.corelibrary.listeners.OnFailedListener;
import com.galrifen.corelibrary.listeners.OnSuccessListener;

import java.lang.reflect.Type;

/**
 * Result 结果处理utils
 *
 */
public class ResultUtil {
    private static final int CODE_SUCCESS = 200;
    private static final int USER_ERROR_LOGIN = 20013;

    /**
     * 状态 200 成功
     *
     * @param requestCode     requestCode
     * @param result          结果
     * @param listener        成功监听
     * @param failedListener  失败监听
     * @param <T>
     */
    public static <T> void isSuccess(final int requestCode, Result<T> result, OnSuccessListener<T> listener, OnFailedListener failedListener) {
        if (CODE_SUCCESS == result.getCode()) {
            listener.OnSuccess(requestCode, result.getData());
        } else {
            failedListener.OnFailed(requestCode, result.getCode(), result.getMessage());
        }
    }

    /**
     * 状态 200 成功
     *
     * @param requestCode      requestCode
     * @param result           结果
     * @param multiLoadedListener     监听
     * @param <T>
     */
    public static <T> void isSuccess(final int requestCode,  Result<T> result, BaseMultiLoadedListener<T> multiLoadedListener) {
        if (CODE_SUCCESS == result.getCode()) {
            multiLoadedListener.onSuccess(requestCode, result.getData());
        } else {
            // Only the message reaches this listener; the request code and status code are not
            // passed on failure.
            multiLoadedListener.onError(result.getMessage());
        }
    }

    /**
     * 状态 200 成功
     *
     * @param requestCode      requestCode
     * @param listener       成功监听
     * @param failedListener 失败监听
     * @param <T>
     */
    public static <T> void isSuccess(final int requestCode, final Type type, String response, OnSuccessListener<T> listener, OnFailedListener failedListener) {
        // Parsing goes through an intermediate Result with untyped data; the target type is
        // applied only after the status and encryption checks.
        Result result;
        try {
            result = JSON.parseObject(response,new TypeToken<Result<Object>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
            failedListener.OnFailed(requestCode,-1,"数据解析异常");
            return;
        }
        // A null result is reported the same way as a parse exception, with code -1 and the same
        // message.
        if (result == null) {
            failedListener.OnFailed(requestCode,-1,"数据解析异常");
            return;
        }

        if (CODE_SUCCESS == result.getCode()) {
            T value;
            try {
                // 加密数据
                if (result.isEnc()) {
                    // Encrypted data arrives as a string; it is decrypted with the key and IV from
                    // the application's public key object, and the plain text is parsed straight
                    // into the target type.
                    String key = BaseApplication.getInstance().getPublicKey().getAESKey();
                    String iv = BaseApplication.getInstance().getPublicKey().getAESIv();
                    String data = AESOperator.decrypt(result.getData().toString(), key, iv);
                    value = new Gson().fromJson(data, type);
                } else {
                    Gson gson = new Gson();
                    // Unencrypted data was parsed as generic objects, so it is written back to
                    // JSON and re-read to get an instance of the requested type.
                    String dataJson = gson.toJson(result.getData());
                    value = new Gson().fromJson(dataJson, type);
                }
            } catch (Exception e) {
                failedListener.OnFailed(requestCode,  -1, "数据解析异常");
                e.printStackTrace();
                return;
            }
            listener.OnSuccess(requestCode, value);
        } else {
            // Status 20013 shows an application-level error dialog, and the failure listener is
            // still called afterwards.
            if (USER_ERROR_LOGIN == result.getCode()) {
                BaseApplication.getInstance().showErrorDialog(result.getMessage());
            }
            failedListener.OnFailed(requestCode, result.getCode(), result.getMessage());
        }
    }

    /**
     * 登录 200 成功
     *
     * @param requestCode     requestCode
     * @param result          结果
     * @param loginListener   成功监听
     * @param <T>
     */
    public static <T> void isSuccess(int requestCode, Result<T> result, BaseLoginListener loginListener) {
        if (CODE_SUCCESS == result.getCode()) {
            // The data is cast to UserEntity, so this overload expects a result whose payload is a
            // user.
            loginListener.onLogin(requestCode, (UserEntity)result.getData());
        } else {
            loginListener.onError(result.getMessage());
        }
    }
}
