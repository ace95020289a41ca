/*
 * Callback that receives the chosen TravelersCount when the travelers screen submits.
 */
package com.eldevan.mountainview.multipax

import com.eldevan.air.models.TravelersCount
import com.eldevan.navigation.Coordinator

interface MultiPaxEditTravelersCoordinator : Coordinator {

    fun onTravelersCountSelected(travelers: TravelersCount)
}
