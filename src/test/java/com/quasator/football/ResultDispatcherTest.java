/*
 * Feeds raw answer strings to ResultDispatcher.dispatch with flag 7 and ConfigEntity as the data
 * type, and records what reaches its success and failure callbacks in two lists. An AES helper
 * builds the encrypted data an "enc" answer carries, using the key and IV the application exposes.
 * Each test then checks which list grew and what its entries hold.
 */
package com.quasator.football;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.competition.ConfigEntity;
import com.quasator.football.utils.ResultDispatcher;
import com.quasator.football.utils.jni.JNIPublicKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** The envelope rules that every versioned answer goes through. */
@RunWith(RobolectricTestRunner.class)
public class ResultDispatcherTest {
    /**
     * JUnit makes a new instance for each test method, so both lists start empty in every test.
     */
    private final List<Object> successes = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();

    /**
     * Failures are kept as "flag code message" strings, so a whole sequence of dispatches can be
     * checked with one list equality; the leading 7 shows the caller's flag is handed back.
     */
    private void dispatch(String answer) {
        ResultDispatcher.<ConfigEntity>dispatch(7, ConfigEntity.class, answer,
                (flag, data) -> successes.add(data),
                (flag, code, message) -> failures.add(flag + " " + code + " " + message));
    }

    /**
     * Uses the key and IV strings as UTF-8 bytes and returns Base64 without line breaks, the form
     * placed in the answer's data field.
     */
    private static String aes(String plain) throws Exception {
        JNIPublicKey keys = BaseApplication.getInstance().getPublicKey();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keys.getAESKey().getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(keys.getAESIv().getBytes(StandardCharsets.UTF_8)));
        return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    @Test
    public void encryptedDataIsDecryptedWithTheAppKeys() throws Exception {
        dispatch("{\"code\":200,\"message\":\"success\",\"enc\":true,\"data\":\""
                + aes("{\"code\":\"CardGoal\",\"value\":\"30\"}") + "\"}");
        assertEquals(0, failures.size());
        ConfigEntity config = (ConfigEntity) successes.get(0);
        assertEquals("CardGoal", config.getCode());
        assertEquals("30", config.getValue());
    }

    @Test
    public void failuresCarryTheServersCodeAndMessage() {
        // Three failures in order: an "enc" answer whose data is not ciphertext, a non-200 code,
        // and text that is not JSON; the first and third give code -1 with the parse-failure
        // message, the second keeps the server's code and message.
        dispatch("{\"code\":200,\"message\":\"success\",\"enc\":true,\"data\":\"not-encrypted\"}");
        dispatch("{\"code\":10004,\"message\":\"验证码错误\",\"data\":null}");
        dispatch("<html>");
        assertEquals(List.of("7 -1 数据解析异常", "7 10004 验证码错误", "7 -1 数据解析异常"), failures);
        assertEquals(0, successes.size());
    }

    @Test
    public void anEmptyAnswerIsAParseFailure() {
        // An empty string fails like malformed text, with code -1, and nothing reaches the success
        // callback.
        dispatch("");
        assertEquals(List.of("7 -1 数据解析异常"), failures);
        assertEquals(0, successes.size());
    }
}
