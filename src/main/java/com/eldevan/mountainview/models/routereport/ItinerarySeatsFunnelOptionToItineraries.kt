/*
 * Turns an Option of Itinerary into an RxJava ObservableSource, in the function shape RxJava
 * operators take as a mapper.
 */
package com.eldevan.mountainview.models.routereport

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.utils.Option
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object ItinerarySeatsFunnelOptionToItineraries :
    (Option<Itinerary>) -> ObservableSource<Itinerary> {
    /**
     * Observable.fromIterable iterates the Option, so the stream emits what iteration yields, in
     * order, then completes.
     */
    override fun invoke(itOption: Option<Itinerary>): ObservableSource<Itinerary> =
        Observable.fromIterable(itOption)
}
