/*
 * Shows a detail screen for one item of one of two kinds. The caller passes the title, content,
 * icon and kind as Intent extras through start. onCreate reads those extras back, fills the bound
 * views and sets the collect icon from CollectNotifier's state, keyed by a kind prefix plus the
 * title. It then loads the icon with rounded corners, and the back button closes the screen.
 */
package com.telravik.variant_playlet.renwu

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.telravik.variant_playlet.R
import com.telravik.variant_playlet.databinding.ActivityRenwuDetailBinding

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import unnamed.CollectNotifier
import unnamed.StringDecoder

class RenwuDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRenwuDetailBinding

    private var title: String = ""
    private var content: String = ""
    /**
     * This default matches the fallback used in onCreate when the icon extra is absent.
     */
    private var iconRes: Int = R.mipmap.wenhua1

    companion object {
        /**
         * These keys are decoded when the class loads, and start and onCreate share them so the
         * extras round-trip.
         */
        @JvmField
        val EXTRA_TYPE: String = StringDecoder.decode("")
        @JvmField
        val EXTRA_TITLE: String = StringDecoder.decode("")
        @JvmField
        val EXTRA_CONTENT: String = StringDecoder.decode("")
        @JvmField
        val EXTRA_ICON: String = StringDecoder.decode("")

        const val TYPE_RENWU = 1
        const val TYPE_ZHUANJI = 2

        @JvmStatic
        fun start(context: Context, type: Int = TYPE_RENWU, title: String, content: String, iconRes: Int) {
            val intent = Intent(context, RenwuDetailActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_CONTENT, content)
                putExtra(EXTRA_ICON, iconRes)
                putExtra(EXTRA_TYPE, type)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any view access below.
        binding = ActivityRenwuDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 获取数据
        title = intent.getStringExtra(EXTRA_TITLE) ?: ""
        iconRes = intent.getIntExtra(EXTRA_ICON, R.mipmap.wenhua1)
        // A missing type falls back to TYPE_RENWU, and any other value, such as 3, takes the else
        // branches like TYPE_ZHUANJI.
        val type: Int = intent.getIntExtra(EXTRA_TYPE, TYPE_RENWU)
        content = intent.getStringExtra(EXTRA_CONTENT) ?: ""
        // 设置数据
        if  (type == TYPE_RENWU) {
            binding.tvType.text = StringDecoder.decode("")
        } else {
            binding.tvType.text = StringDecoder.decode("")
        }
        binding.tvTitle.text = title
        binding.tvContent.text = content

        val isCollected = if  (type == TYPE_RENWU) {
            // The lookup key is a decoded prefix followed by the title, so collected state is
            // tracked per title.
            CollectNotifier.isCollected(this, StringDecoder.decode("") + title)
        } else {
            CollectNotifier.isCollected(this, StringDecoder.decode("") + title)
        }
        if (isCollected) binding.ivCollect.setImageResource(R.mipmap.iv_collect_selected)
        else binding.ivCollect.setImageResource(R.mipmap.iv_collect_normal)

        // Glide loads the resource id and rounds its corners with radius 24 and margin 0.
        Glide.with(this)
            .load(iconRes)
            .transform(RoundedCornersTransformation(24, 0))
            .into(binding.ivIcon)

        // 设置点击事件
        binding.ivBack.setOnClickListener {
            finish()
        }
    }
}
