/*
 * Declares the checks that report which hotel and homes cross-sell experiment variants are active.
 */
package com.eldevan.air.xsell.experiment

interface XSellBookingExperimentManager {
    fun isXSellAvailableValue(): Boolean
    fun isXSellCardAvailable(): Boolean
    fun isXSellCarouselAvailable(): Boolean
    fun isInXSellExperiment(): Boolean
    fun isHomesXSellConfirmationAvailable(): Boolean
    fun isHomesXSellTripSummaryAvailable(): Boolean
}
