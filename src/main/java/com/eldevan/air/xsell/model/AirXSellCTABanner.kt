/*
 * Parcelable CTA banner made of a message, a title and an illustration, all three required.
 */
package com.eldevan.air.xsell.model

import android.os.Parcelable

import com.eldevan.hopper_ui.api.level1.Illustration

import kotlinx.parcelize.Parcelize

@Parcelize
data class AirXSellCTABanner(
    val message: String,
    val title: String,
    val illustration: Illustration,
): Parcelable
