/*
 * Stores completions in a BehaviorSubject, so each new subscriber gets the latest completion at
 * once, if there is one, and then every later completion.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters

import io.reactivex.subjects.BehaviorSubject

internal class FilterSelectionCompletedProviderImpl : FilterSelectionCompletedProvider {
    override val completed: BehaviorSubject<Unit> = BehaviorSubject.create()

    override fun setFilterSelectionCompleted() {
        completed.onNext(Unit)
    }
}
