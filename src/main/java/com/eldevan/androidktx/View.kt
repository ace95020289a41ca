package com.eldevan.androidktx

import android.view.View
import android.view.ViewGroup

/**
 * Sets all four margins, start and end following the layout direction. A view whose layout params
 * hold no margins is left as it is.
 */
fun View.updateMarginsRelative(start: Int, top: Int, end: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginStart = start
    params.topMargin = top
    params.marginEnd = end
    params.bottomMargin = bottom
    layoutParams = params
}
