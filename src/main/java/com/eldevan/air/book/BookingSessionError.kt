package com.eldevan.air.book

/**
 * Why a booking session could not be opened or closed; code is the server's code name.
 */
sealed class BookingSessionError(message: String, val code: String) : Exception(message) {

    class Unknown(message: String, code: String) : BookingSessionError(message, code)

    class Unauthorized(message: String, code: String) : BookingSessionError(message, code)

    class ExcessiveActivity(message: String, code: String) : BookingSessionError(message, code)
}
