/*
 * Exercises the renwu pages end to end under Robolectric. Each test either opens MainActivity,
 * agrees to the privacy dialog and taps a tab, or builds one of the secondary activities directly.
 * It then clicks views and checks the started intents, drawable resource ids, Glide targets and
 * stored preferences. Collect taps are checked both on screen and through CollectNotifier's flag
 * and the JSON list that collection() reads back. The tests therefore rely on every page writing
 * to the same stored state.
 */
package com.telravik.variant_playlet.renwu

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.bellalix.template.databinding.BodianDialogPrivacyBinding
import com.bellalix.template.privacy.BodianPrivacyDialog
import com.bumptech.glide.R as GlideR
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telravik.variant_playlet.MainActivity
import com.telravik.variant_playlet.R
import com.telravik.variant_playlet.databinding.ActivityAddRecordBinding
import com.telravik.variant_playlet.databinding.ActivityCollectBinding
import com.telravik.variant_playlet.databinding.ActivityRenwuDetailBinding
import com.telravik.variant_playlet.databinding.FragmentRecordBinding
import com.telravik.variant_playlet.databinding.FragmentRenwuBinding
import com.telravik.variant_playlet.databinding.FragmentZhuanjiBinding
import com.telravik.variant_playlet.renwu.ReocrdFragment.RecordInfo
import com.telravik.variant_playlet.renwu.RenWuFragment.RenwuInfo

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

import unnamed.CollectNotifier

// Every hidden preference name, key and extra name is "": the pages share one flag, one list and one extra.
@RunWith(RobolectricTestRunner::class)
class RenwuPagesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by openTab, so a test that calls main.pause() must open a tab first.
     */
    private lateinit var main: ActivityController<MainActivity>

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(view: View?) {
        view!!.performClick()
        idle()
    }

    /**
     * Builds a fresh MainActivity on each call and replaces main, so a loop that calls it twice
     * drives the second activity. The agree click must come before the tab click, because the
     * tabs' pages appear only after agreeing.
     */
    private fun openTab(tab: Int): Fragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        click(((ShadowDialog.getLatestDialog() as BodianPrivacyDialog).binding as BodianDialogPrivacyBinding).btnAgree)
        click(main.get().findViewById<View>(tab))
        return main.get().supportFragmentManager.findFragmentById(R.id.page_container)!!
    }

    /**
     * The first child of the content frame is the root of the inflated layout, which is what the
     * generated binding's bind() expects.
     */
    private fun content(activity: Activity) = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    /**
     * Pops the next started intent that has not been read yet, so each call consumes one. A test
     * that starts several activities reads their intents in start order.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    /**
     * The resource id the ImageView's drawable was created from, which tells the selected and
     * normal collect icons apart.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * The string form of the request Glide keeps on this tag. The tests look for "model=<res id>,"
     * in it, and the trailing comma stops one id from matching as the prefix of a longer one.
     */
    private fun cover(view: ImageView) = view.getTag(GlideR.id.glide_custom_view_target_tag).toString()

    /**
     * A missing entry reads as the empty default, which is replaced by an empty JSON array so that
     * parsing always sees an array.
     */
    private fun collection(): List<RenwuInfo> =
        JSON.parseArray(app.getSharedPreferences("", 0).getString("", "")!!.ifEmpty { "[]" }, RenwuInfo::class.java)

    @Suppress("UNCHECKED_CAST")
    private fun <T> items(list: RecyclerView) = (list.adapter as BaseQuickAdapter<T, *>).data

    /**
     * Non-null only once layout has bound that position; the click helper idles the looper, so the
     * list has been laid out by then.
     */
    private fun item(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun charactersStepRoundAndOpenTheDetail() {
        val page = FragmentRenwuBinding.bind(openTab(R.id.tab_renwu).requireView())
        // Four steps through three covers: the fourth expectation, wenhua1 again, shows that
        // btnNext wraps around after wenhua3.
        for (art in listOf(R.mipmap.wenhua1, R.mipmap.wenhua2, R.mipmap.wenhua3, R.mipmap.wenhua1)) {
            assertTrue(cover(page.ivCover).contains("model=$art,"))
            click(page.btnNext)
        }
        // Tapping the cover starts the detail activity with TYPE_RENWU.
        click(page.ivCover)
        val detail = started()
        assertEquals(RenwuDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(RenwuDetailActivity.TYPE_RENWU, detail.getIntExtra(RenwuDetailActivity.EXTRA_TYPE, 0))
    }

    @Test
    fun charactersCollectAndShowTheStoredFlagOnResume() {
        val page = FragmentRenwuBinding.bind(openTab(R.id.tab_renwu).requireView())
        click(page.ivCollect)
        assertEquals(R.mipmap.iv_collect_selected, icon(page.ivCollect))
        assertTrue(CollectNotifier.isCollected(app, ""))
        // Collecting stores the character currently shown, here the first cover, and uncollecting
        // removes it again.
        assertEquals(listOf(R.mipmap.wenhua1), collection().map { it.pic })
        click(page.ivCollect)
        assertEquals(R.mipmap.iv_collect_normal, icon(page.ivCollect))
        assertFalse(CollectNotifier.isCollected(app, ""))
        assertTrue(collection().isEmpty())

        // The flag is changed behind the page's back, then pause and resume follow. The icon
        // changing shows that the page rereads the flag on resume instead of keeping its old
        // value.
        CollectNotifier.setCollected(app, "", true)
        main.pause().resume()
        assertEquals(R.mipmap.iv_collect_selected, icon(page.ivCollect))
    }

    @Test
    fun biographiesShowFiveChangeOpenAndCollect() {
        val list = FragmentZhuanjiBinding.bind(openTab(R.id.tab_zhuanji).requireView()).rvList
        val shown = items<RenwuInfo>(list).map { it.pic }
        assertEquals(5, shown.size)
        // tv_change is looked up on the activity rather than through the page binding.
        click(main.get().findViewById<View>(R.id.tv_change))
        assertEquals(5, items<RenwuInfo>(list).size)
        // The change still yields five items, and assertNotEquals only proves that their pictures
        // or order differ.
        assertNotEquals(shown, items<RenwuInfo>(list).map { it.pic })
        idle()

        click(item(list, 0))
        assertEquals(RenwuDetailActivity.TYPE_ZHUANJI, started().getIntExtra(RenwuDetailActivity.EXTRA_TYPE, 0))

        val collect = item(list, 0).findViewById<ImageView>(R.id.item_iv_collect)!!
        click(collect)
        assertEquals(R.mipmap.iv_collect_selected, icon(collect))
        assertTrue(CollectNotifier.isCollected(app, ""))
        // The stored list holds exactly the first item shown after the change.
        assertEquals(listOf(items<RenwuInfo>(list)[0].pic), collection().map { it.pic })
        click(collect)
        assertEquals(R.mipmap.iv_collect_normal, icon(collect))
        assertTrue(collection().isEmpty())
    }

    @Test
    fun collectTapUncollectsWhatAnEarlierSessionCollected() {
        // The same scenario runs on both tabs. The state is seeded again on each pass, because the
        // first pass ends with nothing stored.
        for (tab in listOf(R.id.tab_renwu, R.id.tab_zhuanji)) {
            CollectNotifier.setCollected(app, "", true)
            // Seeds a collected entry as an earlier session would. The page must start with the
            // selected icon, and one tap must clear both the flag and the list.
            CollectActivity.addCollected(app, "", RenwuInfo(R.mipmap.wenhua1, "", "", "", true))
            val view = openTab(tab).requireView()
            val collect = if (tab == R.id.tab_renwu) FragmentRenwuBinding.bind(view).ivCollect
                else item(FragmentZhuanjiBinding.bind(view).rvList, 0).findViewById<ImageView>(R.id.item_iv_collect)!!
            assertEquals(R.mipmap.iv_collect_selected, icon(collect))
            click(collect)
            assertEquals(R.mipmap.iv_collect_normal, icon(collect))
            assertFalse(CollectNotifier.isCollected(app, ""))
            assertTrue(collection().isEmpty())
        }
    }

    @Test
    fun notesListAddTrashAndOpenTheCollections() {
        // Two notes are stored before the page opens. The list shows a TYPE_SPECIAL row first,
        // then the notes with the later one first.
        ReocrdFragment.add(app, "", RecordInfo(1, "older", RecordInfo.TYPE_NORMAL))
        ReocrdFragment.add(app, "", RecordInfo(2, "newer", RecordInfo.TYPE_NORMAL))
        val page = FragmentRecordBinding.bind(openTab(R.id.tab_record).requireView())
        val notes = items<RecordInfo>(page.recyclerView)
        assertEquals(listOf(RecordInfo.TYPE_SPECIAL, RecordInfo.TYPE_NORMAL, RecordInfo.TYPE_NORMAL), notes.map { it.type })
        assertEquals(listOf("newer", "older"), notes.drop(1).map { it.desc })

        // Row 0, the TYPE_SPECIAL row, opens AddRecordActivity.
        click(item(page.recyclerView, 0))
        assertEquals(AddRecordActivity::class.java.name, started().component!!.className)
        // Trashing row 1, the "newer" note, removes it from the adapter's list in place, which is
        // why the same notes reference now shows only "older". It also removes the note from
        // storage.
        click(item(page.recyclerView, 1).findViewById(R.id.iv_trash))
        assertEquals(listOf("older"), notes.drop(1).map { it.desc })
        assertEquals(listOf("older"), ReocrdFragment.load(app, "").map { it.desc })

        // Both collect entries open CollectActivity.
        for (entry in listOf(page.collectEntry, page.collectEntrySecond)) {
            click(entry)
            assertEquals(CollectActivity::class.java.name, started().component!!.className)
        }

        ReocrdFragment.add(app, "", RecordInfo(3, "added", RecordInfo.TYPE_NORMAL))
        // The page reloads storage on resume, so note 3 now comes before the remaining "older"
        // note.
        main.pause().resume()
        assertEquals(listOf("added", "older"), items<RecordInfo>(page.recyclerView).drop(1).map { it.desc })
    }

    @Test
    fun addNoteSavesOnlyOnSave() {
        // Cancel and back both finish the activity without storing the typed text.
        for (leave in listOf(R.id.tv_cancel, R.id.iv_back)) {
            val activity = Robolectric.buildActivity(AddRecordActivity::class.java).setup().get()
            ActivityAddRecordBinding.bind(content(activity)).etContent.setText("not saved")
            click(activity.findViewById<View>(leave))
            assertTrue(activity.isFinishing)
        }
        assertTrue(ReocrdFragment.load(app, "").isEmpty())

        // Taken before saving, so the saved note's time must be at least this value.
        val before = System.currentTimeMillis()
        val saved = Robolectric.buildActivity(AddRecordActivity::class.java).setup().get()
        val page = ActivityAddRecordBinding.bind(content(saved))
        page.etContent.setText("a note")
        click(page.tvSave)
        val note = ReocrdFragment.load(app, "").single()
        assertEquals("a note", note.desc)
        assertEquals(RecordInfo.TYPE_NORMAL, note.type)
        assertTrue(note.time >= before)
        // Saving shows exactly one toast.
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(saved.isFinishing)
    }

    @Test
    fun collectionsListOpenAndUncollect() {
        CollectActivity.addCollected(app, "", RenwuInfo(R.mipmap.zhuanji4, "", "", "", true))
        val activity = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        val page = ActivityCollectBinding.bind(content(activity))
        // The title bar's right button is hidden on this screen.
        assertEquals(View.GONE, page.btnRight.visibility)
        assertEquals(listOf(R.mipmap.zhuanji4), items<RenwuInfo>(page.recyclerView).map { it.pic })

        click(item(page.recyclerView, 0))
        // Tapping a row opens the detail with TYPE_RENWU, even though this picture is a zhuanji
        // one.
        assertEquals(RenwuDetailActivity.TYPE_RENWU, started().getIntExtra(RenwuDetailActivity.EXTRA_TYPE, 0))

        // Uncollecting here removes the row, the stored entry and the flag together.
        click(item(page.recyclerView, 0).findViewById(R.id.item_iv_collect))
        assertTrue(items<RenwuInfo>(page.recyclerView).isEmpty())
        assertTrue(collection().isEmpty())
        assertFalse(CollectNotifier.isCollected(app, ""))
    }

    @Test
    fun detailShowsTheStoredFlagAndGoesBack() {
        CollectNotifier.setCollected(app, "", true)
        // A plain Activity acts as the caller of start(). The intent it fires is read back and
        // used to launch the detail activity.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        RenwuDetailActivity.start(host, RenwuDetailActivity.TYPE_ZHUANJI, "", "", R.mipmap.zhuanji2)
        val activity = Robolectric.buildActivity(RenwuDetailActivity::class.java, started()).setup().get()
        val page = ActivityRenwuDetailBinding.bind(content(activity))
        // The detail shows the flag that was set before launch as a selected icon.
        assertEquals(R.mipmap.iv_collect_selected, icon(page.ivCollect))
        click(page.ivBack)
        assertTrue(activity.isFinishing)
    }
}
