/*
 * Keeps one boolean per key in the private collect_flags preferences file. A key never set reads
 * as false, and setCollected saves with apply, which writes to disk in the background.
 */
package unnamed

import android.content.Context

/** Collect flags, one a key, kept in SharedPreferences. */
object CollectNotifier {
    private const val PREFERENCES = "collect_flags"

    fun isCollected(context: Context, key: String): Boolean =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(key, false)

    fun setCollected(context: Context, key: String, collected: Boolean) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(key, collected).apply()
    }
}
