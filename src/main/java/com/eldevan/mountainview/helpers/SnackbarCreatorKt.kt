/*
 * Builds a Material Snackbar on the given view from a SnackbarCreator, and puts any drawable to
 * the left of the message text, padded by the tiny margin.
 */
@file:JvmName("SnackbarCreatorKt")

package com.eldevan.mountainview.helpers

import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.eldevan.air.api.R

fun SnackbarCreator.make(view: View): Snackbar {
    val snackbar = Snackbar.make(view, text, duration)
    drawableLeft?.let { res ->
        val txtView = snackbar.view.findViewById<TextView>(
            R.id.snackbar_text
        )
        // If the layout has no view with that id, the icon is skipped and the plain snackbar is
        // returned.
        txtView?.apply {
            setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)
            compoundDrawablePadding = snackbar.context.resources.getDimensionPixelOffset(com.eldevan.ground.api.R.dimen.default_tiny_margin)
        }
    }

    return snackbar
}
