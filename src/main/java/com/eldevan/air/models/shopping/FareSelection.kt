/*
 * Records a chosen fare: an outbound fare alone, or an inbound fare paired with its outbound fare
 * id.
 */
package com.eldevan.air.models.shopping

sealed class FareSelection() {
    abstract val fareId: Fare.Id
    data class OutboundFareSelection(override val fareId: Fare.Id) : FareSelection()
    data class InboundFareSelection(override val fareId: Fare.Id, val outboundFareId: Fare.Id) : FareSelection()
}
