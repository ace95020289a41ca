/*
 * Answers the frequent flyers check by asking hasVariant about the FrequentFlyers variable and the
 * Available variant, evaluated afresh on each call.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.air.travelers.PassengerExperimentsManager
import com.eldevan.experiments.Experiment
import com.eldevan.mountainview.models.v2.experiments.hasVariant

class PassengerExperimentsManagerImpl : PassengerExperimentsManager {

    override fun isFrequentFlyersAvailable(): Boolean =
        hasVariant(
            variableName = Experiment.VariableName.FrequentFlyers,
            variantName = Experiment.Variant.Name.Available
        )
}
