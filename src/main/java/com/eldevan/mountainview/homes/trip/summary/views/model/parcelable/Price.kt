/*
 * Parcelable price with a currency, display text, a numeric value and a separate USD value.
 */
package com.eldevan.mountainview.homes.trip.summary.views.model.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Price(
    val currency: String,
    val text: String,
    val value: Double,
    val valueInUsd: Double
) : Parcelable
