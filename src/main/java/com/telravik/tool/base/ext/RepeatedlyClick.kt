/*
 * Fires onRepeatedClick when eleven taps arrive within two seconds of the first tap, and reports
 * every tap to the analytics helper, whether or not it fires.
 */
package com.telravik.tool.base.ext

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 重复点击
 */
abstract class RepeatedlyClick : View.OnClickListener {

    // 记录点击的次数
    private var count = 0

    // 第一次点击的时间
    private var firstTime: Long = 0

    // 有效的时间间隔（2秒内连续触发 11 次）
    private val interval = 2000

    private val maxCount = 10

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()

        if (count == 0) {
            this.firstTime = currentTime
            count++
        } else if (count == maxCount) {
            count = 0
            if (currentTime - this.firstTime < this.interval) {
                onRepeatedClick(v)
            }
        } else {
            count++
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 实现该方法，做重复点击事件
     */
    abstract fun onRepeatedClick(view: View)
}
