/*
 * Sets a TextView's text alignment from an optional TextAlignment, then builds a style from a
 * fresh builder and applies it through the Paris applier.
 */
package com.eldevan.mountainview.takeover.swipe

import android.view.View
import android.widget.TextView
import android.widget.TextViewStyleApplier
import com.airbnb.paris.ExtendableStyleBuilder
import com.eldevan.mountainview.ui.TextAlignment

object Bindings {

    @JvmStatic
    fun textAlignment(view: TextView, alignment: TextAlignment?) {
        val applier = TextViewStyleApplier(view)
        val styleBuilder = ExtendableStyleBuilder<TextView>()

        // Maps the alignment's declaration order to a view text alignment; null falls back to start
        view.textAlignment = when (alignment?.ordinal) {
            null, 0 -> View.TEXT_ALIGNMENT_TEXT_START
            1 -> View.TEXT_ALIGNMENT_CENTER
            // An ordinal above 2 falls to the else branch and throws, so any added TextAlignment
            // entry needs its own branch here.
            2 -> View.TEXT_ALIGNMENT_TEXT_END
            else -> throw NoWhenBranchMatchedException()
        }
        applier.apply(styleBuilder.build())
    }
}
