/*
 * Defines a source that streams the HomesInHotelsList experiment value, which may be null.
 */
package com.eldevan.mountainview.homes.cross.sell

import com.eldevan.mountainview.homes.model.experiment.HomesInHotelsList
import kotlinx.coroutines.flow.Flow

interface HomesCrossSellExperimentManager {
    fun getHomesInHotelList(): Flow<HomesInHotelsList?>
}
