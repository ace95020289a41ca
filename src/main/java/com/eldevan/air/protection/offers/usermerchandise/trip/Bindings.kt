/*
 * Two data binding adapters support the trip cards: formatTravelDates writes a short date label
 * into a TextView, and upcomingTrips fills a LinearLayout with one trip card per UpcomingTripCard.
 * The list adapter keeps the list's hash in the layout tag and rebuilds rows only when that hash
 * changes. Null or empty input hides and clears the layout.
 */
package com.eldevan.air.protection.offers.usermerchandise.trip

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.eldevan.air.models.TravelDates
import com.eldevan.air.protection.databinding.ItemUserMerchandiseTripCardBinding
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.BR
import kotlin.jvm.JvmStatic
import org.joda.time.LocalDate

object Bindings {

    @JvmStatic
    @BindingAdapter("formatTravelDates")
    fun formatTravelDates(view: TextView, travelDates: TravelDates?) {
        // A null TravelDates sets the text to null. Only a RoundTrip supplies an end date; any
        // other kind passes null as end.
        view.text = travelDates?.let {
            travelDates(
                context = view.context,
                start = it.departure,
                end = (it as? TravelDates.RoundTrip)?.`return`
            )
        }
    }

    @JvmStatic
    @BindingAdapter("upcomingTrips")
    fun upcomingTrips(layout: LinearLayout, items: List<UpcomingTripCard>?) {
        if (items.isNullOrEmpty()) {
            layout.isVisible = false
            layout.tag = items.hashCode()
            layout.removeAllViews()
            return
        }
        // An unchanged hash skips the rebuild, leaving both the rows and the visibility as they
        // are.
        if (layout.tag != items.hashCode()) {
            layout.removeAllViews()
            // Update the tag
            layout.tag = items.hashCode()
            layout.isVisible = true
            // Do a one time only view creation
            val inflater = LayoutInflater.from(layout.context)
            items.forEach { item ->
                val binder = ItemUserMerchandiseTripCardBinding.inflate(inflater, layout, true)
                binder.setVariable(BR.item, item)
                binder.executePendingBindings()
            }
        }
    }

    /**
     * A new TimeFormatter is built from the view's context on every call.
     */
    private inline fun travelDates(context: Context, start: LocalDate, end: LocalDate?) =
        TimeFormatter(context).datesShortLabel(start, end)

}
