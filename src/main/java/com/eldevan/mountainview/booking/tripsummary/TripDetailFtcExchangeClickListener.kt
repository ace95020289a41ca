/*
 * Handles taps on the travel-credit exchange action in trip details: it first sends a self-serve
 * request tracking event, then opens the exchange page. The event carries the credit's currency,
 * amount and penalty, plus three key and value pairs supplied by the caller. Navigation goes
 * through a TripExchangeCoordinator fetched for this activity and the itinerary's id.
 */
package com.eldevan.mountainview.booking.tripsummary

import android.view.View
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.air.selfserve.exchange.TripExchangeCoordinator
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.ContextualEventShell
import java.math.BigDecimal

class TripDetailFtcExchangeClickListener(
        private val activity: HopperAppCompatActivity,
        private val itinerary: Itinerary,
        private val insuranceKey: String,
        private val insuranceValue: Int,
        private val cfarKey: String,
        private val cfarValue: Int,
        private val chfarKey: String,
        private val chfarValue: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val shellEvent = AirMixpanelEvent.TAPPED_REQUEST_SELF_SERVE.contextualize() as ContextualEventShell
        shellEvent.put("screen", "TripDetail")
        shellEvent.put("request_type", "ftc_exchange")
        shellEvent.put("ftc_active", true)
        // A missing credit or amount gives an empty currency and zero for amount and penalty, so
        // these keys are always sent.
        shellEvent.put("ftc_currency", itinerary.travelCredit?.creditAmount?.currency.orEmpty())
        shellEvent.put("ftc_amount", itinerary.travelCredit?.creditAmount?.amount ?: BigDecimal.ZERO)
        shellEvent.put("ftc_penalty", itinerary.travelCredit?.penaltyAmount?.amount ?: BigDecimal.ZERO)
        shellEvent.put("screen", "TripDetail")
        shellEvent.put(insuranceKey, insuranceValue)
        shellEvent.put(cfarKey, cfarValue)
        shellEvent.put(chfarKey, chfarValue)
        shellEvent.appendTrackingArgs(itinerary)
        activity.track(shellEvent)

        // The coordinator is looked up with the air models Itinerary.Id built from this
        // itinerary's id, while the page itself takes the raw id.
        val coordinator = TripExchangeCoordinator.get(activity, com.eldevan.air.models.Itinerary.Id(itinerary.id))
        coordinator.navigator.showFTCExchangePage(itinerary.id)
    }
}
