/*
 * Builds a price comparison card from a PricingSummaryViewModel, with a title, a savings sentence
 * and one horizontal bar per item (hopperItem, bookingItem, expediaItem) stacked in a
 * ConstraintLayout. Each bar's length comes from a vertical guideline placed at the item's
 * barWidth fraction of the layout width. The bar stretches from the parent start to that
 * guideline. priceComparisonBar draws each bar and its inner labels, and priceComparisonItemText
 * makes every label. Each view gets a generated id so that sibling constraints can refer to it.
 */
package com.eldevan.mountainview.hotels.views

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.ViewManager
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.content.res.ResourcesCompat

import com.eldevan.mountainview.R
import com.eldevan.mountainview.hotels.viewmodels.PricingSummaryViewModel
import com.eldevan.mountainview.styles.Colors
import com.eldevan.mountainview.styles.Typefaces
import com.eldevan.mountainview.views.hopperCard

import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.constraint.layout.guideline

fun ViewManager.priceComparisonCard(pricingSummary: PricingSummaryViewModel): CardView = hopperCard {
    verticalLayout {
        textView(R.string.price_comparison_title) {
            textSize = 16f
            typeface = Typefaces.robotoMedium
            textColor = Colors.greyDark
        }.lparams { bottomMargin = context.dip(4) }

        textView {
            textSize = 14f
            typeface = Typefaces.robotoRegular
            textColor = Colors.greyMid
            // Adds 6 extra pixels between lines with a multiplier of 1; the value is raw pixels
            // and is not passed through dip.
            setLineSpacing(6f, 1f)
            text = pricingSummary.savingsText(this@verticalLayout.context)
        }.lparams { bottomMargin = context.dip(16) }

        // Each item is built once here and reused for its guideline, its bar and its optional
        // outside label, so all three read the same barWidth, clipsText and priceDescription.
        val hopperItem = pricingSummary.hopperItem(context)
        val bookingItem = pricingSummary.bookingItem(context)
        val expediaItem = pricingSummary.expediaItem(context)

        // Build the three bars, using the associated guidelines for constraining their widths.
        constraintLayout {
            // Each guideline needs its own generated id because the bars refer to it through
            // endToEnd. guidePercent is a fraction of this layout's width, so a barWidth of 0.75
            // puts the guideline three quarters of the way across.
            val hopperPriceGuideline = guideline {
                id = android.view.View.generateViewId()
            }.lparams(wrapContent, wrapContent) {
                orientation = ConstraintLayout.LayoutParams.VERTICAL
                guidePercent = hopperItem.barWidth
            }

            val bookingPriceGuideline = guideline {
                id = android.view.View.generateViewId()
            }.lparams(wrapContent, wrapContent) {
                orientation = ConstraintLayout.LayoutParams.VERTICAL
                guidePercent = bookingItem.barWidth
            }

            val expediaPriceGuideline = guideline {
                id = android.view.View.generateViewId()
            }.lparams(wrapContent, wrapContent) {
                orientation = ConstraintLayout.LayoutParams.VERTICAL
                guidePercent = expediaItem.barWidth
            }

            // Place the Hopper bar in the first row.
            val hopperPriceBar = priceComparisonBar(hopperItem).lparams(width = 0, height = dip(36)) {
                startToStart = PARENT_ID

                // This aligns the bar's end with the end of the Hopper column.
                endToEnd = hopperPriceGuideline.id
            }

            // When clipsText is set, priceDescription is placed just past the bar's end, 8dp away,
            // and centered on the row by tying its top and bottom to the bar.
            if (hopperItem.clipsText) {
                priceComparisonItemText(hopperItem.priceDescription).lparams {
                    startToEnd = hopperPriceBar.id
                    topToTop = hopperPriceBar.id
                    bottomToBottom = hopperPriceBar.id
                    marginStart = dip(8)
                }
            }

            // Place the booking.com bar in the second row.
            val bookingPriceBar = priceComparisonBar(bookingItem).lparams(width = 0, height = dip(36)) {
                startToStart = PARENT_ID

                // This aligns the bar's end with the end of the booking.com column.
                endToEnd = bookingPriceGuideline.id
                // Each row hangs under the previous bar with a 5dp gap, giving three stacked 36dp
                // rows; without topToBottom the rows would all sit at the top and overlap.
                topToBottom = hopperPriceBar.id
                topMargin = dip(5)
            }

            if (bookingItem.clipsText) {
                priceComparisonItemText(bookingItem.priceDescription).lparams {
                    startToEnd = bookingPriceBar.id
                    topToTop = bookingPriceBar.id
                    bottomToBottom = bookingPriceBar.id
                    marginStart = dip(8)
                }
            }

            // Place the Expedia bar in the third row.
            val expediaPriceBar = priceComparisonBar(expediaItem).lparams(width = 0, height = dip(36)) {
                startToStart = PARENT_ID

                // This aligns the bar's end with the end of the Expedia column.
                endToEnd = expediaPriceGuideline.id
                topToBottom = bookingPriceBar.id
                topMargin = dip(5)
            }

            if (expediaItem.clipsText) {
                priceComparisonItemText(expediaItem.priceDescription).lparams {
                    startToEnd = expediaPriceBar.id
                    topToTop = expediaPriceBar.id
                    bottomToBottom = expediaPriceBar.id
                    marginStart = dip(8)
                }
            }
        }.lparams {
            width = matchParent
            height = wrapContent
        }
    }
}

/**
 * Builds one bar as a ConstraintLayout filled by a tinted rounded background, with the item's
 * source at the start and its priceText at the end. The generated id lets the card's row
 * constraints and outside labels refer to this bar.
 */
private fun ViewManager.priceComparisonBar(item: PricingSummaryViewModel.PriceComparisonItem): ConstraintLayout = constraintLayout {
    id = android.view.View.generateViewId()

    // isHopper decides both the fill color and whether the inner labels are drawn highlighted in
    // white instead of grey.
    val hopper = item.isHopper(context)

    // Get the background color.
    val color =
        if (hopper) Colors.alertGreen
        else Colors.greyLightest

    view {
        val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.shape_rounded_corners, null)
        // SRC_IN keeps the drawable's rounded shape and paints it in the chosen color; if
        // getDrawable returns null, the safe call skips tinting and the background is cleared.
        drawable?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        background = drawable
    }.layoutParams = ConstraintLayout.LayoutParams(matchParent, matchParent)

    // With a null priceText neither label is added, so the bar shows only its colored background.
    if (item.priceText != null) {
        priceComparisonItemText(item.source, hopper).lparams(wrapContent, wrapContent) {
            topToTop = PARENT_ID
            bottomToBottom = PARENT_ID
            startToStart = PARENT_ID
            marginStart = dip(8)
        }
        priceComparisonItemText(item.priceText, hopper).lparams(wrapContent, wrapContent) {
            topToTop = PARENT_ID
            bottomToBottom = PARENT_ID
            endToEnd = PARENT_ID
            marginEnd = dip(8)
        }
    }
}

/**
 * highlighted defaults to false, which gives the grey text used for labels placed outside the
 * bars.
 */
private fun ViewManager.priceComparisonItemText(text: String?, highlighted: Boolean = false): TextView {
    val color = if (highlighted) Colors.white else Colors.greyMid
    return textView {
        id = android.view.View.generateViewId()
        textSize = 14f
        textColor = color
        typeface = Typefaces.robotoMedium
        // The receiver is named because the parameter text would otherwise shadow the TextView's
        // text property inside this lambda.
        this@textView.text = text
    }
}
