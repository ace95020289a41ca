/*
 * Carries a stay's first image, name, check-in and check-out dates and price breakdown as one
 * parcelable value.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import android.os.Parcelable
import com.eldevan.mountainview.lodging.booking.quote.LodgingBreakdown
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

/**
 * Parcelize generates the Parcelable code, and every field is nullable, so any of them may be
 * absent.
 */
@Parcelize
data class TripSummary(val firstImage: String?,
                       val name: String?,
                       val checkInTime: LocalDate?,
                       val checkOutTime: LocalDate?,
                       val lodgingBreakdown: LodgingBreakdown?) : Parcelable
