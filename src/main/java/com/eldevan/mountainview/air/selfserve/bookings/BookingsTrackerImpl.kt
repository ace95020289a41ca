/*
 * Records a tapped-trip-tile analytics event for an itinerary and delegates track and other
 * Tracker calls to the wrapped tracker. The event carries the source screen, the travel-credit
 * flag, optional booking fields and the itinerary's own tracking arguments, plus credit amounts
 * when credit is available.
 */
package com.eldevan.mountainview.air.selfserve.bookings

import android.text.format.DateUtils
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.elapsedDurationSinceBooking
import com.eldevan.mountainview.models.v2.booking.itinerary.hasTravelCreditAvailable
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.Tracker
import org.joda.time.format.ISODateTimeFormat
import java.math.BigDecimal

class BookingsTrackerImpl(tracker: Tracker) : BookingsTracker, Tracker by tracker {

  override fun onViewPastBookingDetail(itinerary: Itinerary) = track(
    AirMixpanelEvent.TAPPED_TRIP_TILE.contextualize().apply {
      put("from", "tripsScreen")
      put("ftc_active", itinerary.hasTravelCreditAvailable())
      // listOfNotNull drops a missing booking date or elapsed time, so those keys are left out.
      // Elapsed minutes use integer division, so 5,430,000 ms / 60,000 gives 90.
      putAll(
        listOfNotNull(
          "locator" to itinerary.itinerary.locator(),
          itinerary.bookingDate?.let { "booking_date" to ISODateTimeFormat.dateTime().print(it) },
          itinerary.elapsedDurationSinceBooking()?.let { "elapsed_time_since_booking_in_minutes" to it.millis / DateUtils.MINUTE_IN_MILLIS }
        ).toMap()
      )
      itinerary.trackingArgs(this)

      if (itinerary.hasTravelCreditAvailable()) {
        put("ftc_currency", itinerary.travelCredit?.creditAmount?.currency)
        put("ftc_amount", itinerary.travelCredit?.creditAmount?.amount)
        // A missing penalty is sent as zero, while currency and amount can still be put as null.
        put("ftc_penalty", itinerary.travelCredit?.penaltyAmount?.amount ?: BigDecimal.ZERO)
      }
    }
  )
}
