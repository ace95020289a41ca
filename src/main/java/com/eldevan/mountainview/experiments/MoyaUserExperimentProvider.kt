package com.eldevan.mountainview.experiments

import com.eldevan.experiments.SavedExperimentsDataReader
import com.eldevan.experiments.UserExperimentProvider
import com.eldevan.experiments.UserExperiments
import com.eldevan.mountainview.utils.Option
import io.reactivex.Observable

/**
 * The user's experiments as the saved experiments item holds them; both members read the reader
 * again on each access.
 */
class MoyaUserExperimentProvider(
    private val savedExperimentsDataReader: SavedExperimentsDataReader
) : UserExperimentProvider {

    override val currentValue: Option<UserExperiments>
        get() = savedExperimentsDataReader.savedExperimentsData

    override val latestOption: Observable<Option<UserExperiments>>
        get() = savedExperimentsDataReader.savedExperimentsDataObservable
}
