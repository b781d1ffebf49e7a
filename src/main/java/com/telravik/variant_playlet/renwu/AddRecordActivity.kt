/*
 * Lets the user type a note and save it. Tapping save wraps the text and the current time as a
 * normal RecordInfo, hands it to ReocrdFragment.add under a decoded key, shows a confirmation
 * toast and closes the screen. Back and cancel close the screen without saving.
 */
package com.telravik.variant_playlet.renwu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telravik.variant_playlet.databinding.ActivityAddRecordBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.StringDecoder

class AddRecordActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddRecordBinding
    private var category = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindListeners()
    }

    private fun bindListeners() {
        binding.ivBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.tvCancel.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // The text is stored exactly as typed, including when it is empty, and the record is
        // stamped with the tap time in epoch milliseconds.
        binding.tvSave.setOnClickListener { view ->
            val content = binding.etContent.text.toString()

            val time = System.currentTimeMillis()
            val recordInfo = ReocrdFragment.RecordInfo(time, content, ReocrdFragment.RecordInfo.TYPE_NORMAL)
            ReocrdFragment.add(
                this,
                StringDecoder.decode(""),
                recordInfo
            )

            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            // finish runs after the save and the toast, so the screen closes only once the record
            // has been handed over.
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("")

        @JvmStatic
        fun launch(context: Context) {
            // No extras are passed, so each launch opens an empty form.
            val intent = Intent(context, AddRecordActivity::class.java)
            context.startActivity(intent)
        }
    }
}
