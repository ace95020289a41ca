/*
 * Contract with a single call that asks the navigator to load more info.
 */
package com.eldevan.air.search.common.bestprice

interface BestPriceNavigator {
    fun loadMoreInfo()
}
