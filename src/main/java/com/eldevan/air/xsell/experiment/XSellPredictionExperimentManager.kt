/*
 * Declares checks for which prediction cross-sell variant is active.
 */
package com.eldevan.air.xsell.experiment

interface XSellPredictionExperimentManager {
    fun isBannerAvailable(): Boolean
    fun isHotelWatchAvailable(): Boolean
}
