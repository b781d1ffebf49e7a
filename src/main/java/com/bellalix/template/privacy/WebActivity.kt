/*
 * Sets a new WebView, made with this activity as its context, as the whole content view;
 * WebTwoActivity inherits this unchanged.
 */
package com.bellalix.template.privacy

import android.os.Bundle
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

/** The user agreement page. */
open class WebActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(WebView(this))
    }
}
