package com.eldevan.air.search.search

import com.eldevan.air.models.multicity.SearchMulticitySliceParams

interface MulticityShopParamsProvider {

    /**
     * The search parameters of every slice of the multi-city trip, in slice order.
     */
    fun getMultiShopParams(): ArrayList<SearchMulticitySliceParams>
}
