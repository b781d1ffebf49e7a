// Stand-in for the SensorsData analytics SDK, which no registry here serves: it records each
// tracked click in the Android log instead of sending it to the analytics service.
package com.sensorsdata.analytics.android.sdk;

import android.util.Log;
import android.view.View;

public final class SensorsDataAutoTrackHelper {
  public static final String TAG = "SensorsData";

  private SensorsDataAutoTrackHelper() {}

  public static void trackViewOnClick(View view) {
    Log.i(TAG, "trackViewOnClick " + view.getClass().getSimpleName() + " id=" + view.getId());
  }
}
