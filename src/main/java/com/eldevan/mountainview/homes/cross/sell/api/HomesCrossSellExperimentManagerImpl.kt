/*
 * Supplies the homes-in-hotels-list experiment by passing straight through to ExperimentManager.
 */
package com.eldevan.mountainview.homes.cross.sell.api

import com.eldevan.mountainview.homes.core.experiment.ExperimentManager
import com.eldevan.mountainview.homes.cross.sell.HomesCrossSellExperimentManager
import com.eldevan.mountainview.homes.model.experiment.HomesInHotelsList
import kotlinx.coroutines.flow.Flow

class HomesCrossSellExperimentManagerImpl(private val experimentManager: ExperimentManager) : HomesCrossSellExperimentManager{

    override fun getHomesInHotelList(): Flow<HomesInHotelsList?> {
        // The flow is returned as is, with no mapping, caching or default value.
        return experimentManager.getHomesInHotels()
    }

}
