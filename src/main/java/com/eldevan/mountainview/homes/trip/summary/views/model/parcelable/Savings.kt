/*
 * Parcelable savings summary: full price and savings amount as Component values, plus saving
 * items, which nothing here stops from being empty.
 */
package com.eldevan.mountainview.homes.trip.summary.views.model.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Savings(
    val fullPrice: Component,
    val savingsAmount: Component,
    val savings: List<SavingItem>
) : Parcelable
