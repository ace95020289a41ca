/*
 * Parcelable list of fees with a separate total; this class neither computes the total nor checks
 * it against the fees.
 */
package com.eldevan.mountainview.homes.trip.summary.views.model.parcelable

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HomesDetailsFeesContainer(
    val fees: List<HomesDetailsFee>,
    val total: Price
) : Parcelable
