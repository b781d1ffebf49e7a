/*
 * Drives MainActivity under Robolectric through its privacy dialog. Agreeing dismisses the dialog
 * and leaves the bottom tabs swapping the fragment shown in page_container. Disagreeing finishes
 * the activity.
 */
package com.telravik.variant_playlet

import android.os.Looper
import android.view.View

import com.bellalix.template.databinding.BodianDialogPrivacyBinding
import com.bellalix.template.privacy.BodianPrivacyDialog
import com.telravik.variant_playlet.renwu.RenWuFragment
import com.telravik.variant_playlet.renwu.ReocrdFragment
import com.telravik.variant_playlet.renwu.ZhuanJiFragment

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Property initializers run in declaration order, so this runs after the activity is set up.
     * By then the privacy dialog is already showing, which makes it the latest dialog.
     */
    private val dialog = ShadowDialog.getLatestDialog() as BodianPrivacyDialog
    private val buttons = dialog.binding as BodianDialogPrivacyBinding

    private fun click(view: View?) {
        view!!.performClick()
        // Idling the main looper runs the work the click posted, such as fragment transactions,
        // before the test asserts on it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Gives null until some fragment has been committed to the container.
     */
    private fun page() = activity.supportFragmentManager.findFragmentById(R.id.page_container)

    @Test
    fun agreeShowsThePagesThroughTheRoutesUnderTheirTabs() {
        assertTrue(dialog.isShowing)
        click(buttons.btnAgree)
        assertFalse(dialog.isShowing)
        // After agreeing, the RenWu page is shown before any tab is tapped.
        assertTrue(page() is RenWuFragment)
        click(activity.findViewById<View>(R.id.tab_zhuanji))
        assertTrue(page() is ZhuanJiFragment)
        click(activity.findViewById<View>(R.id.tab_record))
        assertTrue(page() is ReocrdFragment)
        click(activity.findViewById<View>(R.id.tab_renwu))
        assertTrue(page() is RenWuFragment)
    }

    @Test
    fun disagreeFinishes() {
        click(buttons.btnDisagree)
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }
}
