/*
 * Answers each cross-sell question by asking whether an experiment variable has one named variant.
 * Three checks read the same hotel variable with different variants. The combined check ORs those
 * three, so it is true when any one of them holds. The homes checks read two other variables.
 */
package com.eldevan.air.xsell.experiment

import com.eldevan.experiments.Experiment
import com.eldevan.experiments.hasVariant

class XSellBookingExperimentManagerImpl : XSellBookingExperimentManager {
    override fun isXSellAvailableValue(): Boolean {
        return Experiment.VariableName.AirXSellHotelsV0.hasVariant(Experiment.Variant.Name.Available)
    }

    override fun isXSellCardAvailable(): Boolean {
        return Experiment.VariableName.AirXSellHotelsV0.hasVariant(Experiment.Variant.Name.AvailableWithHotelCard)
    }

    override fun isXSellCarouselAvailable(): Boolean {
        return Experiment.VariableName.AirXSellHotelsV0.hasVariant(Experiment.Variant.Name.AvailableWithHotelCarousel)
    }

    /**
     * Calls the three hotel checks in order and stops at the first one that returns true.
     */
    override fun isInXSellExperiment(): Boolean {
        return isXSellAvailableValue() || isXSellCardAvailable() || isXSellCarouselAvailable()
    }

    override fun isHomesXSellConfirmationAvailable(): Boolean {
        return Experiment.VariableName.HomesInFlightsBookingConfirmation.hasVariant(Experiment.Variant.Name.Available)
    }

    override fun isHomesXSellTripSummaryAvailable(): Boolean {
        return Experiment.VariableName.HomesInFlightsTripSummary.hasVariant(Experiment.Variant.Name.Available)
    }
}
