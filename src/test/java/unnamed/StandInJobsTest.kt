/*
 * Checks three helpers through what they leave in the Android log and in shared counters. These
 * are RepeatedlyClick's detection of rapid taps, PermissionTask's handling of a refused SDK init,
 * and ShapeLinearLayout's background, built from an item layout's attributes.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.telravik.tool.base.ext.RepeatedlyClick
import com.telravik.variant_playlet.databinding.ItemRecord1Binding
import com.zx.permission.ErrorReporter
import com.zx.permission.Log
import com.zx.permission.PermissionTask
import com.zx.permission.SdkManager
import com.zx.permission.SessionManager
import com.zx.sdk.api.PermissionCallback

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class StandInJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Taps one view the given number of times, waiting gapMillis between taps, and returns how
     * often onRepeatedClick fired.
     */
    private fun tapCount(taps: Int, gapMillis: Long): Int {
        var repeated = 0
        val click = object : RepeatedlyClick() {
            override fun onRepeatedClick(view: View) {
                repeated++
            }
        }
        val view = View(app)
        repeat(taps) {
            click.onClick(view)
            Thread.sleep(gapMillis)
        }
        return repeated
    }

    @Test
    fun repeatedlyClickCallsOnceForElevenTapsWithinTwoSecondsAndTracksEachTap() {
        // Ten quick taps do not fire it, while eleven fire it exactly once.
        assertEquals(0, tapCount(10, 0))
        assertEquals(1, tapCount(11, 0))
        // RepeatedlyClick reads the wall clock.
        assertEquals(0, tapCount(11, 250))
        // Every tap is tracked, whatever its timing: 10 + 11 + 11 = 32 log lines.
        assertEquals(32, ShadowLog.getLogsForTag(SensorsDataAutoTrackHelper.TAG).size)
    }

    @Test
    fun permissionTaskReportsLogsTheRefusalAndStillAuthorizes() {
        // The tracker lives in a static holder and keeps counting across calls, so the test
        // compares against the count from before.
        val before = SessionManager.Holder.session.tracker.reports
        var authorized = 0
        // SdkManager.init always throws, yet the task still reports once and calls back once.
        PermissionTask(SdkManager.getInstance(), PermissionCallback { authorized++ }).run()
        assertEquals(before + 1, SessionManager.Holder.session.tracker.reports)
        assertEquals(1, authorized)
        // Exactly one error-level line appears under the SDK's log tag, for the refusal.
        assertEquals(android.util.Log.ERROR, ShadowLog.getLogsForTag(Log.TAG).single { it.type == android.util.Log.ERROR }.type)
        assertTrue(ShadowLog.getLogsForTag(ErrorReporter.TAG).isEmpty())

        val failure = IllegalStateException("callback failed")
        // An exception thrown by the callback ends up in ErrorReporter's log together with that
        // same throwable.
        PermissionTask(SdkManager.getInstance(), PermissionCallback { throw failure }).run()
        assertEquals(failure, ShadowLog.getLogsForTag(ErrorReporter.TAG).single().throwable)
    }

    @Test
    fun shapeLinearLayoutPaintsTheColourAndRadiusOfItsAttributes() {
        val item = ItemRecord1Binding.inflate(LayoutInflater.from(app))
        val background = item.contentLayout.background as GradientDrawable
        assertEquals(0xFFFFF3E0.toInt(), background.color!!.defaultColor)
        // The radius is 12 dp converted to pixels using the display density.
        assertEquals(12 * app.resources.displayMetrics.density, background.cornerRadius)
    }
}
