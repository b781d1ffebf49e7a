package com.telravik.tool.base.activity

import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/** An activity that shows its binding's root, then reports and finishes once it is started. */
abstract class AbstractActivity : AppCompatActivity() {
    abstract fun createViewBinding(layoutInflater: LayoutInflater): ViewBinding

    abstract fun onInitComplete()

    abstract fun reportAndFinish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(createViewBinding(layoutInflater).root)
        onInitComplete()
    }

    override fun onStart() {
        super.onStart()
        reportAndFinish()
    }
}
