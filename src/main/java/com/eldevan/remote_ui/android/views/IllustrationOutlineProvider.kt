/*
 * Clips a view to a rounded rectangle over its full bounds, with the corner radius given in dp and
 * converted to pixels.
 */
package com.eldevan.remote_ui.android.views

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.eldevan.androidktx.dpToPx

class IllustrationOutlineProvider(private val decorationCornerRadius: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        // A null view or null outline leaves the outline unchanged.
        view ?: return
        outline?.setRoundRect(0, 0, view.width, view.height, dpToPx(decorationCornerRadius))
    }
}
