/*
 * Error type of FrequentFlyerProgramsManager results, and it always wraps a non-null cause.
 */
package com.eldevan.mountainview.booking.passengers.api

class FrequentFlyerProgramsError(message: String, cause: Throwable) : Exception(message, cause) {

}
