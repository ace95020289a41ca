/*
 * Holds a title, a subtitle and two button labels as one Parcelable value whose Parcel code
 * Parcelize generates.
 */
package com.eldevan.mountainview.lodging.cfar.takeover.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PricingSuggestion(
    val title: String,
    val subtitle: String,
    val positiveText: String,
    val negativeText: String
) : Parcelable
