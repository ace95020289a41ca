/*
 * Binding adapter that renders HTML prompt text into a TextView, with custom tags handled using
 * the optional variables.
 */
package com.eldevan.mountainview.air.book.lodgingtakeover.viewmodel

import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter

import com.google.gson.JsonObject
import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.mountainview.ui.html.HopperTagHandler

object Bindings {

    @JvmStatic
    @BindingAdapter("promptText", "variables", requireAll = false)
    fun promptText(
        view: TextView,
        html: TextResource?,
        variables: JsonObject?
    ) {
        // Links in the parsed text would not respond to taps without LinkMovementMethod.
        view.setLinksClickable(true)
        view.movementMethod = LinkMovementMethod.getInstance()

        val tagHandler = HopperTagHandler(view.context, ColorMode.ArgbAndroid, possibleVariables = variables)
        // The handler is attached to the view before parsing; a null resource or a null parse
        // result skips setText.
        val text = html?.let {
            HtmlCompat.fromHtml(
                com.eldevan.databinding.Bindings.resolve(html, view.context).toString(),
                0,
                null,
                tagHandler.also { it.forView(view) }
            )?.also {
                view.setText(it)
            }
        }
        // Clears the old text so that a rebind with no HTML leaves no stale prompt showing.
        if (text == null) {
            view.text = null
        }
    }
}
