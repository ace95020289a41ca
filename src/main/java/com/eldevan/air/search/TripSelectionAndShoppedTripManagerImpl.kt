/*
 * Keeps the current trip selection and the shopped trip in two BehaviorSubjects and keeps them in
 * step, so each new subscriber gets the latest value of each. setShoppedTrip builds a
 * TripSelection from the trip and emits both. setTripSelection re-emits the shopped trip with the
 * new fareId when the selection names the same trip. updateBookingParameters emits a copy of the
 * current shopped trip with its booking properties replaced. The tripSelection property reads the
 * latest selection without subscribing.
 */
package com.eldevan.air.search

import android.annotation.SuppressLint
import com.google.gson.JsonObject
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.models.shopping.TripSelection
import com.eldevan.utils.Option
import io.reactivex.Maybe
import io.reactivex.subjects.BehaviorSubject

open class TripSelectionAndShoppedTripManagerImpl : TripSelectionManager, ShoppedTripManager {

    final override val tripSelectionSubject = BehaviorSubject.create<TripSelection>()

    final override val shoppedTrip = BehaviorSubject.create<ShoppedTrip>()

    override fun setShoppedTrip(shoppedTrip: ShoppedTrip) {
        // The selection is emitted before the shopped trip. For example, trip "A" with fares f1
        // and f2 and fareId f2 gives TripSelection(tripId "A", fareId f2, tripAvailableFareIds
        // [f1, f2]).
        tripSelectionSubject.onNext(
                TripSelection(
                    tripId = shoppedTrip.trip.id,
                    fareId = shoppedTrip.fareId,
                    tripAvailableFareIds = shoppedTrip.trip.availableFares.map { fare -> fare.id }
                )
        )
        this.shoppedTrip.onNext(shoppedTrip)
    }

    final override fun setTripSelection(tripSelection: TripSelection?) {

        // A null selection or one for another trip keeps the shopped trip (the subjects hold no empty value). A matching Regular
        // trip takes the new fareId.
        this.shoppedTrip.run {
            when (val shoppedTrip = value) {
                null -> Option.none()
                else ->
                    if (tripSelection == null || tripSelection.tripId != shoppedTrip.trip.id) Option.none()
                    else Option(
                        when (shoppedTrip) {
                            is ShoppedTrip.Regular -> shoppedTrip.copy(fareId = tripSelection.fareId)
                            is ShoppedTrip.MultiCity -> shoppedTrip // multi-city trips keep their fareId
                        }
                    )
            }
        }.also {
            // An empty Option has a null value, so no shopped trip is emitted. Here the shopped
            // trip is emitted before the selection, the reverse of the order in setShoppedTrip.
            it.value?.let(this.shoppedTrip::onNext)
        }

        // A null selection is not emitted, so the subject keeps its previous selection.
        tripSelection?.let(tripSelectionSubject::onNext)
    }

    @SuppressLint("CheckResult")
    final override fun updateBookingParameters(offerSelectionScreen: JsonObject?, opaqueParameters: String?) {
        // The local name shadows the property. The callable reads the subject's value when
        // subscribe runs at the end of this chain.
        val shoppedTrip = shoppedTrip;
        // Takes only the current value, so a single update is emitted. With no current
        // value, nothing is emitted.
        Maybe.fromCallable<ShoppedTrip> { shoppedTrip.value }
            .map { trip ->
                run {
                    /**
                     * returns the bookingProperties with its offerSelectionScreen and/or
                     * opaqueParameters fields updated if supplied by the caller
                     */
                    fun bookPropertiesCopy(): Trip.BookingProperties {
                        val bookingProperties = trip.trip.bookingProperties
                        return bookingProperties.copy(
                            offerSelectionScreen = when {
                                // A screen passed in always wins.
                                offerSelectionScreen != null -> offerSelectionScreen
                                // With no screen passed in, the stored screen is kept only when
                                // the opaque parameters did not change. For example, stored "x"
                                // and passed "x" keeps the screen, while stored "y" and passed "x"
                                // clears it. If both arguments are null, both fields are cleared.
                                opaqueParameters != null && bookingProperties.opaqueParameters == opaqueParameters -> bookingProperties.offerSelectionScreen
                                else -> null // null previous if no update
                            },
                            opaqueParameters = opaqueParameters
                        )
                    }

                    // Both branches replace only bookingProperties and keep the rest of the
                    // shopped trip.
                    when (trip) {
                        is ShoppedTrip.Regular -> trip.copy(
                            trip = trip.trip.copy(
                                bookingProperties = bookPropertiesCopy()
                            )
                        )
                        is ShoppedTrip.MultiCity ->
                            trip.run {
                                copy(
                                    trip = trip.trip.copy(
                                        bookingProperties = bookPropertiesCopy()
                                    )
                                )
                            }
                    }
                }
            }
            .subscribe(shoppedTrip::onNext)
    }

    /**
     * This is null until a selection or a shopped trip has been set.
     */
    final override val tripSelection: TripSelection?
        get() = tripSelectionSubject.value
}
