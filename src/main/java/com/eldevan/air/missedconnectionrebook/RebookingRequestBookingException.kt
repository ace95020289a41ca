/*
 * Abstract base for rebooking booking-request exceptions, so only its subclasses can be
 * instantiated and thrown.
 */
package com.eldevan.air.missedconnectionrebook

abstract class RebookingRequestBookingException : Exception()
