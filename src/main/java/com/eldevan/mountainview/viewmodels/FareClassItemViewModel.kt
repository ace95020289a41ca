/*
 * Base for per-row fare-class view models: it combines the row's position with the parent's item
 * list to yield the item at that position, and each subclass filters it by kind.
 */
package com.eldevan.mountainview.viewmodels

import com.eldevan.mountainview.extensions.toObservable

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

sealed class FareClassItemViewModel(fareClassViewModel: FareClassViewModel) {

    private val positionSubject = BehaviorSubject.create<Int>()

    /**
     * Emits nothing until setPosition is first called, because the subject starts empty. Each new
     * position or list repeats the lookup, and an out-of-range position passes null to
     * toObservable.
     */
    protected val itemObservable: Observable<FareClassItem> =
        Observables.combineLatest(positionSubject, fareClassViewModel.itemsObservable) { position, list ->
            list.getOrNull(position).toObservable()
        }.flatMap { it }

    fun setPosition(newPosition: Int) {
        positionSubject.onNext(newPosition)
    }
}
