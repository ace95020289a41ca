package com.eldevan.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Extension forms of the binding adapters in [Bindings], for views set up in code.
 */
fun TextView.safeText(textState: TextState?) = Bindings.safeText(this, textState)

fun TextView.safeText(text: TextResource?) = Bindings.safeText(this, text)

fun TextView.textColor(color: ColorResource?) = Bindings.textColor(this, color)

fun View.backgroundTint(color: ColorResource?) = Bindings.backgroundTint(this, color)

fun ImageView.safeDrawable(drawable: DrawableResource?) = Bindings.safeDrawable(this, drawable)
