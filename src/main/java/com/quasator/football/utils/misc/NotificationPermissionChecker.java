/*
 * Tells whether the app may post notifications by asking AppOpsManager, through reflection, for
 * the mode of the post-notification op for this app's uid and package; only MODE_ALLOWED counts as
 * enabled.
 */
package com.quasator.football.utils.misc;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 检查消息通知权限的辅助工具类
 */

public class NotificationPermissionChecker {
	private final static String CHECK_OP_METHOD = "checkOpNoThrow";
	private final static String OP_POST_NOTIFICATION_FIELD = "OP_POST_NOTIFICATION";
	
	public static boolean isNotificationEnabled(Context context) {
		ApplicationInfo appInfo = context.getApplicationInfo();
		String pkg = context.getApplicationContext().getPackageName();
		int uid = appInfo.uid;

		try {
			AppOpsManager appsOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);

			Class appsOpsManagerClass = Class.forName(AppOpsManager.class.getName());

			// checkOpNoThrow(int, int, String) and the static OP_POST_NOTIFICATION constant are
			// both looked up by name rather than called directly.
			Method checkOp = appsOpsManagerClass.getMethod(CHECK_OP_METHOD, int.class, int.class, String.class);

			Field field = appsOpsManagerClass.getDeclaredField(OP_POST_NOTIFICATION_FIELD);
			int value = (int) field.get(Integer.class);

			int result = (Integer) checkOp.invoke(appsOpsManager, value, uid, pkg);
			return result == AppOpsManager.MODE_ALLOWED;

		} catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException
				| InvocationTargetException | IllegalAccessException e) {
			// Any of the listed reflection failures is printed and falls through to false, so the
			// permission is then reported as off.
			e.printStackTrace();
		}
		return false;
	}
}
