/*
 * Contract for car-rental experiment flags, plus optional banner text and a gas-giveaway URL.
 */
package com.eldevan.ground.experiments

interface CarsExperimentsManager {

    fun isCarsGasGiveawayAvailable(): Boolean
    fun isHopperTreesAutocompleteBannerEnabled(): Boolean
    fun getCarsFlexibleSaleUIBannerText(): String?
    fun getUrlForGasGiveaway(): String?
    fun isCarsPackageSuggestionAvailable(): Boolean
}
