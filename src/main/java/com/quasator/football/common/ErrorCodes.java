/*
 * Lazily builds one shared table that maps server error codes to Chinese messages, and getErrorMsg
 * returns null for any code missing from it.
 */
package com.quasator.football.common;

import java.util.HashMap;
import java.util.Map;

public class ErrorCodes {
    Map <Integer,String> codeMaps;

    static ErrorCodes instance;

    private void init() {
        if(codeMaps==null) codeMaps = new HashMap<>();
        codeMaps.clear();
        codeMaps.put(20006,"昵称包含非法字符");
        codeMaps.put(20007,"请填写昵称");
        // Contains %s, so the caller must format it before showing it.
        codeMaps.put(20008,"亲，%s已经被使用了哦～请重新填写。");
        codeMaps.put(20009,"昵称长度不符");
    }

    public static ErrorCodes getInstance(){
        if(instance==null){
            instance = new ErrorCodes();
            instance.init();
        }
        return instance;
    }

    public String getErrorMsg(int errorCode){
        return codeMaps.get(errorCode);
    }
}
