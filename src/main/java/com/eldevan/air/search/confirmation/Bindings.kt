/*
 * Data-binding adapters that fill the slice confirmation screen's fare text, duration line,
 * toolbar title, confirm button, compose content and header price line from nullable bound values.
 * Each adapter is static so a layout can use it by attribute name. Most of them return early or
 * hide the view when a needed value is null, and returning early leaves the view's previous
 * content in place. Text comes from shared binding helpers and string resources. The header
 * adapter works through the SliceHeaderBinding already attached to its layout.
 */
package com.eldevan.air.search.confirmation

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.eldevan.air.models.Place
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.SlicePart
import com.eldevan.air.search.R
import com.eldevan.air.search.confirmation.models.SliceConfirmationHeaderLeading
import com.eldevan.air.search.confirmation.models.SliceConfirmationView
import com.eldevan.air.search.databinding.SliceHeaderBinding
import com.eldevan.databinding.TextState
import com.eldevan.joda.formatter.TimeFormatter

object Bindings {

    @BindingAdapter("fareClass", "slicePart")
    @JvmStatic
    fun fareClass(view: TextView, fareClass: TextState?, slicePart: SlicePart?) {
        // A null fare class returns before touching the view, so the text already shown stays.
        if (fareClass == null) return

        val resolved = com.eldevan.databinding.Bindings.resolve(fareClass, view.context, view, view.textSize.toInt(), true)
        // Fall back to a pricing disclaimer when the fare class resolves to nothing
        view.text = if (!TextUtils.isEmpty(resolved)) resolved else when (slicePart) {
            SlicePart.OneWay -> view.context.getString(R.string.pricing_disclaimer_oneway)
            is SlicePart.RoundTrip -> view.context.getString(R.string.pricing_disclaimer_roundtrip)
            is SlicePart.Multicity -> view.context.getString(R.string.pricing_disclaimer_multicity)
            // With no resolved text and no slice part, the text is cleared.
            null -> null
        }
    }

    @BindingAdapter("duration", "stops")
    @JvmStatic
    fun timeWindow(view: TextView, duration: String?, stops: Int?) {
        // If either value is missing, the view is hidden rather than showing partial text. A later
        // call with both values set makes it visible again.
        if (duration == null || stops == null) {
            view.visibility = View.GONE
            return
        }
        // Zero stops uses the nonstop string. Any other count picks the plural form by that count
        // and also passes the count in as the format argument.
        val stopsString = if (stops == 0) {
            view.context.getString(R.string.trip_nonstop)
        } else {
            view.context.resources.getQuantityString(R.plurals.trip_stops, stops, stops)
        }

        view.visibility = View.VISIBLE
        // Builds the duration, then the resource separator, then the stops text. For example, a
        // duration with 0 stops becomes the duration, the separator and the nonstop string.
        view.text = listOf(duration, stopsString).joinToString(view.context.getString(R.string.list_separator_comma))
    }

    @BindingAdapter("tripPart", "destination")
    @JvmStatic
    fun title(toolbar: MaterialToolbar, sliceDirection: SliceDirection?, destination: Place?) {
        // If either value is null, the method returns early and keeps the current title. The
        // destination name fills the format argument of the title string for that direction.
        val destinationName = (destination ?: return).name
        val tripPart = sliceDirection ?: return

        val titleRes = when (tripPart) {
            SliceDirection.Outbound -> R.string.select_outbound_flight
            SliceDirection.Return -> R.string.select_return_flight
        }

        toolbar.title = toolbar.context.getString(titleRes, destinationName)
    }

    /**
     * Shows the slice confirmation screen in the compose view; a null slice hides the view.
     */
    @BindingAdapter("slice")
    @JvmStatic
    fun slice(view: ComposeView, slice: SliceConfirmationView?) {
        if (slice == null) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        // Every binding with a non-null slice replaces the compose content with a new lambda built
        // from that slice.
        view.setContent(sliceConfirmationLambda(slice))
    }

    @BindingAdapter("tripPart")
    @JvmStatic
    fun confirmButton(button: MaterialButton, sliceDirection: SliceDirection?) {
        // A null direction leaves the button's current text unchanged.
        val tripPart = sliceDirection ?: return

        val titleRes = when (tripPart) {
            SliceDirection.Outbound -> R.string.confirm_outbound
            SliceDirection.Return -> R.string.confirm_return
        }

        button.text = button.context.getString(titleRes)
    }

    @JvmStatic
    @BindingAdapter(value = ["formatter", "sliceHeaderLeading"], requireAll = true)
    fun sliceHeaderLeadingText(view: ConstraintLayout, formatter: TimeFormatter, data: SliceConfirmationHeaderLeading?) {
        // Returns without effect when the layout has no SliceHeaderBinding attached, so the view
        // must come from a data-binding inflation.
        val binding = DataBindingUtil.findBinding<SliceHeaderBinding>(view) ?: return
        when (data) {
            is SliceConfirmationHeaderLeading.FlightTimes -> {
                // Hides the strikethrough label because only times are shown. The Pricing branch
                // sets that label through safeText.
                binding.strikethroughPriceLabel.visibility = View.GONE
                com.eldevan.air.views.Bindings.departureArrival(
                    binding.slicePriceLabel,
                    formatter,
                    data.departureTime,
                    data.arrivalTime
                )
            }
            is SliceConfirmationHeaderLeading.Pricing -> {
                com.eldevan.databinding.Bindings.safeText(binding.slicePriceLabel, data.pricing.totalPrice)
                com.eldevan.databinding.Bindings.safeText(binding.strikethroughPriceLabel, data.pricing.strikethroughPrice)
            }
            // Null data clears only the main label. The strikethrough label keeps whatever state
            // it had.
            null -> binding.slicePriceLabel.text = null
        }
    }
}
