/*
 * Session variant pairing a cart session id string with an idempotency key string.
 */
package com.eldevan.air.book

data class ShoppingCartBookingSession(
    val cartSessionId: String,
    val idempotencyKey: String
): BookingSession
