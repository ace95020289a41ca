/*
 * Shows a compact one-line discount banner from a ListDiscountHeaderViewModel. setViewModel
 * decides visibility and inflates the layout on first display. It then fills the label with
 * HTML-formatted text from getDiscountText and finally runs the model's callback.
 */
package com.eldevan.mountainview.lodging.list.hiddenrates

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.mountainview.ui.html.HopperTagHandler

class ListDiscountMinimizedHeaderView : FrameLayout {

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Set once the small layout is inflated, so repeated setViewModel calls reuse the same label
     * instead of adding another copy of the layout.
     */
    private var inflated = false

    fun setViewModel(viewModel: ListDiscountHeaderViewModel) {
        // Hidden when the discount filter is on or no discounted lodging is included. The callback
        // runs only when the banner is shown, but it runs on every call that shows it, not just
        // the first.
        if (viewModel.isDiscountFilterEnabled) {
            visibility = View.GONE
        } else {
            if (viewModel.includedDiscountedLodgingsCount == 0) {
                visibility = View.GONE
            } else {
                if (!inflated) {
                    inflate(context, R.layout.view_list_discount_small, this)
                    inflated = true
                }
                findViewById<TextView>(R.id.list_discount_header_small_label)?.text = getDiscountText(viewModel)
                visibility = View.VISIBLE
                viewModel.onDiscountBannerDisplayedFunction()
            }
        }
    }

    private fun getDiscountText(viewModel: ListDiscountHeaderViewModel): Spanned {
        val rateHiddenText = resources.getString(R.string.hidden_rates_header_text,
                viewModel.includedDiscountedLodgingsCount, viewModel.maxDiscount)

        // Fills the count and max discount into the string resource, then parses it as HTML in
        // legacy mode with a tag handler that has no click handler.
        return HtmlCompat.fromHtml(rateHiddenText, HtmlCompat.FROM_HTML_MODE_LEGACY, null,
                HopperTagHandler(clickHandler = null, context = context, colorMode = ColorMode.ArgbAndroid))
    }

}
