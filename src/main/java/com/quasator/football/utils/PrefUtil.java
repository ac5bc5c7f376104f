/*
 * Wraps one private SharedPreferences file, quantum_football, with typed getters and putters that
 * each open the file by name and save through apply. Serializable objects are stored as strings:
 * putObject runs Java serialization and hex-encodes the bytes with bytesToHex, and getObject
 * reverses this with hexToBytes and deserialization. So only values written by putObject can be
 * read back by getObject.
 */
package com.quasator.football.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.HashMap;

public class PrefUtil {
    private static final String TAG = "PrefUtil";
    private static final String PREF_NAME = "quantum_football";

    /**
     * Decodes two hex characters per byte after upper-casing and trimming; for example, "0a" gives
     * the single byte 10. An odd length or any non-hex character returns null.
     */
    public static byte[] hexToBytes(String hexString) {
        String hex = hexString.toUpperCase().trim();
        if (hex.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < hex.length(); i++) {
            int h = 0;
            int l = 0;

            int c = hex.charAt(i);
            if (c >= '0' && c <= '9') {
                h = c - '0';
            } else if (c >= 'A' && c <= 'F') {
                h = 10 + c - 'A';
            } else {
                return null;
            }

            // Advances i to the low nibble, so each loop pass consumes one pair and i/2 indexes
            // the byte: i=1 writes bytes[0] and i=3 writes bytes[1].
            c = hex.charAt(++i);
            if (c >= '0' && c <= '9') {
                l = c - '0';
            } else if (c >= 'A' && c <= 'F') {
                l = 10 + c - 'A';
            } else {
                return null;
            }
            bytes[i / 2] = (byte) (h * 16 + l);
        }
        return bytes;
    }


    public static String bytesToHex(byte[] raw) {
        if (raw == null) {
            return null;
        }
        if (raw.length == 0)
            return "";
        StringBuffer hex = new StringBuffer(raw.length);
        for (int i = 0; i < raw.length; i++) {
            // Masking with 0xFF turns negative bytes into 0-255, so -1 becomes "ff". Single-digit
            // results get a leading 0, so each byte always becomes two uppercase characters.
            String hexString = Integer.toHexString(raw[i] & 0xFF);
            if (hexString.length() < 2)
                hex.append(0);
            hex.append(hexString.toUpperCase());
        }
        return hex.toString();
    }

    /**
     * 获取bool类型的值
     */
    public static boolean getBoolean2(Context context, String name) {
        // Absent keys read as false.
        return getPrefs(context).getBoolean(name, false);
    }


    /**
     * 获取int类型的值
     */
    public static int getInt2(Context context, String name, int defValue) {
        return getPrefs(context).getInt(name, defValue);
    }


    /**
     * 获取偏好参数
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 获取String类型的值
     */
    public static String getString2(Context context, String name, String defValue) {
        return getPrefs(context).getString(name, defValue);
    }

    /**
     * 存入键值对（Integer）
     */
    public static void putInt(Context context, String name, int value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putInt(name, value);
        editor.apply();
    }

    /**
     * 存入键值对（Boolean）
     */
    public static void putBoolean(Context context, String name, Boolean value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(name, value);
        editor.apply();
    }

    /**
     * 存入一个Object对象，要注意，该对象的属性必须为String或者是可序列化的对象，否则会抛出异常
     */
    public static void putObject(Context context, String name, Object value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        // apply is reached only if serialization succeeded, so a value that makes writeObject
        // throw leaves the existing entry untouched.
        try {
            // 存入的对象必须为可序列化对象，否则抛出异常
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(value);

            byte[] bs = baos.toByteArray();

            String encodeString = bytesToHex(bs);
            editor.putString(name, encodeString);

            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("PrefUtil", "" + e.getStackTrace().toString());
        }
    }

    /**
     * 存入键值对（String）
     */
    public static void putString(Context context, String name, String value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString(name, value);
        editor.apply();
    }

    /**
     * 存入键值对 HashMap<String, Object>
     */
    public static void putAll(Context context, HashMap<String, Object> map) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        for (String s : map.keySet()) {
            // Boolean values are stored as booleans and every other value is cast to String. Any
            // other type throws ClassCastException before apply, and then nothing from the map is
            // saved.
            if (map.get(s).getClass() == Boolean.class) {
                editor.putBoolean(s, (Boolean) map.get(s));
            } else {
                editor.putString(s, (String) map.get(s));
            }
        }
        editor.apply();
    }

    /**
     * 取出键值为name的Object对象，要注意：只有通过putObject方法存入的对象，才能用该方法取出来，否则返回值为null，或者造成应用程序崩溃
     */
    public static Object getObject(Context context, String name) {
        SharedPreferences shar = getPrefs(context);
        try {
            if (shar.contains(name)) {
                String str = shar.getString(name, "");

                // A key stored with an empty string reads as null.
                if (TextUtils.isEmpty(str)) return null;
                byte[] bytes = hexToBytes(str);
                ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
                ObjectInputStream ois = new ObjectInputStream(bais);
                return ois.readObject();
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Missing keys and caught deserialization failures both end here as null, so callers
        // cannot tell them apart.
        return null;
    }

}
