/*
 * Exposes a single primary-contact action for subscribers and reports that it is never loading.
 */
package com.eldevan.mountainview.hotels.viewmodels

import com.eldevan.mountainview.viewmodels.ViewModel
import kotlin.Unit
import rx.Observable
import rx.subjects.BehaviorSubject

class TripSummaryViewModel : ViewModel {
    /**
     * A behavior subject replays the last action to a new subscriber, so a tap made before
     * subscribing is still delivered.
     */
    private val choosePrimaryContactSubject = BehaviorSubject.create<Unit>()

    val choosePrimaryContact: Observable<Unit> = choosePrimaryContactSubject

    override fun isLoading(): Observable<Boolean> =
        Observable.just(false)

    fun choosePrimaryContactAction() {
        choosePrimaryContactSubject.onNext(Unit)
    }
}
