/*
 * Declares a start call plus callbacks for slice selection, slice confirmation and trip
 * confirmation.
 */
package com.eldevan.air.pricefreeze.frozen

interface FrozenFlightChangeCoordinator {
    fun start()
    fun onOutboundSliceSelected()
    fun onOutboundSliceConfirmed()
    fun onInboundSliceSelected()
    fun onInboundSliceConfirmed()
    fun onTripConfirmed()
}
