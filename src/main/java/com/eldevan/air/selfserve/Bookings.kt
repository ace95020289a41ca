package com.eldevan.air.selfserve

/**
 * The flight bookings a BookingManager lists; reads as the list itself, or through items.
 */
data class Bookings(val items: List<BookingDetails>) : List<BookingDetails> by items
