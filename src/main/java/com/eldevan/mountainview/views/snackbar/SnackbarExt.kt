/*
 * Makes a Material snackbar on the given layout, optionally puts a drawable left of its message,
 * shows it and returns it to the caller.
 */
package com.eldevan.mountainview.views.snackbar

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.google.android.material.snackbar.Snackbar
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.R

fun HopperCoreActivity.showSnackbar(layout: View, text: CharSequence, duration: Int, @DrawableRes drawableRes: Int? = null): Snackbar =
    Snackbar.make(layout, text, duration)
        .apply {
            if (drawableRes != null) {
                val textView = view.findViewById<TextView>(R.id.snackbar_text)
                // Zero for top, right and bottom sets no drawable there, and the drawable keeps
                // its intrinsic size.
                textView.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
                textView.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.default_tiny_margin)
            }
        }
        .apply { show() }
