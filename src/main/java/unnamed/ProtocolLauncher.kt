package unnamed

import android.content.Context
import android.content.Intent

import com.bellalix.template.privacy.WebActivity
import com.bellalix.template.privacy.WebTwoActivity

/** Opens the protocol pages from any context, an activity's or the application's. */
object ProtocolLauncher {
    @JvmStatic
    fun openUserAgreement(context: Context) = open(context, WebActivity::class.java)

    @JvmStatic
    fun openPrivacyPolicy(context: Context) = open(context, WebTwoActivity::class.java)

    private fun open(context: Context, page: Class<*>) {
        context.startActivity(Intent(context, page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
