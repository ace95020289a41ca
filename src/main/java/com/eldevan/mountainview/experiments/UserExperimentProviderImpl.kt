/*
 * Exposes saved experiments from the data reader: the current value directly, and a stream that
 * switches to the reader's latest observable.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.experiments.SavedExperimentsDataReader
import com.eldevan.experiments.UserExperimentProvider
import com.eldevan.experiments.UserExperiments
import com.eldevan.mountainview.utils.Option

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class UserExperimentProviderImpl(
    private val dataReader: SavedExperimentsDataReader,
) : UserExperimentProvider {

    override val currentValue: Option<UserExperiments>
        get() = dataReader.savedExperimentsData

    /**
     * Each access pushes the reader's observable into the subject, so subscribers follow the
     * newest source; distinctUntilChanged drops consecutive equal values.
     */
    override val latestOption: Observable<Option<UserExperiments>>
        get() =
            dataReader.savedExperimentsDataObservable
                .let { latestOptionSubject.onNext(it) }
                .let { latestOptionSubject.switchMap { it } }
                .distinctUntilChanged()

    private val latestOptionSubject =
        BehaviorSubject.create<Observable<Option<UserExperiments>>>()
}
