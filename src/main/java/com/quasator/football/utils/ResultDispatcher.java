/*
 * Turns server responses wrapped in Result into callback calls: code 200 means success and any
 * other code goes to the failure path. dispatch does the full work from raw text, parsing the
 * envelope with fastjson, decrypting the data when the envelope is marked encrypted, and
 * converting the data to the requested type; the other three methods take an already parsed
 * Result.
 */
package com.quasator.football.utils;

import com.alibaba.fastjson.JSON;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.Result;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener.UserActionCallback;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.galrifen.corelibrary.callback.FailureCallback;
import com.galrifen.corelibrary.callback.SuccessCallback;
import com.galrifen.corelibrary.crypto.AesUtils;

import java.lang.reflect.Type;

/**
 * <p>Title: ResultDispatcher </p>
 */

public class ResultDispatcher {


    /**
     * 200 is the only success code. 20013 additionally shows an error dialog in dispatch.
     */
    private static final int SUCCESS_CODE = 200;
    private static final int LOGIN_EXPIRED_CODE = 20013;


    /**
     * Casts the data to UserEntity, so only results carrying a user may come here.
     */
    public static <T> void dispatchUserResult(int requestId, Result<T> result, UserActionCallback userCallback) {
        if (SUCCESS_CODE == result.getCode()) {
            UserEntity thirdEntity = (UserEntity) result.getData();
            userCallback.onUserSaved(requestId, thirdEntity);
        } else {
            userCallback.onError(result.getMessage());
        }
    }


    public static <T> void dispatchResult(int requestId, Result<T> result, ResultCallback<T> resultCallback) {
        if (SUCCESS_CODE == result.getCode()) {
            resultCallback.onSuccess(requestId, result.getData());
        } else {
            resultCallback.onError(result.getMessage());
        }
    }

    /**
     * Unlike dispatchResult, the failure callback also gets the request id and the server code.
     */
    public static <T> void dispatchCallback(int requestId, Result<T> result, SuccessCallback<T> successCallback, FailureCallback failureCallback) {
        if (SUCCESS_CODE == result.getCode()) {
            successCallback.OnSuccess(requestId, result.getData());
        } else {
            failureCallback.OnFailed(requestId, result.getCode(), result.getMessage());
        }
    }


    /**
     * A String callback takes a string datum as it is and any other datum (a user, a list) as its
     * JSON text; other types are read by Gson.
     */
    private static Object fromJson(String json, Type type) {
        // For example the text "abc" in quotes gives abc, the literal null gives null, and [1,2]
        // is returned as the same text.
        if (type == String.class) {
            JsonElement data = JsonParser.parseString(json);
            return data.isJsonNull() ? null : data.isJsonPrimitive() ? data.getAsString() : json;
        }
        return new Gson().fromJson(json, type);
    }

    @SuppressWarnings("unchecked")
    public static <T> void dispatch(int requestId, Type type, String response, SuccessCallback<T> successCallback, FailureCallback failureCallback) {
        Result<T> result;
        try {
           // The envelope is read with Object data, so the payload stays a generic JSON structure
           // until it is converted for the caller's type below.
           result = JSON.parseObject(response, new TypeToken<Result<Object>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            failureCallback.OnFailed(requestId, -1, "数据解析异常");
            return;
        }
        // A null envelope, as from the JSON literal null, is reported like a parse error.
        if (result == null) {
            failureCallback.OnFailed(requestId, -1, "数据解析异常");
            return;
        }
        if (SUCCESS_CODE == result.getCode()) {
            T data;
            try {
                if (result.isEnc()) {
                    String aesKey = BaseApplication.getInstance().getPublicKey().getAESKey();
                    String aesIv = BaseApplication.getInstance().getPublicKey().getAESIv();
                    // Encrypted data is a string decrypted with the AES key and IV held by the
                    // application's public key object, and the plain text is then parsed as JSON.
                    String responseData = AesUtils.decrypt(result.getData().toString(), aesKey, aesIv);
                    data = (T) fromJson(responseData, type);
                } else {
                    Gson gson = new Gson();
                    // Unencrypted data is written back to JSON and read again as the requested
                    // type, e.g. {"id":3} becomes that JSON text and then an instance of type.
                    String responseData = gson.toJson(result.getData());
                    data = (T) fromJson(responseData, type);
                }
            } catch (Exception e) {
                // Decrypt or conversion errors map to code -1, the same as parse errors.
                // OnSuccess runs after this block, so its exceptions are not caught here.
                failureCallback.OnFailed(requestId, -1, "数据解析异常");
                e.printStackTrace();
                return;
            }
            successCallback.OnSuccess(requestId, data);
        } else {
            // Code 20013 shows the dialog and still reports the failure to the callback.
            if (LOGIN_EXPIRED_CODE==result.getCode())
                BaseApplication.getInstance().showErrorDialog(result.getMessage());
            failureCallback.OnFailed(requestId, result.getCode(), result.getMessage());
        }
    }

}
