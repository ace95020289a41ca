package com.eldevan.mountainview.utils

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing
import com.eldevan.mountainview.booking.tripdetail.FeesAndPoliciesActivity
import com.eldevan.mountainview.play.R

object PricingUtils {

    /**
     * Fills the fees and policies screen's container: the trip's fees (base fare, taxes, the app's
     * fee and the total), then the protections the two predicates pick out (cancel and change for
     * any reason), whose policy links open through openLink, and a currency notice when the prices
     * are not in the user's currency (with the user-currency total when the pricing holds one).
     * The conversion rate is taken as the callers pass it; the prices come as display text.
     */
    class InflateFeesAndPoliciesListener(
        private val activity: FeesAndPoliciesActivity,
        private val localCurrencyCode: String,
        localConversionRate: Double,
        private val openLink: (String) -> Unit,
        private val isCfar: (ItineraryPricing.AppAncillary) -> Boolean,
        private val isChfar: (ItineraryPricing.AppAncillary) -> Boolean,
        private val pricing: ItineraryPricing.PricingSummary,
        private val itineraryPricing: ItineraryPricing
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            val container = activity.tripDetailsContainer
            container.removeAllViews()
            val total = pricing.totalPricing
            container.addView(row(activity.getString(R.string.base_fare), total.base))
            container.addView(row(activity.getString(R.string.taxes_and_fees), total.taxes))
            (total.commission as? ItineraryPricing.AppCommission.Fee)?.let {
                container.addView(row(activity.getString(R.string.hopper_fee), it.text))
            }
            container.addView(row(activity.getString(R.string.total), total.grandTotal))

            val protections = total.ancillaries.values.filter { isCfar(it) || isChfar(it) }
            protections.forEach { ancillary ->
                container.addView(row(ancillary.title, ancillary.value))
                ancillary.subtitle?.let { container.addView(linked(it)) }
            }

            if (total.currency != localCurrencyCode) {
                val userTotal = itineraryPricing.userPricing?.totalPricing?.takeIf { it.currency == localCurrencyCode }?.grandTotal
                container.addView(TextView(activity).apply {
                    text = if (userTotal != null) {
                        activity.getString(R.string.pricing_and_currency_disclaimer_long_with_amount, total.currency, userTotal)
                    } else {
                        activity.getString(R.string.pricing_and_currency_disclaimer, total.currency)
                    }
                })
            }
        }

        /** A name and its price on one line. */
        private fun row(name: String, price: String): View =
            LinearLayout(activity).apply {
                orientation = LinearLayout.HORIZONTAL
                addView(TextView(activity).apply { text = name }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                addView(TextView(activity).apply { text = price })
            }

        /** Policy text whose links open through openLink. */
        private fun linked(html: String): View =
            TextView(activity).apply {
                val spanned = SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY))
                spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach { span ->
                    val start = spanned.getSpanStart(span)
                    val end = spanned.getSpanEnd(span)
                    spanned.removeSpan(span)
                    spanned.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) = openLink(span.url)
                    }, start, end, 0)
                }
                text = spanned
                movementMethod = LinkMovementMethod.getInstance()
            }
    }
}
