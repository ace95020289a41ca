package com.eldevan.air.search.fare_details

interface FareDetailsFlowTypeProvider {

    /**
     * The flow the fare details are asked for in; a price-freeze exercise differs from a regular
     * booking.
     */
    val flowType: FlowType

    enum class FlowType {
        RegularBooking,
        PriceFreeze
    }
}
