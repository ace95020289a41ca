package com.eldevan.air.models.shopping

/**
 * The outbound fare of a selection: the selected fare itself for an outbound selection, the
 * outbound fare it was paired with for an inbound one.
 */
val FareSelection.outboundFareId: Fare.Id
    get() = when (this) {
        is FareSelection.OutboundFareSelection -> fareId
        is FareSelection.InboundFareSelection -> outboundFareId
    }
