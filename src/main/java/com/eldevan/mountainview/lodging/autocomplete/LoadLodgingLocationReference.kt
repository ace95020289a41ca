/*
 * Parcelable input for the lookup: the label to search, and the start and end dates for the trip.
 */
package com.eldevan.mountainview.lodging.autocomplete

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

@Parcelize
data class LoadLodgingLocationReference(
    val label: String,
    val startDate: LocalDate,
    val endDate: LocalDate,
): Parcelable
