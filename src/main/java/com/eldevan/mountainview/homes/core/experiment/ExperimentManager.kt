package com.eldevan.mountainview.homes.core.experiment

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition
import io.reactivex.Observable

interface ExperimentManager {
    fun getDisplaySortButton(): Observable<Boolean>

    /**
     * The name must match a user feature flag exactly, since ExperimentManagerImpl compares by
     * string.
     */
    object HomesDisplaySortButton: FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "HomesDisplaySortButton"
    }
}
