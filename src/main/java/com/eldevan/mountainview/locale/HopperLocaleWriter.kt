/*
 * At construction, subscribes to the experiment provider on the given IO scheduler and copies each
 * emitted experiment into the storage subject.
 */
package com.eldevan.mountainview.locale

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * Pushes resolved locale experiments into [HopperLocaleStorage]
 */
class HopperLocaleWriter(
    val hopperLocaleStorage: HopperLocaleStorage,
    localeExperimentProvider: LocaleExperimentProvider,
    ioThreadScheduler: Scheduler,
) {

    init {
        CompositeDisposable().add(
            localeExperimentProvider
                .localeExperiment
                .subscribeOn(ioThreadScheduler)
                .subscribe {
                    // Unresolved experiments are dropped, so storage keeps its last resolved value
                    // or its default LocaleExperiment().
                    if(it.isResolved) {
                        hopperLocaleStorage.localeExperiment.onNext(it)
                    }
                }
        )
    }
}
