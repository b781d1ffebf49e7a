/*
 * Shows one entry at a time from a fixed three-item list, with a rounded cover image, a title and
 * a description, and lets the user cycle, open details or toggle a collected flag. The listener
 * classes in the companion read and write the fragment's currentIndex and binding directly, so
 * populateList must run in onViewCreated before any click is handled. The collected state is
 * stored through CollectNotifier under a key built from a decoded prefix plus the title, and it is
 * mirrored into CollectActivity's store. onResume re-reads that stored state to refresh the icon,
 * and a small map caches views looked up by ID.
 */
package com.telravik.variant_playlet.renwu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.telravik.variant_playlet.R
import com.telravik.variant_playlet.databinding.FragmentRenwuBinding

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import unnamed.CollectNotifier
import unnamed.StringDecoder

/**
 * Registered with ARouter under this path so it can be created by path lookup instead of by class
 * reference.
 */
@Route(path = "/fengyun/RenWuFragment")
class RenWuFragment : Fragment() {

    /**
     * Stays null until populateList runs, which is why onResume checks it before reading an entry.
     */
    private var infoList: List<RenwuInfo>? = null
    /**
     * Kept as a fragment field, so it survives view recreation; every entry holds exactly three
     * items, so any stored index stays in range.
     */
    private var currentIndex = 0

    companion object {
        // 切换到下一条，到末尾后回到第一条
        private class OnNextClickListener(
            private val fragment: RenWuFragment,
            private val list: List<RenwuInfo>
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                // With three items, an index of 2 becomes 3, which fails the size check and wraps
                // back to 0.
                fragment.currentIndex++
                if (fragment.currentIndex >= list.size) {
                    fragment.currentIndex = 0
                }
                fragment.binding.tvTitle.text = list[fragment.currentIndex].title
                fragment.binding.tvDesc.text = list[fragment.currentIndex].desc
                // The radius is 24 with a margin of 0, the same as in populateList, so both paths
                // draw an identical cover.
                Glide.with(fragment)
                    .load(list[fragment.currentIndex].pic)
                    .transform(RoundedCornersTransformation(24, 0))
                    .into(fragment.binding.ivCover)

                // 更新收藏图标
                if (CollectNotifier.isCollected(fragment.requireContext(), "${StringDecoder.decode("")}${fragment.infoList?.get(fragment.currentIndex)?.title}")) {
                    // infoList is the same object as list once populateList has run, so this key
                    // matches the one the collect listener writes.
                    fragment.binding.ivCollect.setImageResource(R.mipmap.iv_collect_selected)
                } else {
                    fragment.binding.ivCollect.setImageResource(R.mipmap.iv_collect_normal)
                }
            }
        }

        // 打开当前条目的详情页
        private class OnDetailClickListener(
            private val fragment: RenWuFragment,
            private val list: List<RenwuInfo>
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                // Passes the current entry's title, description and image resource, so the detail
                // screen shows whatever the Next button last selected.
                RenwuDetailActivity.start(
                    fragment.requireActivity(),
                    RenwuDetailActivity.TYPE_RENWU,
                    list[fragment.currentIndex].title,
                    list[fragment.currentIndex].desc,
                    list[fragment.currentIndex].pic
                )
            }
        }

        // 切换当前条目的收藏状态并保存
        private class OnCollectClickListener(
            private val list: MutableList<RenwuInfo>,
            private val fragment: RenWuFragment
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                val info = list[fragment.currentIndex]
                // The new value is the inverse of the stored state, not of info.isCollected, so
                // persisted storage stays the source of truth even though every entry starts as
                // false.
                info.isCollected = !CollectNotifier.isCollected(fragment.requireContext(), "${StringDecoder.decode("")}${info.title}")
                // Writes back the same object, so this assignment changes nothing beyond the
                // mutation above.
                list[fragment.currentIndex] = info
                CollectNotifier.setCollected(fragment.requireContext(),
                    "${StringDecoder.decode("")}${info.title}", info.isCollected
                )

                // The icon is set before the CollectActivity store is updated, so it reflects the
                // new state even if that update fails.
                if (info.isCollected) {
                    fragment.binding.ivCollect.setImageResource(R.mipmap.iv_collect_selected)
                } else {
                    fragment.binding.ivCollect.setImageResource(R.mipmap.iv_collect_normal)
                }
                if (info.isCollected) {
                    // Copies the entry into CollectActivity's collection when it is collected, and
                    // removes it from there when it is not.
                    CollectActivity.addCollected(fragment.requireContext(), StringDecoder.decode(""), list[fragment.currentIndex])
                } else {
                    CollectActivity.removeCollected(fragment.requireContext(), StringDecoder.decode(""), list[fragment.currentIndex])
                }
            }
        }
    }

    /**
     * Annotated to keep the class and its members from being stripped or renamed when the app is
     * shrunk.
     */
    @Keep
    data class RenwuInfo(
        var pic: Int,
        var title: String,
        var desc: String,
        var author: String = "",
        var isCollected: Boolean
    )
    private var rootView: View? = null


    /**
     * Assigned in onCreateView; the listeners and onResume read it, so they must not run before
     * the view exists.
     */
    private lateinit var binding: FragmentRenwuBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a container, so the layout's root gets no parent layout parameters.
        binding = FragmentRenwuBinding.inflate(inflater)
        rootView = binding.root
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // 列表非空时刷新收藏图标
        if (infoList != null && infoList!!.isNotEmpty()) {
            // Re-read on every resume because the stored state may have changed while another
            // screen was in front.
            val isCollected = CollectNotifier.isCollected(requireContext(), "${StringDecoder.decode("")}${infoList!![currentIndex].title}")
            binding.ivCollect.setImageResource(if (isCollected) R.mipmap.iv_collect_selected else R.mipmap.iv_collect_normal)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        populateList()

    }

    // 填充条目列表，显示当前条目并绑定点击事件；收藏图标由 onResume 刷新
    private fun populateList() {
        // Rebuilt on each view creation, with every entry starting as not collected; the real
        // state comes from CollectNotifier.
        val list = ArrayList<RenwuInfo>()
        list.add(RenwuInfo(R.mipmap.wenhua1,StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),false))
        list.add(RenwuInfo(R.mipmap.wenhua2,StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),false))
        list.add(RenwuInfo(R.mipmap.wenhua3,StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),false))
        infoList = list

        binding.tvTitle.text = list[currentIndex].title
        binding.tvDesc.text = list[currentIndex].desc
        Glide.with(this)
            .load(list[currentIndex].pic)
            .transform(RoundedCornersTransformation(24, 0))
            .into(binding.ivCover)

        // Each listener gets the fragment and this exact list, so they all share currentIndex and
        // the same entry objects.
        binding.btnNext.setOnClickListener(OnNextClickListener(this, list))
        binding.ivCover.setOnClickListener(OnDetailClickListener(this, list))
        binding.ivCollect.setOnClickListener(OnCollectClickListener(list, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the destroyed hierarchy, so they are dropped to avoid
        // returning stale views later.
        clearCachedViews()
    }
    
    // 按视图ID缓存已查找到的视图
    @JvmField
    var cachedViews: MutableMap<Int, View> = mutableMapOf()
    
    /**
     * 清除所有缓存的视图
     */
    fun clearCachedViews() {
        cachedViews.clear()
    }
    
    /**
     * 使用缓存的findViewById方法
     * @param viewId 视图ID
     * @return 视图对象，找不到则返回null
     */
    fun findCachedView(viewId: Int): View? {
        // 尝试从缓存中获取
        return cachedViews[viewId]?.let { return@findCachedView it }
            ?: run {
                // 缓存未命中，查找视图并缓存
                val view = getView()?.findViewById<View>(viewId)
                // Only views that were found are cached, so a missing ID is looked up again on
                // every call.
                view?.let {
                    cachedViews[viewId] = it
                }
                view
            }
    }

}
