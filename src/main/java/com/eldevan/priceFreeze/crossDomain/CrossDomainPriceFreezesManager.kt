/*
 * Fetches every price freeze and drops any cached copy.
 */
package com.eldevan.priceFreeze.crossDomain

import io.reactivex.Observable

interface CrossDomainPriceFreezesManager {

    fun getAllPriceFreezes(): Observable<GetAllPriceFreezesDomainResponse>

    fun clearCache()
}
