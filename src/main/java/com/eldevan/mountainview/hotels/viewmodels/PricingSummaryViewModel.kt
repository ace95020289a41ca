/*
 * Turns a pricing summary into a styled savings sentence and per-source comparison items. Each
 * item method picks a price and passes it to priceComparisonItem. That method scales the bar width
 * against mostExpensive, which is recomputed on every call.
 */
package com.eldevan.mountainview.hotels.viewmodels

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.eldevan.mountainview.R
import com.eldevan.mountainview.hotels.models.HotelComparePrice
import com.eldevan.mountainview.hotels.models.Price
import com.eldevan.mountainview.hotels.models.PricingSummary
import com.eldevan.mountainview.styles.Colors
import java.math.BigDecimal
import kotlin.math.max

class PricingSummaryViewModel(private val pricingSummary: PricingSummary) {
    fun savingsText(context: Context): CharSequence {
        val builder = SpannableStringBuilder()

        val text1 = context.getString(R.string.price_comparison_text_1)
        builder.append(text1)
        builder.append(' ')

        // Without savings, the result is only text1 followed by a trailing space.
        pricingSummary.savings?.let {
            val text2 = String.format(context.getString(R.string.price_comparison_text_2), it.text)
            val text3 = context.getString(R.string.price_comparison_text_3)

            builder.append(text2)
            builder.append(' ')

            // Skips text1 and the space, so the spans cover only text2. Example: a text1 of length
            // 10 and a text2 of length 5 give start 11 and end 16.
            val start = text1.length + 1
            val end = start + text2.length

            builder.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                0
            )
            builder.setSpan(ForegroundColorSpan(Colors.alertGreen), start, end, 0)

            builder.append(text3)
        }

        return builder
    }

    fun hopperItem(context: Context): PriceComparisonItem =
        priceComparisonItem(pricingSummary.price, context.getString(R.string.app_name))

    fun bookingItem(context: Context): PriceComparisonItem =
        priceComparisonItem((pricingSummary.comparePrices.firstOrNull { it.source === HotelComparePrice.HotelCompareSource.Booking}?.price), context.getString(R.string.booking_com))

    fun expediaItem(context: Context): PriceComparisonItem =
        priceComparisonItem((pricingSummary.comparePrices.firstOrNull { it.source === HotelComparePrice.HotelCompareSource.Expedia}?.price), context.getString(R.string.expedia))

    /**
     * With an empty comparePrices list, the app's own price is the reference for priced items.
     */
    private val mostExpensive: Float get() {
        // Example: an own price of 120 with compare prices 100 and 150 gives 150. With only a
        // compare price of 90, the result is max(90, 120) = 120.
        val comparePriceMax = pricingSummary.comparePrices.map {
            it.price.value
        }.sortedDescending().firstOrNull()?.toFloat() ?: pricingSummary.price.value.toFloat()

        return max(comparePriceMax, pricingSummary.price.value.toFloat())
    }

    private fun priceComparisonItem(price: Price?, source: String) = when (price) {
        // A missing price gets full width 1f, so it never clips and shows "-".
        null -> PriceComparisonItem("-", source, 1f)
        else -> PriceComparisonItem(price.text, source, priceToGuidePercent(price.value, mostExpensive))
    }

    // Bar width relative to the reference price, so the most expensive bar takes 80%
    private fun priceToGuidePercent(value: BigDecimal, reference: Float) =
        value.toFloat() / reference * 0.8f

    data class PriceComparisonItem(
        private val price: String,
        val source: String,
        val barWidth: Float
    ) {
        /**
         * Because of the 0.8 factor, the text is hidden for prices below 37.5% of the reference
         * (0.3 / 0.8).
         */
        val clipsText = barWidth < 0.3f

        val priceText =
            if (clipsText) null
            else price

        /**
         * Uses the raw price even when priceText is null.
         */
        val priceDescription = "$source $price"

        /**
         * Matches the app-name label that hopperItem passes as the source.
         */
        fun isHopper(context: Context) = source == context.getString(R.string.app_name)
    }
}
