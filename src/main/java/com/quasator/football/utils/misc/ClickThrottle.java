/*
 * Reports a click as too fast when it comes under 800 ms after the last accepted click; only
 * accepted clicks update the single static timestamp shared by all callers.
 */
package com.quasator.football.utils.misc;

/**
 * 防止界面重复点击
 */
public class ClickThrottle {
	private static long lastClickTime;
	private static final int CLICK_INTERVAL = 800;

	/**
	 * 是否是快速点击
	 */
	public static boolean isFastClick() {
		long currentTime = System.currentTimeMillis();
		long interval = currentTime - lastClickTime;
		if (0 < interval && interval < CLICK_INTERVAL) {
			return true;
		}
		lastClickTime = currentTime;
		return false;
	}
}
