// Stand-in for the com.zx SDK, which no registry here serves: its log, written to the Android log.
package com.zx.permission;

public final class Log {
  public static final String TAG = "ZxSdk";

  private Log() {}

  public static void info(String message) {
    android.util.Log.i(TAG, String.valueOf(message));
  }

  public static void error(String message) {
    android.util.Log.e(TAG, String.valueOf(message));
  }
}
