/*
 * Three constants: a frozen trip, an alternative trip, or any other trip.
 */
package com.eldevan.air.pricefreeze.alternativeflights

enum class TripToDisplay {

    FROZEN,

    ALTERNATIVE,

    OTHER

}
