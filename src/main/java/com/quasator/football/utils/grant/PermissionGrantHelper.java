/*
 * Keeps one pending permission callback in a lazily created singleton. requestPermissions filters
 * out permissions that are already granted, then either answers onGranted at once or stores the
 * callback and asks the system for the rest. The activity must forward its
 * onRequestPermissionsResult to this helper's method, which takes the stored callback, clears it,
 * and reports the first refused permission or success. A second request made before the first
 * answer arrives replaces the stored callback.
 */
package com.quasator.football.utils.grant;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请: one request at a time. The activity forwards onRequestPermissionsResult here, and the
 * waiting callback gets the answer.
 */
public class PermissionGrantHelper {

    /**
     * Passed to the system with every request, but onRequestPermissionsResult receives no request
     * code and never compares against it.
     */
    private static final int REQUEST_CODE = 0x7f0f;

    /**
     * Volatile so that the double-checked locking in getInstance gives other threads a fully
     * constructed instance.
     */
    private static volatile PermissionGrantHelper instance;

    /**
     * Null whenever no answer is awaited; set only when the system dialog is actually requested.
     */
    private PermissionGrantCallback callback;

    public static PermissionGrantHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionGrantHelper.class) {
                if (instance == null) {
                    instance = new PermissionGrantHelper();
                }
            }
        }
        return instance;
    }

    private PermissionGrantHelper() {
    }

    /**
     * Permissions already granted are not asked again; with none left the callback is granted
     * at once.
     */
    public void requestPermissions(Activity activity, String[] permissions, PermissionGrantCallback callback) {
        // Only permissions not yet granted are asked for: with CAMERA already granted, asking for
        // CAMERA and RECORD_AUDIO sends just RECORD_AUDIO.
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // With nothing left to ask, which includes an empty permissions array, onGranted runs
        // synchronously and any earlier pending callback is dropped.
        if (denied.isEmpty()) {
            this.callback = null;
            callback.onGranted();
        } else {
            // Stored before the system request so the forwarded result can find it.
            this.callback = callback;
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[denied.size()]), REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        // Cleared before the callback runs, so each stored callback is answered at most once and a
        // new request started from inside onGranted or onDenied is not wiped afterwards.
        PermissionGrantCallback waiting = callback;
        if (waiting == null) {
            return;
        }
        callback = null;
        // An empty result array counts as a denial of the first permission, or of null when no
        // permission names came back either.
        if (grantResults.length == 0) {
            waiting.onDenied(permissions.length > 0 ? permissions[0] : null);
            return;
        }
        // Walks to the end of the shorter array and reports the first refusal: results GRANTED,
        // DENIED for permissions A, B give onDenied(B).
        for (int i = 0; i < grantResults.length && i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                waiting.onDenied(permissions[i]);
                return;
            }
        }
        waiting.onGranted();
    }
}
