/*
 * Source of every price freeze, with a cache that can be emptied.
 */
package com.eldevan.priceFreeze.crossDomain

import io.reactivex.Observable

interface CrossDomainPriceFreezesProvider {

    fun getAllPriceFreezes(): Observable<GetAllPriceFreezesDomainResponse>

    fun clearCache()
}
