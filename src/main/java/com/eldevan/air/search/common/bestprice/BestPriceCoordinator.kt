/*
 * Declares a single callback, onMoreInfo, for best price coordination.
 */
package com.eldevan.air.search.common.bestprice

interface BestPriceCoordinator {
    fun onMoreInfo()
}
