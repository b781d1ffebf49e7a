/*
 * Robolectric tests. Building MainActivity shows the privacy dialog, whose content text must name
 * the app and hold clickable spans that open WebActivity then WebTwoActivity, with
 * FLAG_ACTIVITY_NEW_TASK exactly when the CHANNEL meta-data is set. A third test checks that
 * NotifyTransplantActivity finishes after logging its extra's value once.
 */
package com.bellalix.template

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan

import com.bellalix.template.databinding.BodianDialogPrivacyBinding
import com.bellalix.template.permanent.NotifyTransplantActivity
import com.bellalix.template.privacy.BodianPrivacyDialog
import com.bellalix.template.privacy.WebActivity
import com.bellalix.template.privacy.WebTwoActivity
import com.telravik.variant_playlet.MainActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PrivacyAndTrampolineTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun dialogText(): Spanned {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // MainActivity.onCreate shows the dialog, so after setup it is the latest one; the cast
        // fails if the latest dialog is of another type.
        val dialog = ShadowDialog.getLatestDialog() as BodianPrivacyDialog
        return (dialog.binding as BodianDialogPrivacyBinding).tvContent.text as Spanned
    }

    private fun spansOpen(text: Spanned): List<Intent> = text.getSpans(0, text.length, ClickableSpan::class.java).map {
        // Each click is read back at once, because nextStartedActivity removes the intent it
        // returns; a span that starts nothing yields null and fails the component!! in the tests.
        it.onClick((ShadowDialog.getLatestDialog() as BodianPrivacyDialog).binding.root)
        shadowOf(app).nextStartedActivity
    }

    @Test
    fun withoutAChannelTheTextsSpansOpenThePagesFromTheDialog() {
        val text = dialogText()
        assertTrue(text.toString().contains(app.getString(R.string.app_name)))
        val opened = spansOpen(text)
        assertEquals(listOf(WebActivity::class.java.name, WebTwoActivity::class.java.name), opened.map { it.component!!.className })
        assertTrue(opened.none { it.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0 })
    }

    @Test
    fun withAChannelTheSpansOpenTheProtocolLaunchersPages() {
        // CHANNEL goes into the package's application meta-data, where ChannelUtils.getChannel
        // reads it, before dialogText builds MainActivity.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData!!
            .putString("CHANNEL", "store")
        val opened = spansOpen(dialogText())
        assertEquals(listOf(WebActivity::class.java.name, WebTwoActivity::class.java.name), opened.map { it.component!!.className })
        assertTrue(opened.all { it.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0 })
    }

    @Test
    fun trampolineReportsTheIntentsValueAndFinishes() {
        val intent = Intent(app, NotifyTransplantActivity::class.java).putExtra("", "from-notification")
        val activity = Robolectric.buildActivity(NotifyTransplantActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
        // single() fails unless the StatReporter tag logged exactly one line; the leading =
        // matches the key=value form that StatReporter.trackEvent writes.
        assertTrue(ShadowLog.getLogsForTag("StatReporter").single().msg.contains("=from-notification"))

        // The static flag is set and cleared in turn, leaving it false for whatever runs next.
        NotifyTransplantActivity.setNotified(true)
        assertTrue(NotifyTransplantActivity.isNotified())
        NotifyTransplantActivity.setNotified(false)
        assertFalse(NotifyTransplantActivity.isNotified())
    }
}
