/*
 * Parcelable title and text for a cancellation policy; both may be null, so readers must handle
 * absent values.
 */
package com.eldevan.mountainview.homes.trip.summary.views.model.parcelable

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CancellationPolicy(
    val title: String?,
    val text: String?
) : Parcelable
