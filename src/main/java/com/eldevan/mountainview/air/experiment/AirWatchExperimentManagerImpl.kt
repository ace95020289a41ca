/*
 * Answers the hide-experiment question with one hasVariant lookup, checking the
 * RemoteUIFlightWatch experiment variable against the Available variant.
 */
package com.eldevan.mountainview.air.experiment

import com.eldevan.experiments.Experiment
import com.eldevan.experiments.hasVariant

class AirWatchExperimentManagerImpl : AirWatchExperimentManager {
    override fun isAirWatchHideExperimentAvailable(): Boolean {
        return hasVariant(
            Experiment.VariableName.RemoteUIFlightWatch,
            Experiment.Variant.Name.Available
        )
    }
}
