@file:JvmName("FooterBindings")

package com.eldevan.launch.singlePageLaunch.footer

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.JsonObject
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.Visibility
import com.eldevan.launch.singlePageLaunch.footer.model.SinglePageFooter

/**
 * Paints the footer with the gradient's top-to-bottom colors; without a gradient the background is left as is.
 */
fun footerGradient(view: LinearLayout, gradient: SinglePageFooter.Gradient?) {
    gradient ?: return
    view.background = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(Color.parseColor(gradient.topColor), Color.parseColor(gradient.bottomColor))
    )
}

/**
 * Light title text over a gradient footer; the layout's color otherwise.
 */
fun footerTitleTextColor(view: TextView, gradient: SinglePageFooter.Gradient?) {
    if (gradient != null) view.setTextColor(Color.WHITE)
}

/**
 * Light subtitle text over a gradient footer; the layout's color otherwise.
 */
fun footerSubtitleTextColor(view: TextView, gradient: SinglePageFooter.Gradient?) {
    if (gradient != null) view.setTextColor(Color.WHITE)
}

/**
 * Shows the text with the footer configuration's variables filled in.
 */
fun footerText(view: TextView, text: TextResource?, variables: JsonObject?) {
    Bindings.safeText(view, TextState.HtmlValue(text, Visibility.Visible, null, variables))
}
