/*
 * Session lookup result: Valid carries a token, and Invalid carries a code and an optional
 * message.
 */
package com.eldevan.air.protection.offers

sealed class PostBookingSessionResult {

    data class Valid(val token: String) : PostBookingSessionResult()
    data class Invalid(val code: String, val message: String?) : PostBookingSessionResult()
}
