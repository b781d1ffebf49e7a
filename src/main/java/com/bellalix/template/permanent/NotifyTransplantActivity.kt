/*
 * A screen that inflates ActivityNotifyTransplantBinding through the base activity's
 * createViewBinding hook. When reportAndFinish runs, it sends a tracking event and closes the
 * activity. A flag in the companion object is shared by all instances for the life of the process.
 * findViewCached looks views up by id and keeps the results in a map.
 */
package com.bellalix.template.permanent

import android.os.Build
import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

import com.telravik.tool.base.activity.AbstractActivity
import com.bellalix.template.databinding.ActivityNotifyTransplantBinding

import unnamed.StatReporter
import unnamed.StringDecoder

class NotifyTransplantActivity : AbstractActivity() {
    companion object {
        /**
         * The flag starts false and only setNotified changes it, so isNotified returns false until
         * setNotified(true) has been called.
         */
        private var notified = false

        fun isNotified(): Boolean {
            val value = notified
            if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecoder.decode(""))
            }
            return value
        }

        fun setNotified(b: Boolean) {
            notified = b
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
        }
    }

    private fun initCheck() {
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

    override fun reportAndFinish() {
        // The fifth argument comes from the launching intent's extras, so it is null if the
        // activity was started without that extra. The event is sent first, and only then is the
        // activity finished.
        StatReporter.trackEvent(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            intent.getStringExtra(StringDecoder.decode("")),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        finish()
    }

    /**
     * The base class receives the general ViewBinding type, while inflateBinding keeps the
     * specific ActivityNotifyTransplantBinding type for direct callers.
     */
    override fun createViewBinding(layoutInflater: LayoutInflater): ViewBinding {
        val binding = inflateBinding(layoutInflater)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return binding
    }

    fun inflateBinding(layoutInflater: LayoutInflater): ActivityNotifyTransplantBinding {
        val binding = ActivityNotifyTransplantBinding.inflate(layoutInflater)
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
        return binding
    }

    override fun onInitComplete() {
    }

    /**
     * Only clearViewCache removes entries, so if the content view is replaced, stale views keep
     * being returned until clearViewCache is called.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()
    fun clearViewCache() {
        viewCache.clear()
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

    fun findViewCached(id: Int): View? {
        if (viewCache[id] == null) {
            // A found view is stored for later calls. If findViewById returns null, the method
            // returns null without caching anything, so the next call for that id searches again.
            viewCache[id] = findViewById<View>(id) ?: return null
        }
        for (i in 0..9) Unit
        return viewCache[id]
    }
}
