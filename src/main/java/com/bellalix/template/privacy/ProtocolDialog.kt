/*
 * Subclasses supply the binding and wire its views. onCreate inflates the binding, sets its root
 * as the content view and only then calls bindViews, so bindViews can rely on binding being set.
 * listener stays null until a caller sets it.
 */
package com.bellalix.template.privacy

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

/** A dialog that asks the user to agree to the app's protocols. */
abstract class ProtocolDialog(context: Context) : Dialog(context) {
    interface Listener {
        fun onAgree()

        fun onDisagree()
    }

    var listener: Listener? = null

    lateinit var binding: ViewBinding

    abstract fun createBinding(layoutInflater: LayoutInflater): ViewBinding

    abstract fun bindViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding(layoutInflater)
        setContentView(binding.root)
        bindViews()
    }
}
