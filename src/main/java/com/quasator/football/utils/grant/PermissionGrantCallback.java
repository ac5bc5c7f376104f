package com.quasator.football.utils.grant;

/**
 * Result of PermissionGrantHelper.requestPermissions: granted when every permission was granted,
 * otherwise denied with the first permission refused.
 */
public interface PermissionGrantCallback {

    void onGranted();

    void onDenied(String deniedPermission);
}
