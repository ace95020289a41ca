package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.lodging.api.converter.toLodgingReservation
import com.eldevan.mountainview.lodging.trip.summary.TripSummaryCoordinator
import com.eldevan.mountainview.lodging.tripsummary.TripSummaryActivity
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize

/**
 * Opens the trip summary of the saved lodging reservation whose "reservationId" matches.
 */
@Parcelize
data class Reservation(
    @SerializedName("reservationId")
    val reservationId: String,

    @SerializedName("trackingContext")
    override var trackingContext: Map<String, String>?
) : Funnel(), Parcelable {

    override fun funnelIntentInternal(
        context: ForwardTrackingStoreContext,
        jsonObject: JsonObject?,
        source: FunnelSource,
        isProgrammatic: Boolean
    ): Observable<Intent> =
        // Only the currently saved reservations are searched. An id that is not among them, or a
        // reservation that converts to no LodgingReservation, completes without an intent.
        SavedItem.Reservations.value.latestOption
            .take(1)
            .map(ReservationsOptionMapper)
            .flatMapIterable { reservations -> reservations.filter { it.reservationId == reservationId } }
            .take(1)
            .flatMapIterable { listOfNotNull(it.toLodgingReservation()) }
            .map { lodgingReservation ->
                // The trip summary screens read the reservation from the scope warmed up here.
                val scope = TripSummaryCoordinator.warmUp(lodgingReservation)
                Intent(context.activity, TripSummaryActivity::class.java)
                    .putExtra("contextIdKey", scope.id)
            }
}
