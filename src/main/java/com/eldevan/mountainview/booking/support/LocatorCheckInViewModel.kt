package com.eldevan.mountainview.booking.support

import com.eldevan.mountainview.models.v2.booking.itinerary.RecordLocator
import com.eldevan.air.api.data.Carrier
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlin.Unit

open class LocatorCheckInViewModel(
        recordLocator: Observable<RecordLocator>,
        carrier: Observable<Carrier>
) {

    /**
     * A BehaviorSubject replays the latest press, so a subscriber that joins after a press
     * receives it at once.
     */
    private val pressedPrimaryActionSubject: BehaviorSubject<Unit> = BehaviorSubject.create()

    val locator: Observable<String>
    val airlineCode: Observable<String>
    val airlineName: Observable<String>
    val pressedPrimaryAction: Observable<RecordLocator>

    fun onPrimaryActionPressed() {
        pressedPrimaryActionSubject.onNext(Unit)
    }

    /**
     * Each press subscribes to recordLocator again and forwards the first locator it emits. Throttling
     * is timed on the main thread.
     */
    init {
        locator = recordLocator.map { it.locator }
        airlineCode = carrier.map { it.code }
        airlineName = carrier.map { it.name }
        // Repeated presses within a second are ignored.
        pressedPrimaryAction = pressedPrimaryActionSubject.flatMap { recordLocator.take(1) }
                .throttleFirst(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
    }

}
