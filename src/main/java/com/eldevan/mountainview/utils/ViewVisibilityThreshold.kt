package com.eldevan.mountainview.utils

import android.graphics.Rect
import android.view.View

/**
 * Visible when the view is shown, on screen, and its clipped visible height over its full height
 * reaches the threshold (0.0-1.0), with the same 0.0001 tolerance as [isViewVisible].
 */
fun View.isVisibleWithThreshold(threshold: Float): Boolean {
    if (!isShown || height <= 0) return false
    val visible = Rect()
    if (!getGlobalVisibleRect(visible)) return false
    return threshold - visible.height().toFloat() / height < 0.0001f
}
