// Stand-in for the com.zx SDK, which no registry here serves: its error reports, written to the Android log.
package com.zx.permission;

public final class ErrorReporter {
  public static final String TAG = "ZxSdkError";

  private ErrorReporter() {}

  public static void report(Throwable error, String message) {
    android.util.Log.e(TAG, message, error);
  }
}
