/*
 * Parcelable pair of a program name and its operating airline code.
 */
package com.eldevan.mountainview.booking.passengers.frequentflyer.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FrequentFlyerProgram(val name: String, val operatingAirlineCode: String) : Parcelable
