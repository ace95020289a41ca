/*
 * Holds header, message and optional fine-print text as one Parcelable value.
 */
package com.eldevan.mountainview.lodging.booking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the three constructor properties.
 */
@Parcelize
data class GenericLearnMore(
    val header: String,
    val message: String,
    val finePrint: String?
) : Parcelable
