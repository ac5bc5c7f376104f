/*
 * Compile-time constants for this release build: application id, build type, distribution channel,
 * version code and name, and the debug and logging switches.
 */
package com.quasator.football;

public final class BuildInfo {
  public static final boolean debugEnabled = false;
  public static final String applicationId = "com.quasator.football";
  public static final String buildType = "release";
  public static final String channel = "xiaomi";
  public static final int versionCode = 2;
  public static final String versionName = "1.0.1";
  public static final boolean loggingEnabled = false;
}
