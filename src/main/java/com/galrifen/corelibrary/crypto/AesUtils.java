package com.galrifen.corelibrary.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 解密
 * AES/CBC/PKCS5Padding over Base64 text, as the /enc answers carry their data.
 */
public class AesUtils {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /**
     * @param encrypted Base64 密文
     * @param key       16 位密钥
     * @param iv        16 位向量
     * @return 明文 (UTF-8)
     */
    public static String decrypt(String encrypted, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        byte[] plain = cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
        return new String(plain, StandardCharsets.UTF_8);
    }
}
