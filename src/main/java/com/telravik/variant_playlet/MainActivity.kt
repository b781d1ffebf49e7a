/*
 * Shows the privacy dialog over the activity_main layout, and disagreeing finishes the activity.
 * Only agreeing fetches three Fragments from ARouter by path and wires each tab view to swap its
 * Fragment into page_container, with the first shown at once.
 */
package com.telravik.variant_playlet

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.bellalix.template.privacy.BodianPrivacyDialog
import com.bellalix.template.privacy.ProtocolDialog

/** The launcher: the privacy dialog first, then the three pages, one at a time under their tabs. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val dialog = BodianPrivacyDialog(this)
        dialog.listener = object : ProtocolDialog.Listener {
            override fun onAgree() = showPages()

            override fun onDisagree() = finish()
        }
        dialog.show()
    }

    private fun showPages() {
        val tabs = listOf(R.id.tab_renwu, R.id.tab_zhuanji, R.id.tab_record)
        // Resolved once, so every tap reuses the same instance; a path that yields no Fragment
        // fails this cast.
        val pages = listOf("/fengyun/RenWuFragment", "/fengyun/ZhuanJiFragment", "/fengyun/ReocrdFragment")
            .map { ARouter.getInstance().build(it).navigation() as Fragment }
        // Tabs and pages pair by index, so tab_zhuanji shows pages[1]; the !! throws if the layout
        // lacks a tab id.
        tabs.forEachIndexed { i, tab -> findViewById<View>(tab)!!.setOnClickListener { show(pages[i]) } }
        show(pages[0])
    }

    private fun show(page: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.page_container, page).commit()
    }
}
