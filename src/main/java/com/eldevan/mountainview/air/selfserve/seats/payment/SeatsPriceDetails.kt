/*
 * Pairs a seats selection with the currency string used to price it.
 */
package com.eldevan.mountainview.air.selfserve.seats.payment

import com.eldevan.air.seats.SeatsSelection

data class SeatsPriceDetails(val seatsSelection: SeatsSelection, val currency: String)
