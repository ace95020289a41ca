/*
 * Itinerary reference carrying only its id string, with no serialized-name annotation.
 */
package com.eldevan.air.selfserve.api.exchange

data class Itinerary(val id: String)
