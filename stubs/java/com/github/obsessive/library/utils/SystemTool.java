// Stand-in for com.github.obsessive.library.utils.SystemTool (library not served by any registry),
// written from the app's callers: system facts, as AppInfo read them.
package com.github.obsessive.library.utils;

/**
 * Device and app version facts for request headers; answers what AppInfo.init read.
 */
public class SystemTool {

    private static SystemTool instance;

    private SystemTool() {
    }

    public static synchronized SystemTool getInstance() {
        if (instance == null) {
            instance = new SystemTool();
        }
        return instance;
    }

    public String getDeviceId() {
        return AppInfo.getInstance().getDeviceId();
    }

    public String getSystemModel() {
        return AppInfo.getInstance().getSystemModel();
    }

    public String getSystemVersion() {
        return AppInfo.getInstance().getSystemVersion();
    }

    public String getAppVersionName() {
        return AppInfo.getInstance().getVersionName();
    }
}
