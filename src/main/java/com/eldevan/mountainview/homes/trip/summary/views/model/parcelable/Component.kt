/*
 * Parcelable pair of total and nightly Price values; Parcelize generates the parcel code, so Price
 * must be a type it can write.
 */
package com.eldevan.mountainview.homes.trip.summary.views.model.parcelable

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Component(
    val total: Price,
    val nightly: Price
) : Parcelable
