/*
 * Session variant holding a single token string, with data-class equality and copy.
 */
package com.eldevan.air.book

data class LegacyBookingSession(val token: String): BookingSession
