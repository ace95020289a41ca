package com.eldevan.air.search.search

interface MulticityShopParamsProvider {

    /**
     * The elements are star-projected, so callers must cast them to use them.
     */
    val multiShopParams: ArrayList<*>
}
