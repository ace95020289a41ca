/*
 * Records a tap on the refund action of the flight list.
 */
package com.eldevan.mountainview.air.pricefreeze.similarflights.list

interface FlightListTracker {
    fun trackRefundTapped()
}
