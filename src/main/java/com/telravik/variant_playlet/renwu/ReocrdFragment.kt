/*
 * Shows saved records, kept as one JSON array string in SharedPreferences, plus one extra entry
 * that opens the add-record screen. The companion RecordStore reads that array, adds to its front
 * and deletes from it. initView loads the array once the view exists, and onResume loads it again
 * after that, so records added while another screen was in front appear. Each load puts a
 * TYPE_SPECIAL entry before the stored records, and the adapter picks a layout for each entry from
 * itemType. Deleting a row changes the adapter's list and the stored array separately.
 */
package com.telravik.variant_playlet.renwu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.telravik.variant_playlet.R
import com.telravik.variant_playlet.databinding.FragmentRecordBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.StringDecoder

@Route(path = "/fengyun/ReocrdFragment")
class ReocrdFragment : Fragment() {

    private lateinit var binding : FragmentRecordBinding

    private var records : MutableList<RecordInfo>? = null
    private var rootView : View? = null
    /**
     * Set at the end of initView, so onResume reloads only after the binding and adapter have been
     * set up.
     */
    private var loaded = false

    private val mAdapter = RecordAdapter(mutableListOf())

    companion object RecordStore {
        @JvmField
        val KEY_RECORDS = StringDecoder.decode("")

        // 读取保存的记录列表
        fun load(context : Context, key : String) : MutableList<RecordInfo> {
            // Returned only when nothing is stored under key; otherwise the list parsed from the
            // stored string is returned.
            val list = ArrayList<RecordInfo>()
            val sharedPreferences = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE)
            val str = sharedPreferences.getString(key, "") ?: ""
            if (str.isNotEmpty()) {
                // fastjson builds a new list from the string, so callers can add the special entry
                // to the result without changing what is stored.
                return JSON.parseArray(str, RecordInfo::class.java)
            }
            return list
        }

        fun remove(context : Context, key : String, record : RecordInfo) {
            val sharedPreferences = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            val str = sharedPreferences.getString(key, "") ?: ""
            // When nothing is stored there is nothing to delete, and no write happens.
            if (str.isNotEmpty()) {
                val records = JSON.parseArray(str, RecordInfo::class.java)
                // Matching uses equals, which for the data class compares time, desc and type, so
                // the first stored entry with the same values is dropped even though it is a
                // different parsed object.
                records.remove(record)
                editor.putString(key, JSON.toJSONString(records))
                editor.apply()
            }
        }

        // 添加记录到列表开头
        fun add(context : Context, key : String, record : RecordInfo) {
            val sharedPreferences = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            val str = sharedPreferences.getString(key, "") ?: ""
            if (str.isNotEmpty()) {
                val records = JSON.parseArray(str, RecordInfo::class.java)
                // Index 0 keeps the newest first: stored [B, A] plus C becomes [C, B, A].
                records.add(0, record)
                editor.putString(key, JSON.toJSONString(records))
                editor.apply()
            } else {
                // The first record for this key starts a new one-element array.
                val records = ArrayList<RecordInfo>()
                records.add(0, record)
                editor.putString(key, JSON.toJSONString(records))
                editor.apply()
            }
        }
    }

    /**
     * 初始化view
     */
    private fun initView() {
        binding.collectEntry.setOnClickListener {
            CollectActivity.launch(requireActivity(), StringDecoder.decode(""))
        }
        binding.collectEntrySecond.setOnClickListener {
            CollectActivity.launch(requireActivity(), StringDecoder.decode(""))
        }
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        recyclerView.adapter = mAdapter
        // Example: stored [B, A] becomes [special, B, A]; with nothing stored the list is just
        // [special], so the add entry always shows.
        val items = RecordStore.load(requireContext(), KEY_RECORDS)
        if (items.isNotEmpty()) {
            items.add(0, RecordInfo(0, "", RecordInfo.TYPE_SPECIAL))
            mAdapter.setNewInstance(items)
        } else {
            items.add(RecordInfo(0, "", RecordInfo.TYPE_SPECIAL))
        }
        records = items
        mAdapter.setNewInstance(records)
        loaded = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRecordBinding.inflate(inflater)
        rootView = binding.root
        return rootView
    }

    /**
     * Loads storage again and puts the fresh list in place of the adapter data.
     */
    override fun onResume() {
        super.onResume()
        if (loaded) {
            val items = RecordStore.load(requireContext(), KEY_RECORDS)
            if (items.isNotEmpty()) {
                items.add(0, RecordInfo(0, "", RecordInfo.TYPE_SPECIAL))
                mAdapter.setNewInstance(items)
            } else {
                items.add(RecordInfo(0, "", RecordInfo.TYPE_SPECIAL))
            }
            records = items
            mAdapter.setNewInstance(records)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    // 记录列表适配器：普通记录项和末尾的添加项
    private inner class RecordAdapter(data: MutableList<RecordInfo>?) : BaseMultiItemQuickAdapter<RecordInfo, BaseViewHolder>(data) {

        init {
            addItemType(RecordInfo.TYPE_NORMAL, R.layout.item_record1)
            addItemType(RecordInfo.TYPE_SPECIAL, R.layout.item_record2)
        }

        override fun convert(helper: BaseViewHolder, item: RecordInfo) {
            // The view type comes from RecordInfo.itemType, which returns the type field, and
            // selects one of the layouts registered in init.
            val itemViewType: Int = helper.itemViewType
            if (itemViewType == RecordInfo.TYPE_NORMAL) {
                val sdf = SimpleDateFormat(StringDecoder.decode(""))
                // Date reads time as milliseconds since the epoch.
                val date = Date(item.time)
                val time = sdf.format(date)
                helper.setText(R.id.item_tv_time, time)
                helper.setText(R.id.item_desc, item.desc)
                helper.getView<ImageView>(R.id.iv_trash).setOnClickListener {
                    // The row leaves the on-screen list and the stored array in two separate
                    // steps; notifyDataSetChanged redraws every row because no position is looked
                    // up.
                    this@RecordAdapter.data.remove(item)
                    RecordStore.remove(requireContext(), StringDecoder.decode(""), item)
                    notifyDataSetChanged()
                }
                helper.itemView.setOnClickListener {
                }
            } else if (itemViewType == RecordInfo.TYPE_SPECIAL) {
                helper.itemView.setOnClickListener {
                    AddRecordActivity.launch(requireActivity())
                }
            }
        }

        private var itemChildClick: ((position : Int)->Unit)? = null

        fun setItemChildClick(listener: ((position : Int)->Unit)? = null) {
            itemChildClick = listener
        }
    }

    @Keep
    data class RecordInfo(var time : Long, var desc : String, var type : Int) : MultiItemEntity {
        override val itemType: Int
           get() = type
        companion object {
            /**
             * itemType returns one of these values to select the row layout: 0 for a stored
             * record, 1 for the add entry.
             */
            var TYPE_NORMAL = 0
            var TYPE_SPECIAL = 1
        }
    }
}
