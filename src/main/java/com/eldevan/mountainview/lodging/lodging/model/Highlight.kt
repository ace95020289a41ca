/*
 * Pairs a highlight type with a title; Parcelize makes it parcelable.
 */
package com.eldevan.mountainview.lodging.lodging.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Highlight(
    val type: HighlightType,
    val title: String
) : Parcelable
