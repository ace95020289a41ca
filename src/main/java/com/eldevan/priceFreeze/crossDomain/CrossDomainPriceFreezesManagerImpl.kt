/*
 * Passes both calls straight to the provider, so the fetching, caching and error fallback
 * behaviour all live in the provider it wraps.
 */
package com.eldevan.priceFreeze.crossDomain

import io.reactivex.Observable

class CrossDomainPriceFreezesManagerImpl internal constructor(
    private val crossDomainPriceFreezesProvider: CrossDomainPriceFreezesProvider
) : CrossDomainPriceFreezesManager {

    override fun getAllPriceFreezes(): Observable<GetAllPriceFreezesDomainResponse> =
        crossDomainPriceFreezesProvider.getAllPriceFreezes()

    override fun clearCache() {
        crossDomainPriceFreezesProvider.clearCache()
    }
}
