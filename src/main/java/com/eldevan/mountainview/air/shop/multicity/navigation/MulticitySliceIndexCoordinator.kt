/*
 * Reports which slice's flight list is active so the shared slice index can be set or clamped.
 */
package com.eldevan.mountainview.air.shop.multicity.navigation

interface MulticitySliceIndexCoordinator {
    fun onFlightListCreated(sliceIndex: Int)
    fun onFlightListFinished(sliceCount: Int)
}
