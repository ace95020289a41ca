@file:JvmName("VisibilityObserverKt")

package com.eldevan.mountainview.utils

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

// Visible when attached, the view is on screen and the clipped visible height ratio reaches the threshold
fun LayoutCoordinates.isViewVisible(threshold: Float, view: View): Boolean {
    if (isAttached && view.getGlobalVisibleRect(Rect())) {
        val bounds = findRootCoordinates().localBoundingBoxOf(this, true)
        // The visible fraction is clipped height over full height. 50 of 200 px gives 0.25, which
        // meets a 0.25 threshold within the 0.0001 tolerance.
        if (!(bounds.height < 0f) && threshold - bounds.height / size.height < 0.0001f) {
            return true
        }
    }
    return false
}
