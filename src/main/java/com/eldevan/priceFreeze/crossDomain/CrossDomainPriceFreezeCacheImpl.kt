/*
 * Keeps the last response in a single field; only update and clear change it, and clear returns it
 * to null.
 */
package com.eldevan.priceFreeze.crossDomain

internal class CrossDomainPriceFreezeCacheImpl : CrossDomainPriceFreezeCache {

    override var priceFreezeList: GetAllPriceFreezesDomainResponse? = null
        private set

    override fun clear() {
        priceFreezeList = null
    }

    override fun updatePriceFreezeList(priceFreezeList: GetAllPriceFreezesDomainResponse) {
        this.priceFreezeList = priceFreezeList
    }
}
