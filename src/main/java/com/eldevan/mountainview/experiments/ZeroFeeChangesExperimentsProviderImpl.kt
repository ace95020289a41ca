/*
 * Enables the zero-fee changes takeover whenever the CovidChangeableFlightsArrangement experiment
 * is active, checked again on every read of the property.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.air.search.ZeroFeeChangesExperimentsProvider
import com.eldevan.experiments.Experiment
import com.eldevan.experiments.isExperimentActive

class ZeroFeeChangesExperimentsProviderImpl : ZeroFeeChangesExperimentsProvider {

    override val isZeroFeeChangesTakeoverEnabled: Boolean get() =
            Experiment.VariableName.CovidChangeableFlightsArrangement.isExperimentActive()
}
