/*
 * Turns a stream of adapter positions into the locator and carrier that one check-in row displays.
 * The position subject feeds the locator lookup, and each locator is combined with the latest air
 * data to find its carrier. Presses on the row are forwarded to the shared parent view model.
 */
package com.eldevan.mountainview.booking.support

import com.eldevan.mountainview.extensions.toObservable
import com.eldevan.mountainview.models.v2.booking.itinerary.RecordLocator
import com.eldevan.air.api.data.Carrier
import com.eldevan.mountainview.models.v2.prediction.AirData

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

class LocatorCheckInItemViewModel private constructor(recordLocator: Observable<RecordLocator>,
                                                      carrier: Observable<Carrier>,
                                                      private val positionSubject: BehaviorSubject<Int>)
    : LocatorCheckInViewModel(recordLocator, carrier) {

    fun setPosition(position: Int) {
        // A BehaviorSubject replays the latest position, so subscribers that arrive after binding
        // still receive it.
        positionSubject.onNext(position)
    }

    companion object {
        fun create(viewModel: PrimaryLocatorsViewModel, airDataObservable: Observable<AirData>, compositeDisposable: CompositeDisposable): LocatorCheckInItemViewModel {
            // Each bound position selects the locator shown, and the carrier follows from it
            val positionSubject = BehaviorSubject.create<Int>()
            // getOrNull gives null for an out-of-range index instead of throwing.
            val recordLocatorObservable = positionSubject.flatMap { viewModel.primaryLocators.getOrNull(it).toObservable() }
            // combineLatest emits nothing until both air data and a locator have arrived. After
            // that, a change to either one looks up the carrier again.
            val carrier = Observables.combineLatest(
                    airDataObservable, recordLocatorObservable, { airData, recordLocator ->
                airData.getCarrier(recordLocator.airlineCode)
            }).flatMap { it.observableV2() }
            return LocatorCheckInItemViewModel(recordLocatorObservable, carrier, positionSubject).apply {
                // Presses reach the parent view model, and the subscription lives until the shared
                // disposable is cleared.
                pressedPrimaryAction.subscribe { viewModel.onLocatorPressed(it) }.addTo(compositeDisposable)
            }
        }
    }
}
