/*
 * Gives Koin a definition function that builds an ExperimentManagerImpl when the ExperimentManager
 * definition is resolved.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.core.experiment.ExperimentManager
import com.eldevan.mountainview.homes.ui.core.experiment.ExperimentManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Its shape matches a Koin definition lambda, so the object can be registered directly.
 */
internal object ExperimentManagerFactory : Function2<Scope, DefinitionParameters, ExperimentManager> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExperimentManager {
        // Each call returns a new instance and ignores scope and parameters.
        return ExperimentManagerImpl()
    }
}
