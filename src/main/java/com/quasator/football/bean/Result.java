/*
 * Generic envelope around each server reply: the caller chooses the payload type T, and getters
 * and setters let a parser fill code, message, data and enc.
 */
package com.quasator.football.bean;

/**
 * 服务端返回的统一结构: code (200 成功), message, data, enc (data 为加密串时为 true)
 */
public class Result<T> {

    /**
     * An unset code stays 0, which is not the 200 success value, so a reply without a code never
     * reads as successful.
     */
    private int code;
    private String message;
    private T data;
    private boolean enc;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isEnc() {
        return enc;
    }

    public void setEnc(boolean enc) {
        this.enc = enc;
    }
}
