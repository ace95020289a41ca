/*
 * Parcelable value holding an expired-session error's title and message, plus an optional source
 * screen and code, for passing between Android components.
 */
package com.eldevan.mountainview.booking.passengers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AirBookingExpiredSessionError(val sourceScreen: String?,
                                         val title: String,
                                         val message: String,
                                         val code: String?): Parcelable
