/*
 * Shows a stored list of RenwuInfo entries and keeps that store in step with the user's collect
 * toggles. The companion functions keep each list as a JSON array string under its own key in one
 * private SharedPreferences file; each call reads the whole list, changes it and writes it back.
 * initViews picks the key from the title passed in by launch, loads that list into the adapter and
 * routes row taps to RenwuDetailActivity. Turning a row's collect icon off removes the entry from
 * the store and from the screen. Turning it on stores the entry unless one with the same title is
 * already there.
 */
package com.telravik.variant_playlet.renwu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.telravik.variant_playlet.R
import com.telravik.variant_playlet.databinding.ActivityCollectBinding
import com.telravik.variant_playlet.renwu.RenWuFragment.RenwuInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.CollectNotifier
import unnamed.StringDecoder

class CollectActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCollectBinding
    /**
     * Holds the title from the launching Intent. initViews sets it, and the click handlers read it
     * again to choose keys and the detail type.
     */
    private var category = ""

    companion object {
        @JvmField
        val EXTRA_TITLE =StringDecoder.decode("")
        /**
         * These are the preference keys for the two stored lists; initViews picks one of them by
         * the screen title.
         */
        @JvmField
        val KEY_DEFAULT_LIST =StringDecoder.decode("")
        @JvmField
        val KEY_OTHER_LIST =StringDecoder.decode("")

        /**
         * Returns the parsed list, or a new empty list when nothing is stored under the key;
         * either way the result is a MutableList.
         */
        private fun loadCollected(
            context: Context,
            key: String
        ): MutableList<RenwuInfo> {
            val collectList = mutableListOf<RenwuInfo>()
            val sharedPre =
                context.getSharedPreferences(
                   StringDecoder.decode(""),
                    Context.MODE_PRIVATE
                )
            // A missing key and a stored empty string are handled the same way.
            val listRecordStr = sharedPre.getString(key, "") ?: ""
            if (listRecordStr.isNotEmpty()) {
                return JSON.parseArray(
                    listRecordStr,
                    RenwuInfo::class.java
                )
            }

            return collectList
        }

        fun removeCollected(
            context: Context,
            key: String,
            recordInfo: RenwuInfo
        ) {
            val sharedPre =
                context.getSharedPreferences(
                 StringDecoder.decode(""),
                    Context.MODE_PRIVATE
                )
            val sharedEdit = sharedPre.edit()
            val listRecordStr = sharedPre.getString(key, "") ?: ""
            if (listRecordStr.isNotEmpty()) {
                val collectList =
                    JSON.parseArray(
                        listRecordStr,
                        RenwuInfo::class.java
                    )
                // Entries are matched by title, not by object identity, so a fresh RenwuInfo with
                // the same title removes the stored one. Only the first match is removed, and
                // nothing is written when there is no match or no stored list.
                val record = collectList.firstOrNull { it.title == recordInfo.title }
                if (record != null) {
                    collectList.remove(record)
                    sharedEdit.putString(key, JSON.toJSONString(collectList))
                    sharedEdit.apply()
                }
            }
        }

        fun addCollected(
            context: Context,
            key: String,
            recordInfo: RenwuInfo
        ) {
            val sharedPre = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE)
            val sharedEdit = sharedPre.edit()
            val listRecordStr = sharedPre.getString(key, "") ?: ""
            if (listRecordStr.isNotEmpty()) {
                val collectList = JSON.parseArray(listRecordStr, RenwuInfo::class.java)
                // Titles act as unique keys. For example, a stored [A, B] plus C becomes [C, A,
                // B], while adding A again leaves the store untouched and skips the write.
                val record = collectList.firstOrNull { it.title == recordInfo.title }
                if (record == null) {
                    collectList.add(0, recordInfo)
                    sharedEdit.putString(key, JSON.toJSONString(collectList))
                    sharedEdit.apply()
                }
            } else {
                // No list is stored yet, so a one-element list is written.
                val recordList = mutableListOf<RenwuInfo>()
                recordList.add(0, recordInfo)
                sharedEdit.putString(key, JSON.toJSONString(recordList))
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so a later loadCollected already sees the change.
                sharedEdit.apply()
            }
        }

        @JvmStatic
        fun launch(context: Context, title: String) {
            val intent = Intent(context, CollectActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), title)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.ivBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // If the extra is absent, the title and the heading are both empty.
        category = intent.getStringExtra(EXTRA_TITLE) ?: ""
        binding.tvTitle.text = category
        binding.btnRight.setVisibility(View.GONE)
        binding.btnRight.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        val recycleView = binding.recyclerView
        recycleView.layoutManager = LinearLayoutManager(recycleView.context).apply {
            orientation = RecyclerView.VERTICAL
        }
        recycleView.setAdapter(adapter)
        // The title selects which stored list is shown: one particular title maps to
        // KEY_DEFAULT_LIST, and every other title maps to KEY_OTHER_LIST.
        val cacheKey = if (category == StringDecoder.decode("")) KEY_DEFAULT_LIST else KEY_OTHER_LIST
        val collectList = loadCollected(this, cacheKey)
        adapter.setNewInstance(collectList)

        // position indexes collectList as it was loaded here; only the title, desc and pic of that
        // entry are passed to the detail screen.
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val renwuInfo = collectList[position]
            val type = if (category == StringDecoder.decode("")) RenwuDetailActivity.TYPE_RENWU else RenwuDetailActivity.TYPE_ZHUANJI
            RenwuDetailActivity.start(
                this@CollectActivity,
                type,
                renwuInfo.title,
                renwuInfo.desc,
                renwuInfo.pic
            )
        }
    }

    /**
     * The adapter is created by a property initializer, so it exists before onCreate runs even
     * though it is declared below initViews. It reads category only when rows bind or are clicked,
     * and by then initViews has set it.
     */
    private val adapter =
        object : BaseQuickAdapter<RenwuInfo, BaseViewHolder>(
            R.layout.item_zhuanji,
        ) {
            private var pageListener: ((page: Int) -> Unit)? = null
            override fun convert(
                holder: BaseViewHolder,
                item: RenwuInfo
            ) {
                with(holder) {
                    setImageResource(R.id.iv_pic, item.pic)
                    setText(R.id.item_tv_title, item.title)
                    setText(R.id.item_tv_author, item.author)
                    setText(R.id.item_desc, item.desc)
                    // The icon is reset to normal first because holders are reused; without this
                    // step a recycled row could keep the selected icon of an earlier item.
                    setImageResource(R.id.item_iv_collect, R.mipmap.iv_collect_normal)
                    if (item.isCollected) {
                        setImageResource(R.id.item_iv_collect, R.mipmap.iv_collect_selected)
                    }
                    // Setting the listener on each bind replaces the listener from the holder's
                    // previous item, so a click always acts on the item currently shown.
                    getView<ImageView>(R.id.item_iv_collect).setOnClickListener { view ->
                        item.isCollected = !item.isCollected
                        if (item.isCollected) {
                            setImageResource(
                                R.id.item_iv_collect,
                                R.mipmap.iv_collect_selected
                            )
                        } else {
                            setImageResource(
                                R.id.item_iv_collect,
                                R.mipmap.iv_collect_normal
                            )
                        }
                        // The category test picks the notifier prefix and the preference key. Both
                        // branches otherwise run the same steps: notify with the prefix plus the
                        // title, then add the entry to or remove it from that key.
                        if (item.isCollected) {
                            if (category == StringDecoder.decode("")) {
                                CollectNotifier.setCollected(
                                    holder.itemView.context,

                                    StringDecoder.decode("") +
                                            item.title, item.isCollected)
                                addCollected(
                                    this@CollectActivity,
                                    StringDecoder.decode(""),
                                    item
                                )
                            } else {
                                CollectNotifier.setCollected(
                                    holder.itemView.context,
                                    StringDecoder.decode("") +
                                            item.title, item.isCollected)
                                addCollected(
                                    this@CollectActivity,
                                    StringDecoder.decode(""),
                                    item
                                )
                            }
                        } else {
                            if (category == StringDecoder.decode("")) {
                                CollectNotifier.setCollected(
                                    holder.itemView.context,
                                    StringDecoder.decode("")
                                            + item.title, item.isCollected
                                )
                                removeCollected(
                                    this@CollectActivity,
                                    StringDecoder.decode(""),
                                    item
                                )
                            } else {
                                CollectNotifier.setCollected(
                                    holder.itemView.context,
                                    StringDecoder.decode("") + item.title, item.isCollected
                                )
                                removeCollected(
                                    this@CollectActivity,
                                    StringDecoder.decode(""),
                                    item
                                )
                            }
                            // Only an uncollect changes the visible list: the row is dropped from
                            // the adapter data here, and the redraw below removes it from the
                            // screen.
                            data.remove(item)
                        }
                        // This redraws every row rather than updating a single item, which also
                        // rebinds the row whose icon was just changed.
                        notifyDataSetChanged()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }
            }

            fun setPageListener(function: ((page: Int) -> Unit)? = null) {
                pageListener = function
            }
        };
}
