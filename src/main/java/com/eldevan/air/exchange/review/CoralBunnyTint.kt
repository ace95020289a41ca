/*
 * Tints a `RunningBunnyView` background with the `coral_50` color, which is resolved from the
 * view's own context on each call. The processing dialog passes it as its view customization.
 */
package com.eldevan.air.exchange.review

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.views.RunningBunnyView

class CoralBunnyTint : (RunningBunnyView) -> Unit {
    override fun invoke(view: RunningBunnyView) {
        val coralColorStateList =
            ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.coral_50))
        view.backgroundTintList = coralColorStateList
    }
}
