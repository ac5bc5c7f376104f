/*
 * Stand-in for the app's server side of its protocol ciphers: the app encrypts request params with
 * 3DES (DESede/CBC/PKCS5Padding, Base64) and reads /enc answers encrypted with AES
 * (AES/CBC/PKCS5Padding, Base64). Keys come from the same system properties the app's
 * utils/jni/JNIPublicKey reads, with the same development defaults.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Ciphers {

    private Ciphers() {
    }

    static String tripleDesKey() {
        return System.getProperty("football.3des_key", "dev-3des-key-football-24");
    }

    static String tripleDesIv() {
        return System.getProperty("football.3des_iv", "dev3desv");
    }

    static String aesKey() {
        return System.getProperty("football.aes_key", "dev-aes-key-0016");
    }

    static String aesIv() {
        return System.getProperty("football.aes_iv", "dev-aes-iv-00016");
    }

    /** Reads the app's "param" field: Base64 text of the 3DES-encrypted JSON. */
    static String decrypt3Des(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE,
                SecretKeyFactory.getInstance("DESede").generateSecret(
                        new DESedeKeySpec(tripleDesKey().getBytes(StandardCharsets.UTF_8))),
                new IvParameterSpec(tripleDesIv().getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
    }

    /** Encrypts the same way the app does, for tests that build a "param" themselves. */
    static String encrypt3Des(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE,
                SecretKeyFactory.getInstance("DESede").generateSecret(
                        new DESedeKeySpec(tripleDesKey().getBytes(StandardCharsets.UTF_8))),
                new IvParameterSpec(tripleDesIv().getBytes(StandardCharsets.UTF_8)));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    /** Encrypts the data of an /enc answer. */
    static String encryptAes(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey().getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(aesIv().getBytes(StandardCharsets.UTF_8)));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    static String decryptAes(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey().getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(aesIv().getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }
}
