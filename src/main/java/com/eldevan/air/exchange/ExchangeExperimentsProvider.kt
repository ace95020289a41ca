/*
 * Tells whether trip exchange partials are available.
 */
package com.eldevan.air.exchange

interface ExchangeExperimentsProvider {

    fun isTripExchangePartialsAvailable(): Boolean
}
