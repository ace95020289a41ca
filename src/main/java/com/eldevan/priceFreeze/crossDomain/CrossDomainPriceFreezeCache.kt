/*
 * Holds one all-price-freezes response in memory until it is cleared or replaced.
 */
package com.eldevan.priceFreeze.crossDomain

interface CrossDomainPriceFreezeCache {

    val priceFreezeList: GetAllPriceFreezesDomainResponse?

    fun clear()

    fun updatePriceFreezeList(priceFreezeList: GetAllPriceFreezesDomainResponse)
}
