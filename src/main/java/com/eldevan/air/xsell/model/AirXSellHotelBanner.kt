/*
 * Parcelable holder for one optional announcement item, so it can be passed inside Android
 * bundles.
 */
package com.eldevan.air.xsell.model

import android.os.Parcelable
import com.eldevan.hopper_ui.api.ContentModelData
import kotlinx.parcelize.Parcelize

@Parcelize
data class AirXSellHotelBanner(
    val announcement: ContentModelData.Component.AnnouncementItem?
) : Parcelable
