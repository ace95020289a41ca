/*
 * Holds the check-in record locators, taken from an itinerary by the secondary constructor, and
 * turns presses on them into one stream.
 */
package com.eldevan.mountainview.booking.support

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.RecordLocator
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

data class PrimaryLocatorsViewModel(val primaryLocators : List<RecordLocator>) {

    constructor(itinerary: Itinerary) : this(itinerary.itinerary.checkInLocators())

    private val locatorPressedSubject = PublishSubject.create<RecordLocator>()
    /**
     * Passes the first press in each one-second window; later presses in that window, on any
     * locator, are dropped.
     */
    val locatorPressedObservable: Observable<RecordLocator> = locatorPressedSubject.throttleFirst(1, TimeUnit.SECONDS)

    fun onLocatorPressed(locator: RecordLocator) {
        locatorPressedSubject.onNext(locator)
    }

}
