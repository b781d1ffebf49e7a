package unnamed

import android.util.Log

/** Reports the app's events. The analytics server can't be had here: each event goes to the Android log. */
object StatReporter {
    private const val TAG = "StatReporter"

    @JvmStatic
    fun trackEvent(
        event: String,
        key1: String, value1: String,
        key2: String, value2: String?,
        key3: String, value3: String
    ) {
        Log.i(TAG, "$event {$key1=$value1, $key2=$value2, $key3=$value3}")
    }
}
