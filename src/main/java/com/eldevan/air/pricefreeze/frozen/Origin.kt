/*
 * Two plain origins, Default and FlightChange, with no data attached.
 */
package com.eldevan.air.pricefreeze.frozen

enum class Origin {
    Default,
    FlightChange
}
