/*
 * Answers the home-sharing check by asking the experiments library whether the HomesSharing
 * variable is set to its Available variant.
 */
package com.eldevan.mountainview.homes.list.details.views.experiments.homeshare

import com.eldevan.experiments.Experiment
import com.eldevan.experiments.hasVariant

class HomesSharingExperimentImpl :
    HomesSharingExperiment {
    override fun isHomeSharingEnabled(): Boolean =
        hasVariant(Experiment.VariableName.HomesSharing, Experiment.Variant.Name.Available)
}
