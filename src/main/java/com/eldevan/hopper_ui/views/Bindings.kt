/*
 * Data-binding adapter that turns an optional illustration into a text view's leading drawable by
 * looking up local illustrations by name in the image resource mapping.
 */
package com.eldevan.hopper_ui.views

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.eldevan.hopper_ui.api.level1.Illustration
import com.eldevan.mountainview.ui.HopperImageResourceMapping

object Bindings {

    @BindingAdapter("startIllustration")
    @JvmStatic
    fun startDrawableTextState(textView: TextView, startIllustration: Illustration?) {
        // Only a Local source yields a drawable; a null illustration or any other source gives
        // null.
        val drawable: Drawable? =
            (startIllustration?.source as? Illustration.Source.Local)?.let { local ->
                ContextCompat.getDrawable(
                    textView.context,
                    HopperImageResourceMapping.findResourceByName(local.name).res
                )
            }
        // A null drawable clears the left image, and the other three sides are always cleared.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}
