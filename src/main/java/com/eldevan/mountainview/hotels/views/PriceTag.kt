/*
 * Builds a price tag as a FrameLayout that uses price.tagDrawable as its background and holds one
 * centered white label showing price.priceText.
 */
package com.eldevan.mountainview.hotels.views

import android.view.Gravity
import android.view.ViewManager
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat

import com.eldevan.mountainview.hotels.viewmodels.PriceViewModel
import com.eldevan.mountainview.styles.Colors
import com.eldevan.mountainview.styles.Typefaces

import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

fun ViewManager.priceTag(price: PriceViewModel): FrameLayout = frameLayout {
    id = android.view.View.generateViewId()
    background = ResourcesCompat.getDrawable(context.resources, price.tagDrawable, null)
    // Children are clipped to the view's outline, which by default follows the background
    // drawable.
    clipToOutline = true
    textView(price.priceText) {
        id = android.view.View.generateViewId()
        textSize = 14f
        textColor = Colors.white
        typeface = Typefaces.robotoMedium
    }.lparams(wrapContent, wrapContent) {
        // When the tag wraps its content, these margins make it 20dp wider than the text, with
        // 10dp on each side.
        horizontalMargin = dip(10)
        gravity = Gravity.CENTER
    }
}
