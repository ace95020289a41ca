/*
 * Builds the header row of a slice list, showing which leg of the trip is being chosen, a pricing
 * disclaimer and the leg's date. The inflated views are filled on the main thread each time the
 * header view model emits, so a recycled row is fully rewritten by each emission. The nested label
 * builder picks a prefix and city from the trip part and route, then falls back to simpler strings
 * when either is missing.
 */
package com.eldevan.mountainview.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.eldevan.mountainview.R
import com.eldevan.mountainview.fragments.sliceselect.TripController.TripPart
import com.eldevan.mountainview.models.airport.Route
import com.eldevan.mountainview.utils.LabelStrings
import com.eldevan.mountainview.viewmodels.SliceListItemViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.textResource
import java.util.Locale

fun createSliceListHeaderView(viewGroup: ViewGroup,
                              headerItemViewModel: SliceListItemViewModel.HeaderItemViewModel,
                              compositeDisposable: CompositeDisposable): View {
    // Outbound pairs its label with the destination city and Return with the origin city, since
    // the return leg flies back toward the origin.
    fun setHeaderLabelText(destinationTextView: TextView, context: Context, tripPart: TripPart, route: Route) {
        var prefix: String? = null
        var destination: String? = null
        when (tripPart) {
            TripPart.Outbound -> {
                prefix = context.resources.getString(R.string.flight_outbound_name)
                destination = route.destination.cityName
            }
            TripPart.Return -> {
                prefix = context.resources.getString(R.string.flight_return_name)
                destination = route.origin.cityName
            }
        }

        // Falls back in order: prefix and city, then prefix alone, then city alone, then a generic
        // prompt.
        val headerString = if (prefix != null && destination != null) {
            val title = String.format(Locale.getDefault(), context.resources.getString(R.string.generic_a_to_b),
                    prefix, destination)
            val titleStyled = SpannableStringBuilder().append(title)
            // Medium typeface over the leading trip part label
            with(titleStyled) {
                // Styles the first prefix.length characters, e.g. 0 to 8 for "Outbound", which
                // covers the prefix only when the format string puts it first.
                setSpan(TypefaceSpan("sans-serif-medium"), 0, prefix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            titleStyled
        } else if (prefix != null) {
            String.format(Locale.getDefault(), context.resources.getString(R.string.generic_flight), prefix)
        } else if (destination != null) {
            String.format(Locale.getDefault(), context.resources.getString(R.string.flight_to_destination), destination)
        } else {
            context.resources.getString(R.string.select_flight)
        }

        destinationTextView.setText(headerString)
    }

    val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.slice_picker_header, viewGroup, false)
    val destinationTextView = itemView.findViewById<TextView>(R.id.headerDestination)
    val pricingDisclaimerTextView = itemView.findViewById<TextView>(R.id.pricingDisclaimer)
    val headerDateTextView = itemView.findViewById<TextView>(R.id.headerDate)

    headerItemViewModel.headerSliceObservable.observeOn(AndroidSchedulers.mainThread()).subscribe {
        val tripPart = it.tripPart
        val tripController = it.tripController
        setHeaderLabelText(destinationTextView, itemView.context, tripPart, tripController.getRoute())
        val pricingDisclaimerText =
                if (tripController.isOneWay()) R.string.pricing_disclaimer_oneway else R.string.pricing_disclaimer_roundtrip
        pricingDisclaimerTextView.textResource = pricingDisclaimerText
        val date = tripController.getDayForMode(tripPart).transform { it?.toLocalDate() }.orNull()
        // An absent day sets an empty string rather than leaving the field unchanged, so a reused
        // row never keeps the date from an earlier emission.
        headerDateTextView.text = if (date != null) LabelStrings.dateLongLabel(date) else ""
    }.addTo(compositeDisposable)

    return itemView
}
