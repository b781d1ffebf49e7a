/*
 * Shows a vertical list of five entries drawn at random from nineteen fixed RenwuInfo records,
 * each with a collect toggle. onCreateView inflates the binding, then onViewCreated calls
 * populateList, which builds the records, shuffles them, hands the first five to the adapter and
 * wires the change button and the row clicks. The adapter's convert reads each row's collect state
 * from CollectNotifier, and its click handler flips that state and mirrors it into
 * CollectActivity. onResume rebinds the rows so the icons follow the stored state again.
 */
package com.telravik.variant_playlet.renwu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.telravik.variant_playlet.R
import com.telravik.variant_playlet.databinding.FragmentZhuanjiBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.CollectNotifier
import unnamed.StringDecoder
import java.util.Collections

@Route(path = "/fengyun/ZhuanJiFragment")
class ZhuanJiFragment : Fragment() {
    /**
     * Set in onCreateView; populateList reads it, so populateList must not run before the view is
     * inflated.
     */
    private lateinit var binding: FragmentZhuanjiBinding
    private var rootView: View? =null
    /**
     * Holds all nineteen records; visibleItems is a view over its first five slots, so reordering
     * this list also reorders the rows.
     */
    private var allItems: MutableList<RenWuFragment.RenwuInfo>? = null
    private var visibleItems: MutableList<RenWuFragment.RenwuInfo>? = null 

    /**
     * Binds RenwuInfo rows to item_zhuanji and keeps each row's collect icon in line with what
     * CollectNotifier has stored.
     */
    private val mAdapter = object : BaseQuickAdapter<RenWuFragment.RenwuInfo, BaseViewHolder>(
        R.layout.item_zhuanji
    ) {
        private var onPositionSelected: ((Int) -> Unit)? = null

        override fun convert(holder: BaseViewHolder, item: RenWuFragment.RenwuInfo) {
            holder.setImageResource(R.id.iv_pic, item.pic)
            holder.setText(R.id.item_tv_title, item.title)
            holder.setText(R.id.item_tv_author, item.author)
            holder.setText(R.id.item_desc, item.desc)

            // Rows are recycled, so the icon is reset to the normal image first; otherwise a row
            // reused from a collected entry would keep the selected image.
            holder.setImageResource(R.id.item_iv_collect, R.mipmap.iv_collect_normal)
            if (CollectNotifier.isCollected(requireContext(), StringDecoder.decode("") + item.title)) {
                holder.setImageResource(R.id.item_iv_collect, R.mipmap.iv_collect_selected)
            }

            holder.getView<ImageView>(R.id.item_iv_collect).setOnClickListener {
                // The new state is the inverse of what is stored, not of the item's own flag, so
                // the toggle follows the stored value even if the flag is stale.
                item.isCollected = !CollectNotifier.isCollected(requireContext(), StringDecoder.decode("") + item.title)
                // Stores under the same key that the check in convert builds, so the next bind of
                // this row shows the same state.
                CollectNotifier.setCollected(
                    requireContext(),
                    StringDecoder.decode("") + item.title,
                    item.isCollected
                )
                // Only the clicked holder's icon changes here; the CollectActivity list gains or
                // loses the item to match the new state.
                if (item.isCollected) {
                    holder.setImageResource(R.id.item_iv_collect, R.mipmap.iv_collect_selected)
                    CollectActivity.addCollected(
                        requireContext(),
                        StringDecoder.decode(""),
                        item)
                } else {
                    holder.setImageResource(R.id.item_iv_collect, R.mipmap.iv_collect_normal)
                    CollectActivity.removeCollected(
                        requireContext(),
                        StringDecoder.decode(""),
                        item)
                }
            }
        }

        fun setOnPositionSelectedListener(listener: ((Int) -> Unit)? = null) {
            onPositionSelected = listener
        }
    }

    /**
     * Touches binding, so it must run after onCreateView; each call rebuilds the records and
     * discards the previous order.
     */
    private fun populateList() {
        allItems = ArrayList()
        allItems!!.add(RenWuFragment.RenwuInfo(R.mipmap.zhuanji2,StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),false))
        allItems!!.add(RenWuFragment.RenwuInfo(R.mipmap.zhuanji1,StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),false))
        allItems!!.add(RenWuFragment.RenwuInfo(R.mipmap.zhuanji3,StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),false))
        allItems!!.add(RenWuFragment.RenwuInfo(R.mipmap.zhuanji4,StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),false))
        allItems!!.add(RenWuFragment.RenwuInfo(R.mipmap.zhuanji5,StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),false))
        allItems!!.add(RenWuFragment.RenwuInfo(R.mipmap.zhuanji6,StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),false))
        allItems!!.add(RenWuFragment.RenwuInfo(R.mipmap.zhuanji7,StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),false))
        allItems!!.add(RenWuFragment.RenwuInfo(R.mipmap.zhuanji8,StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),false))
        allItems!!.add(RenWuFragment.RenwuInfo(R.mipmap.zhuanji9,StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),false))
        allItems!!.add(RenWuFragment.RenwuInfo(R.mipmap.zhuanji10,StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),false))
        allItems!!.add(RenWuFragment.RenwuInfo(R.mipmap.zhuanji11,StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),false))
        allItems!!.add(RenWuFragment.RenwuInfo(R.mipmap.zhuanji12,StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),false))
        allItems!!.add(RenWuFragment.RenwuInfo(R.mipmap.zhuanji13,StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),false))
        allItems!!.add(RenWuFragment.RenwuInfo(R.mipmap.zhuanji14,StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),false))
        allItems!!.add(RenWuFragment.RenwuInfo(R.mipmap.zhuanji15,StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),false))
        allItems!!.add(RenWuFragment.RenwuInfo(R.mipmap.zhuanji16,StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),false))
        allItems!!.add(RenWuFragment.RenwuInfo(R.mipmap.zhuanji17,StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),false))
        allItems!!.add(RenWuFragment.RenwuInfo(R.mipmap.zhuanji18,StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),false))
        allItems!!.add(RenWuFragment.RenwuInfo(R.mipmap.zhuanji19,StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),false))
        // Show five random entries; the change button reshuffles them.
        Collections.shuffle(allItems)
        // Needs at least five records; with the nineteen above, indices 0 to 4 are shown.
        visibleItems = allItems!!.subList(0, 5)
        mAdapter.setNewInstance(visibleItems)
        // The position is looked up in allItems rather than visibleItems; this works because the
        // visible rows are allItems' first five slots, so position 2 is allItems[2] in both.
        mAdapter.setOnItemClickListener { _, _, position -> openRenwuDetail(allItems!!, position) }
        binding.tvChange.setOnClickListener {
            // Same steps as the first fill: reshuffle, take the first five again and hand the new
            // view to the adapter so the five rows are redrawn.
            Collections.shuffle(allItems)
            visibleItems = allItems!!.subList(0, 5)
            mAdapter.setNewInstance(visibleItems)
        }
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvList.adapter = mAdapter
    }

    private fun openRenwuDetail(list: MutableList<RenWuFragment.RenwuInfo>, position: Int) {
        // Passes the chosen record's title, desc and pic along with TYPE_ZHUANJI to the detail
        // screen.
        RenwuDetailActivity.start(requireActivity(),RenwuDetailActivity.TYPE_ZHUANJI, list[position].title, list[position].desc,list[position].pic)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentZhuanjiBinding.inflate(inflater)
        this.rootView = binding.root
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Before populateList has filled the list there is nothing to rebind.
        if (visibleItems.isNullOrEmpty()) {
            return
        }
        // Rebinding runs convert for each row, which re-reads the stored collect state, so icons
        // changed while this screen was paused show correctly.
        mAdapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists; each newly created view gets a freshly built and reshuffled
        // list.
        populateList()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
