/*
 * Reads and writes typed values in one private SharedPreferences file named by PREFS_NAME. Each
 * call fetches the preferences through the given Context, and every write goes through
 * EditorCompat, which invokes apply reflectively when that method exists and falls back to commit
 * otherwise. getValue and putValue choose the typed getter or putter from the runtime class of the
 * value passed in.
 */
package com.quasator.football.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * <p>Title: PrefsUtils </p>
 *
 */

public class PrefsUtils {
    public static final String PREFS_NAME = "share_data";

    private static class EditorCompat {
        /**
         * Looked up once, when EditorCompat is first used; null means the method was not found.
         */
        private static final Method APPLY_METHOD = findApplyMethod();

        // 通过反射寻找到apply方法
        private static Method findApplyMethod() {
            try {
                Class<Editor> clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException ignored) {
            }

            return null;
        }

        // 有apply方法时调用apply提交,否则commit
        public static void commitEdits(Editor editor) {
            try {
                if (APPLY_METHOD != null) {
                    // apply updates the in-memory values at once and writes to disk in the
                    // background, so no success flag is returned.
                    APPLY_METHOD.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException ignored) {
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException ignored) {
            }
            // Reached when apply is missing or its reflective call threw; commit writes
            // synchronously and its boolean result is discarded.
            editor.commit();
        }
    }

    /**
     * Removes every key in this file only; other preference files are untouched.
     */
    public static void clearAll(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        editor.clear();
        EditorCompat.commitEdits(editor);
    }

    public static boolean contains2(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        return settings.contains(key);
    }

    /**
     * 获取指定的SharedPreferences值
     *
     * @param key          传入的"键"
     * @param defaultValue 传入的"默认值"
     * @return
     */
    public static Object getValue(Context context, String key,
                                  Object defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        // The default's class picks the getter, so it must match the stored type: reading an int
        // entry with a Long default makes SharedPreferences throw ClassCastException.
        if (defaultValue instanceof String) {
            return settings.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return settings.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return settings.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return settings.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return settings.getLong(key, (Long) defaultValue);
        }
        // Any other default class, including a null default, returns null without reading the
        // store.
        return null;
    }

    /**
     * 获取所有配置
     *
     * @param context
     * @return
     */
    public static Map<String, ?> getAll2(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        return settings.getAll();

    }

    /**
     * 保存每一个配置文件
     *
     * @param key          传入的"键"(根据对象 or String(if v==null))
     * @param defaultValue 默认值(根据对象 or String(if v==null))
     */
    public static void putValue(Context context, String key,
                                Object defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        Editor editor = settings.edit();

        if (defaultValue instanceof String) {
            editor.putString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            editor.putInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            editor.putBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            editor.putFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            editor.putLong(key, (Long) defaultValue);
        } else {
            // Other classes are stored as their toString() text, which getValue can read back only
            // with a String default; a null value throws NullPointerException here.
            editor.putString(key, defaultValue.toString());
        }
        EditorCompat.commitEdits(editor);
    }

    public static void remove(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        editor.remove(key);
        EditorCompat.commitEdits(editor);
    }

}
