/*
 * Bundles cross-sell data with its experiment variant and an item interval, deriving a clamped
 * interval and a stays-tabs flag.
 */
package com.eldevan.mountainview.homes.cross.sell.model

import com.eldevan.mountainview.homes.model.experiment.HomesInHotelsList
import com.eldevan.mountainview.homes.model.experiment.isImprovedStaysExperiment

data class HotelsListCrossSell(
    val data: HotelsListCrossSellData,
    val experiment: HomesInHotelsList,
    private val itemFrequency: Int,
) {
    /**
     * Never below 1: an itemFrequency of 0 or -3 reads as 1, while 4 stays 4.
     */
    val safeItemFrequency get() = if (itemFrequency < HOMES_CROSS_SELL_MIN_FREQUENCY) HOMES_CROSS_SELL_MIN_FREQUENCY else itemFrequency
    /**
     * Needs both the experiment check and the payload's showStaysTabs.
     */
    val isImprovedStaysExperiment get() = experiment.isImprovedStaysExperiment() && data.showStaysTabs

    private companion object {
        const val HOMES_CROSS_SELL_MIN_FREQUENCY = 1
    }
}
