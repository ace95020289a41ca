/*
 * Exposes a color resource as a zero-argument Int supplier bound to one ImageView.
 */
package com.eldevan.remote_ui.android.views

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.eldevan.remote_ui.R

internal class AccessoryChevronTintColor(private val view: ImageView) : () -> Int {
    /**
     * The color is resolved again on every call from the view's context, not cached at
     * construction.
     */
    override fun invoke(): Int = ContextCompat.getColor(view.context, R.color.blue_50)
}
