package unnamed

import android.content.Context
import android.content.pm.PackageManager

/** The app's distribution channel, set in the manifest as the meta-data CHANNEL. */
object ChannelUtils {
    @JvmStatic
    fun getChannel(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("CHANNEL") ?: ""
    }
}
