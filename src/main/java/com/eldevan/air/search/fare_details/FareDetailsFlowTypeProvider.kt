package com.eldevan.air.search.fare_details

interface FareDetailsFlowTypeProvider {

    /**
     * The flow type comes back as a bare Int, so any value compiles.
     */
    fun getFlowType(): Int

}
