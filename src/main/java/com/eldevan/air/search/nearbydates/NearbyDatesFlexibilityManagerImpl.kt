/*
 * Backs each piece of nearby-dates state with a BehaviorSubject seeded with false or Option.none,
 * so getters read the latest emitted value and setters emit a new one.
 */
package com.eldevan.air.search.nearbydates

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.search.nearbydates.tracking.NearbyDateTrackerImpl
import com.eldevan.utils.Option
import io.reactivex.subjects.BehaviorSubject

class NearbyDatesFlexibilityManagerImpl : NearbyDatesFlexibilityManager {
    val flexibleDateSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    val selectedNearbyDateSubject: BehaviorSubject<Option<Boolean>> = BehaviorSubject.createDefault(Option.none)

    val nearbyDatesArgsSubject: BehaviorSubject<Option<NearbyDateTrackerImpl.NearbyTrackingArgs>> = BehaviorSubject.createDefault(Option.none)

    /**
     * nearbySearchParams has no setter, so this subject changes only when other code emits into it
     * directly.
     */
    val nearbyDatesSearchParamsSubject: BehaviorSubject<Option<FlightSearchParams>> = BehaviorSubject.createDefault(Option.none)

    override var flexibleDates: Boolean
        get() = flexibleDateSubject.value ?: false
        set(value) {
            flexibleDateSubject.onNext(value)
        }

    override var nearbyDatesTrackingArgs: NearbyDateTrackerImpl.NearbyTrackingArgs?
        get() = nearbyDatesArgsSubject.value?.value
        set(value) {
            // A null argument is emitted as Option.none, so the subject always receives an Option
            // rather than null.
            nearbyDatesArgsSubject.onNext(value?.let { Option(it) } ?: Option.none)
        }

    override val nearbySearchParams: FlightSearchParams?
        get() = nearbyDatesSearchParamsSubject.value?.value

    override val selectedNearbyDate: Option<Boolean>
        get() = selectedNearbyDateSubject.value ?: Option.none

    override fun setSelectedNearbyDate(value: Boolean?) {
        // Same null handling as the tracking arguments: null becomes Option.none.
        selectedNearbyDateSubject.onNext(value?.let { Option(it) } ?: Option.none)
    }
}
