package com.eldevan.remote_ui.android.navigation

import android.content.Context
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.core.view.children

/**
 * To be able to use Insets (and especially keyboard insets) in FCCs, we need a custom
 * activity layout to be able to give those insets to all the children while keeping
 * them in the view.
 */
class RemoteUIFrameLayout(context: Context) : FrameLayout(context) {

    /**
     * Every child gets the same insets, even if an earlier child consumed them, and the unchanged
     * insets are returned. A null input dispatches nothing.
     */
    override fun dispatchApplyWindowInsets(insets: WindowInsets?): WindowInsets? {
        insets?.run {
            children.forEach { it.dispatchApplyWindowInsets(this) }
            return this
        }
        return null
    }
}
