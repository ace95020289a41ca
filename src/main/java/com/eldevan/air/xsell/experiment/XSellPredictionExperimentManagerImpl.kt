/*
 * Both checks read the same prediction experiment variable, and each tests for a different variant
 * name.
 */
package com.eldevan.air.xsell.experiment

import com.eldevan.experiments.Experiment
import com.eldevan.experiments.hasVariant

class XSellPredictionExperimentManagerImpl : XSellPredictionExperimentManager {
    override fun isBannerAvailable(): Boolean {
        return Experiment.VariableName.AirXSellPrediction.hasVariant(Experiment.Variant.Name.AirXSellBanner)
    }

    override fun isHotelWatchAvailable(): Boolean {
        return Experiment.VariableName.AirXSellPrediction.hasVariant(Experiment.Variant.Name.AirXSellHotelWatch)
    }
}
