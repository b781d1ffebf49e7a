/*
 * Checks single parts of the app's modules under Robolectric. These are the rounded player view's
 * corner clipping, ClippingMediaPeriod's end, read and discontinuity handling, BaseHuyiActivity's
 * lifecycle defaults, the ARouter route and provider tables, and a BufferOverflow case map.
 * FakePeriod is the scripted child of the clipping period: its public fields decide what that
 * period sees. The tests change those fields between calls to walk through each branch.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View.MeasureSpec

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.cyridor.yun.meteor.page.RoundedStyledPlayerView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.FormatHolder
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.decoder.DecoderInputBuffer
import com.google.android.exoplayer2.source.ClippingMediaSource.IllegalClippingException
import com.google.android.exoplayer2.source.MediaPeriod
import com.google.android.exoplayer2.source.SampleStream
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.obraren.module_push.notify.BaseHuyiActivity
import com.telravik.variant_playlet.renwu.RenWuFragment
import com.telravik.variant_playlet.renwu.ReocrdFragment
import com.telravik.variant_playlet.renwu.ZhuanJiFragment

import androidx.lifecycle.component.IActivityLifecycle

import kotlinx.coroutines.channels.BufferOverflow

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ModulePartsTest {
    /** A media period of the test's own: it hands out one stream whose samples are at sampleTimeUs. */
    private class FakePeriod : MediaPeriod {
        /**
         * Each of these four fields is returned as it stands by the matching getter or by
         * readData, so a test sets them before the call it checks.
         */
        var bufferedUs = 0L
        var nextLoadUs = 0L
        var sampleTimeUs = 0L
        /**
         * RESULT_NOTHING_READ stands for a sample that is not buffered yet.
         */
        var readResult = C.RESULT_BUFFER_READ
        val stream = object : SampleStream {
            override fun isReady() = true
            override fun maybeThrowError() {}
            override fun skipData(positionUs: Long) = 0
            override fun readData(formatHolder: FormatHolder, buffer: DecoderInputBuffer, readFlags: Int): Int {
                // Stamps the buffer with sampleTimeUs whatever the result, so the clipping wrapper
                // can compare that time with its end.
                buffer.timeUs = sampleTimeUs
                return readResult
            }
        }

        override fun prepare(callback: MediaPeriod.Callback, positionUs: Long) {}
        override fun maybeThrowPrepareError() {}
        override fun getTrackGroups() = TrackGroupArray.EMPTY
        override fun selectTracks(
            selections: Array<ExoTrackSelection>, mayRetainStreamFlags: BooleanArray,
            streams: Array<SampleStream>, streamResetFlags: BooleanArray, positionUs: Long
        ): Long {
            // Fills slot 0, the only stream there is, which the clipping period then wraps.
            streams[0] = stream
            return positionUs
        }
        override fun discardBuffer(positionUs: Long, toKeyframe: Boolean) {}
        /**
         * The child never reports a discontinuity, so any value the clipping period returns is its
         * own.
         */
        override fun readDiscontinuity() = C.TIME_UNSET
        override fun seekToUs(positionUs: Long) = positionUs
        override fun getAdjustedSeekPositionUs(positionUs: Long, seekParameters: SeekParameters) = positionUs
        override fun getBufferedPositionUs() = bufferedUs
        override fun getNextLoadPositionUs() = nextLoadUs
        override fun continueLoading(positionUs: Long) = false
        override fun isLoading() = false
        override fun reevaluateBuffer(positionUs: Long) {}
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun roundedPlayerViewShowsThePlayerInsideItsRoundedCornersOnly() {
        val view = RoundedStyledPlayerView(RuntimeEnvironment.getApplication())
        assertSame(view.getChildAt(0), view.playerView)
        assertFalse(view.playerView.useController)

        // A red background makes every pixel that the player covers opaque.
        view.playerView.setBackgroundColor(Color.RED)
        // Lays the view out at exactly 200 by 100 px. The rounded corners then leave the four
        // extreme corner pixels undrawn, while the middle of each edge stays covered.
        view.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY))
        view.layout(0, 0, 200, 100)
        val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The centre, and points one pixel inside the top, left and right edges (198 is one in
        // from 199), lie inside the rounded shape.
        for ((x, y) in listOf(100 to 50, 100 to 1, 1 to 50, 198 to 50)) {
            assertEquals(255, Color.alpha(bitmap.getPixel(x, y)))
        }
        // The corner pixels fall outside the rounded corners, so the bitmap keeps its initial
        // alpha of 0 there.
        for ((x, y) in listOf(0 to 0, 199 to 0, 0 to 99, 199 to 99)) {
            assertEquals(0, Color.alpha(bitmap.getPixel(x, y)))
        }
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun clippingPeriodEndsAtEndUs() {
        val child = FakePeriod()
        // Clips the child to the window from 0 to 1000 µs.
        val period = ClippingMediaPeriod(child, false, 0, 1000)
        child.bufferedUs = 999
        child.nextLoadUs = 999
        // Below the end, positions pass straight through. At 1000, the end, both positions become
        // TIME_END_OF_SOURCE, so the clipped period counts as fully loaded.
        assertEquals(999, period.bufferedPositionUs)
        assertEquals(999, period.nextLoadPositionUs)
        child.bufferedUs = 1000
        child.nextLoadUs = 1000
        assertEquals(C.TIME_END_OF_SOURCE, period.bufferedPositionUs)
        assertEquals(C.TIME_END_OF_SOURCE, period.nextLoadPositionUs)

        // The player hands in arrays of nullable entries, which ExoPlayer's Java signature does not show.
        val streams = arrayOfNulls<SampleStream>(1) as Array<SampleStream>
        // Puts the clipping wrapper around the child's stream into slot 0, so later reads go
        // through the wrapper.
        period.selectTracks(arrayOfNulls<ExoTrackSelection>(1) as Array<ExoTrackSelection>, BooleanArray(1), streams, BooleanArray(1), 0)
        val buffer = DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_DISABLED)
        // A sample at 1000, the end, still reads as BUFFER_READ, but the buffer comes back flagged
        // as end of stream.
        child.sampleTimeUs = 1000
        assertEquals(C.RESULT_BUFFER_READ, streams[0].readData(FormatHolder(), buffer, 0))
        assertTrue(buffer.isEndOfStream)
        // Once end of stream has been sent, even an early sample at 10 still yields end of stream.
        child.sampleTimeUs = 10
        buffer.clear()
        streams[0].readData(FormatHolder(), buffer, 0)
        assertTrue(buffer.isEndOfStream)

        // Seeking clears that ended state, so the sample at 10 comes through as data with its own
        // time.
        period.seekToUs(10)
        buffer.clear()
        streams[0].readData(FormatHolder(), buffer, 0)
        assertFalse(buffer.isEndOfStream)
        assertEquals(10, buffer.timeUs)

        // Loading has passed the end, but this stream's next sample is not buffered yet: it has not ended.
        child.bufferedUs = 500
        // Nothing is read and the buffered position, 500, is short of the end, so no end flag is
        // set yet.
        child.readResult = C.RESULT_NOTHING_READ
        buffer.clear()
        assertEquals(C.RESULT_NOTHING_READ, streams[0].readData(FormatHolder(), buffer, 0))
        assertFalse(buffer.isEndOfStream)
        // When buffered reaches 1000, the same empty read turns into BUFFER_READ with end of
        // stream.
        child.bufferedUs = 1000
        assertEquals(C.RESULT_BUFFER_READ, streams[0].readData(FormatHolder(), buffer, 0))
        assertTrue(buffer.isEndOfStream)
    }

    @Test
    fun clippingPeriodReportsTheInitialDiscontinuityOnceAndThrowsItsClippingError() {
        // This period starts with a pending initial discontinuity. The first readDiscontinuity
        // returns the start, 100, and clears that pending state.
        val period = ClippingMediaPeriod(FakePeriod(), true, 100, 1000)
        assertEquals(100, period.readDiscontinuity())
        assertFalse(period.hasPendingInitialDiscontinuity())
        // After that, the child's TIME_UNSET passes through.
        assertEquals(C.TIME_UNSET, period.readDiscontinuity())

        val error = IllegalClippingException(IllegalClippingException.REASON_START_EXCEEDS_END)
        period.setClippingError(error)
        // The stored error is rethrown as the same instance.
        assertSame(error, assertThrows(IllegalClippingException::class.java) { period.maybeThrowPrepareError() })
    }

    @Test
    fun baseHuyiActivityLeavesBackAndResourcesAlone() {
        val component: IActivityLifecycle = BaseHuyiActivity()
        val resources: Resources = RuntimeEnvironment.getApplication().resources
        // Back is left unhandled (false), and getResources hands back the given Resources
        // unchanged.
        assertFalse(component.onBackPressed())
        assertSame(resources, component.getResources(resources))
    }

    @Test
    fun routeTablesResolveEveryPathAndProvider() {
        // Maps each path to the class its navigation must build.
        val paths = mapOf(
            "/lib_widget/IModuleWidgetService" to ModuleWidgetService::class.java,
            "/push/provider/PushProviderService" to PushService::class.java,
            "/toolark/arkutils" to ArkUtilsService::class.java,
            "/toolconfig/config" to ToolConfigService::class.java,
            "/toolecpm/ecpm" to EcpmService::class.java,
            "/toollaunch/provider/ToolLaunchService" to ToolLaunchService::class.java,
            "/toolscreen/provider/ToolScreenService" to ToolScreenService::class.java,
            "/toolstatistics/statistics" to StatisticsService::class.java,
            "/toolwebview/provider/webviewService" to ToolWebviewService::class.java,
            "/fengyun/RenWuFragment" to RenWuFragment::class.java,
            "/fengyun/ZhuanJiFragment" to ZhuanJiFragment::class.java,
            "/fengyun/ReocrdFragment" to ReocrdFragment::class.java
        )
        for ((path, type) in paths) {
            // The path serves as the assertion message, so a failure names the route.
            assertEquals(path, type, ARouter.getInstance().build(path).navigation()!!.javaClass)
        }
        val services = mapOf(
            "com.tools.base.router.IModuleWidgetService" to ModuleWidgetService::class.java,
            "com.telravik.tool.router.service.IPushService" to PushService::class.java,
            "com.telravik.tool.router.service.IArkUtilService" to ArkUtilsService::class.java,
            "com.telravik.tool.router.service.IToolConfigService" to ToolConfigService::class.java,
            "com.telravik.tool.router.service.IEcpmService" to EcpmService::class.java,
            "com.telravik.tool.router.service.IStatisticsService" to StatisticsService::class.java,
            "com.telravik.tool.router.service.ILaunchModuleService" to ToolLaunchService::class.java,
            "com.telravik.tool.router.service.IToolScreenService" to ToolScreenService::class.java,
            "com.telravik.tool.router.service.IToolWebFunctionService" to ToolWebviewService::class.java
        )
        for ((name, type) in services) {
            // buildProvider looks a provider up by interface name, and completion fills in the
            // instance whose class is then checked.
            val postcard = LogisticsCenter.buildProvider(name)
            LogisticsCenter.completion(postcard)
            assertEquals(name, type, postcard.provider.javaClass)
        }
    }

    @Test
    fun bufferOverflowSwitchMapNumbersEachCase() {
        val cases = BufferOverflowSwitchMap.`$SwitchMap$kotlinx$coroutines$channels$BufferOverflow`
        // Each constant's ordinal must map to its case number, 1, 2 and 3 in declaration order.
        assertEquals(listOf(1, 2, 3), BufferOverflow.values().map { cases[it.ordinal] })
    }
}
