/*
 * Keeps the cancel flow's current itinerary id, cancellation choice and alternate choice in
 * BehaviorSubjects that start as Option.none(), so a new subscriber gets the latest value at once.
 * The setters wrap their input in Option and push it, and only the alternate choice can be set
 * back to none.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.cancel.TripCancelContextProvider
import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.TripCancelManager
import com.eldevan.utils.Option

import io.reactivex.subjects.BehaviorSubject

class TripCancelContextProviderImpl : TripCancelContextProvider {

    override val id: BehaviorSubject<Option<Itinerary.Id>> =
        BehaviorSubject.createDefault<Option<Itinerary.Id>>(Option.none())

    override val cancellationOption: BehaviorSubject<Option<TripCancelManager.CancellationOption>> =
        BehaviorSubject.createDefault<Option<TripCancelManager.CancellationOption>>(Option.none())

    override val alternate: BehaviorSubject<Option<TripCancelManager.AlternateOption>> =
        BehaviorSubject.createDefault<Option<TripCancelManager.AlternateOption>>(Option.none())

    override fun setAlternateOption(option: TripCancelManager.AlternateOption?) {
        // A null alternate emits Option.none() instead of being skipped, so subscribers see the
        // selection cleared.
        alternate.onNext(if (option != null) Option(option) else Option.none())
    }

    override fun setCancellationOption(cancellationOption: TripCancelManager.CancellationOption) {
        this.cancellationOption.onNext(Option(cancellationOption))
    }

    override fun setId(id: Itinerary.Id) {
        this.id.onNext(Option(id))
    }

}
