/*
 * Parcelable argument carrying a multicity slice index and an isViFilter flag, false by default.
 */
package com.eldevan.mountainview.air.shop.multicity.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MulticitySliceViewParams(val multicitySliceIndex: Int, val isViFilter: Boolean = false) :
    Parcelable
