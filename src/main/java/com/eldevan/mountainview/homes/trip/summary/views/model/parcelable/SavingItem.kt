/*
 * Parcelable labelled saving with a Price and optional description; its type is the model.savings
 * SavingsType, not this package's enum.
 */
package com.eldevan.mountainview.homes.trip.summary.views.model.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SavingItem(
    val savingsType: com.eldevan.mountainview.homes.model.savings.SavingsType,
    val label: String,
    val price: Price,
    val description: String?
) : Parcelable
