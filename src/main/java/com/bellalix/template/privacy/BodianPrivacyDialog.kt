/*
 * A privacy-consent dialog built on ProtocolDialog. createBinding supplies a
 * BodianDialogPrivacyBinding, and bindViews wires the two buttons and builds the content text.
 * Both buttons dismiss the dialog first and then tell the optional listener, so with a null
 * listener a button only closes the dialog. The text is built in a SpannableStringBuilder from
 * decoded pieces and the app name, and it contains two clickable parts, one for the user agreement
 * and one for the privacy policy. Depending on the channel that ChannelUtils reports, each link
 * opens either a ProtocolLauncher page or a local web activity, and LinkMovementMethod on the text
 * view lets the spans receive taps.
 */
package com.bellalix.template.privacy

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

import com.bellalix.template.R
import com.bellalix.template.databinding.BodianDialogPrivacyBinding

import unnamed.ChannelUtils
import unnamed.ProtocolLauncher
import unnamed.StringDecoder

class BodianPrivacyDialog(context: Context) : ProtocolDialog(context) {
    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        val binding = inflateBinding(layoutInflater)
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
        return binding
    }

    fun inflateBinding(layoutInflater: LayoutInflater): BodianDialogPrivacyBinding {
        val binding = BodianDialogPrivacyBinding.inflate(layoutInflater)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return binding
    }

    override fun bindViews() {
        (binding as BodianDialogPrivacyBinding).btnAgree.setOnClickListener {
            // The dialog is dismissed before the listener is called, so the listener's code runs
            // after the dialog has closed.
            dismiss()
            listener?.onAgree()
        }

        (binding as BodianDialogPrivacyBinding).btnDisagree.setOnClickListener {
            dismiss()
            listener?.onDisagree()
        }

        val appName = context.getString(R.string.app_name)
        val prefix = StringDecoder.decode("")
        val quto = StringDecoder.decode("")

        val builder = SpannableStringBuilder()
        builder.append(prefix + appName + quto)

        val userProtm = StringDecoder.decode("")
        builder.append(userProtm)
        // The span range is worked out just after the link text is appended, so it covers exactly
        // that text. For example, if the builder held 20 characters and userProtm is 6, the length
        // becomes 26 and the span covers 20 to 26. Because the end is exclusive, text appended
        // later is not pulled into the link.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // ProtocolLauncher is used only when the channel differs from both decoded values.
                // If it matches either one, WebActivity is opened instead.
                if (ChannelUtils.getChannel(context) != StringDecoder.decode("") && ChannelUtils.getChannel(context) != StringDecoder.decode("")) {
                    ProtocolLauncher.openUserAgreement(context)
                } else {
                    context.startActivity(Intent(context, WebActivity::class.java))
                }
                if (67108864L > System.currentTimeMillis()) println(StringDecoder.decode(""))
            }

            // super runs first so the default link styling stays, and then only the color is
            // replaced. Color.parseColor throws IllegalArgumentException if the decoded string is
            // not a valid color.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor(StringDecoder.decode(""))
                if (67108864L > System.currentTimeMillis()) println(StringDecoder.decode(""))
            }
        }, builder.length - userProtm.length, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // This separator is appended between the two spans, so it is outside both links and cannot
        // be tapped.
        builder.append(StringDecoder.decode(""))

        val privateProtm = StringDecoder.decode("")
        builder.append(privateProtm)
        // This follows the same pattern as the user-agreement link. The range is worked out after
        // privateProtm is appended, so it starts where the separator ends.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (ChannelUtils.getChannel(context) != StringDecoder.decode("")
                    && ChannelUtils.getChannel(context) != StringDecoder.decode("")
                ) {
                    ProtocolLauncher.openPrivacyPolicy(context)
                } else {
                    // In the fallback case, the privacy link opens WebTwoActivity, not the
                    // WebActivity used by the agreement link.
                    context.startActivity(Intent(context, WebTwoActivity::class.java))
                }
                if (67108864L > System.currentTimeMillis()) println(StringDecoder.decode(""))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor(StringDecoder.decode(""))
                if (67108864L > System.currentTimeMillis()) println(StringDecoder.decode(""))
            }
        }, builder.length - privateProtm.length, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // These trailing pieces come after the exclusive end of the privacy span, so they appear
        // as plain text that cannot be tapped.
        builder.append(StringDecoder.decode(""))
        builder.append(StringDecoder.decode(""))
        builder.append(StringDecoder.decode(""))

        (binding as BodianDialogPrivacyBinding).tvContent.text = builder
        (binding as BodianDialogPrivacyBinding).tvContent.movementMethod = LinkMovementMethod.getInstance()
        (binding as BodianDialogPrivacyBinding).tvContent.highlightColor = 0
    }
}
