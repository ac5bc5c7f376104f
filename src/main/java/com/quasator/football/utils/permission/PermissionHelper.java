/*
 * Runtime permission requests are built per call with with(), requestCode() and permissions(), and
 * sent with request(). request() asks the system only for the permissions still denied; when none
 * are left, it calls the activity's matching @PermissionSucceed method directly. The activity must
 * forward its result, with the same request code, to the static onRequestPermissionsResult. That
 * method checks the current grant state again and calls the @PermissionSucceed or @PermissionFail
 * method. Both paths go through invoke, which finds the annotated methods by reflection on the
 * activity's own class.
 */
package com.quasator.football.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请:
 * PermissionHelper.with(activity).requestCode(code).permissions(...).request();
 * The activity forwards onRequestPermissionsResult to the static method here, which calls the
 * activity's @PermissionSucceed or @PermissionFail method carrying the same requestCode.
 */
public class PermissionHelper {

    private final Activity activity;
    private int requestCode;
    /**
     * An empty default means request() without permissions() finds nothing denied and runs the
     * succeed method at once.
     */
    private String[] permissions = new String[0];

    private PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * A fresh builder is made on every call, so no state is shared between requests.
     */
    public static PermissionHelper with(Activity activity) {
        return new PermissionHelper(activity);
    }

    public PermissionHelper requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionHelper permissions(String... permissions) {
        // Null is turned into an empty array so that findDenied and request() need no null case.
        this.permissions = permissions == null ? new String[0] : permissions;
        return this;
    }

    /**
     * Asks only for the permissions not yet granted; when all are granted already the succeed
     * method runs at once.
     */
    public void request() {
        List<String> denied = findDenied(activity, permissions);
        if (denied.isEmpty()) {
            invoke(activity, PermissionSucceed.class, requestCode);
        } else {
            // The activity gets this code back and must pass it unchanged to
            // onRequestPermissionsResult, or no annotated method will match.
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[denied.size()]), requestCode);
        }
    }

    /**
     * The decision comes from calling checkSelfPermission again, not from the system's grant
     * results. If any listed permission is still denied, the fail method runs.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions) {
        if (findDenied(activity, permissions).isEmpty()) {
            invoke(activity, PermissionSucceed.class, requestCode);
        } else {
            invoke(activity, PermissionFail.class, requestCode);
        }
    }

    /**
     * Returns the permissions that are not granted, in their given order; a null array gives an
     * empty list.
     */
    private static List<String> findDenied(Activity activity, String[] permissions) {
        List<String> denied = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
        }
        return denied;
    }

    /**
     * getDeclaredMethods covers only methods declared in the activity's own class, not inherited
     * ones. Every method carrying the annotation with a matching code is called, so two matching
     * methods both run.
     */
    private static void invoke(Activity activity, Class<? extends Annotation> type, int requestCode) {
        for (Method method : activity.getClass().getDeclaredMethods()) {
            Annotation annotation = method.getAnnotation(type);
            if (annotation == null) {
                continue;
            }
            // The two annotation types share no common type, so the requested type decides which
            // requestCode() accessor is read.
            int code = annotation instanceof PermissionSucceed
                    ? ((PermissionSucceed) annotation).requestCode()
                    : ((PermissionFail) annotation).requestCode();
            if (code != requestCode) {
                continue;
            }
            try {
                // Needed so that private annotated methods can be called.
                method.setAccessible(true);
                // Called with no arguments; a method that declares parameters fails here and ends
                // up in the catch below.
                method.invoke(activity);
            } catch (Exception e) {
                // Reflection errors, and exceptions thrown by the called method (wrapped in
                // InvocationTargetException), are rethrown unchecked.
                throw new RuntimeException(e);
            }
        }
    }
}
