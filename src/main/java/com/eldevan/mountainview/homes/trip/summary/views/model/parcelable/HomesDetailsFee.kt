/*
 * One labeled fee with its Price, made parcelable by Parcelize; only the description may be null.
 */
package com.eldevan.mountainview.homes.trip.summary.views.model.parcelable

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HomesDetailsFee(
    val label: String,
    val description: String?,
    val price: Price
) : Parcelable
