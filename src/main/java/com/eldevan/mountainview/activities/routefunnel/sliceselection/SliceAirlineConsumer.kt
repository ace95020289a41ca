package com.eldevan.mountainview.activities.routefunnel.sliceselection

import android.content.Context
import android.view.View
import android.widget.TextView
import com.eldevan.mountainview.models.v2.booking.itinerary.ItinerarySlices
import com.eldevan.air.api.data.Carrier
import com.eldevan.mountainview.utils.AirlineImages
import io.reactivex.functions.Consumer

/**
 * Shows the carrier of a trip summary row: its name with its logo at the start, and makes the
 * label visible. Each emission rewrites the label. The slice and whether the trip is a virtual
 * interline are kept with the row; the label is the same for both kinds of trip.
 */
class SliceAirlineConsumer(
    private val context: Context,
    val slice: ItinerarySlices.Slice,
    val virtualInterline: Boolean,
    private val airlineName: TextView
) : Consumer<Carrier> {

    override fun accept(carrier: Carrier) {
        val resCode = AirlineImages.getResCode(context, carrier.code)
        airlineName.text = carrier.name
        airlineName.setCompoundDrawablesWithIntrinsicBounds(resCode, 0, 0, 0)
        airlineName.visibility = View.VISIBLE
    }
}
