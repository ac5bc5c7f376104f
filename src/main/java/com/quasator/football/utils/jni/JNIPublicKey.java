package com.quasator.football.utils.jni;

/**
 * 接口加解密用的密钥
 * 3DES key/iv encrypt the request params, AES key/iv decrypt the /enc answers. The values are a
 * setting (system properties, read by the server stand-in too); the defaults are development keys.
 */
public class JNIPublicKey {

    public static final String KEY_3DES = "football.3des_key";
    public static final String KEY_3DES_IV = "football.3des_iv";
    public static final String KEY_AES = "football.aes_key";
    public static final String KEY_AES_IV = "football.aes_iv";

    /**
     * 24 位
     */
    public String get3DESKey() {
        return System.getProperty(KEY_3DES, "dev-3des-key-football-24");
    }

    /**
     * 8 位
     */
    public String get3DESIv() {
        return System.getProperty(KEY_3DES_IV, "dev3desv");
    }

    /**
     * 16 位
     */
    public String getAESKey() {
        return System.getProperty(KEY_AES, "dev-aes-key-0016");
    }

    /**
     * 16 位
     */
    public String getAESIv() {
        return System.getProperty(KEY_AES_IV, "dev-aes-iv-00016");
    }
}
