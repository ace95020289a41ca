/*
 * Parcelable bundle of cross-sell banner content: a required CTA banner plus an optional takeover
 * and an optional hotel offer.
 */
package com.eldevan.air.xsell.model

import android.os.Parcelable

import com.google.gson.JsonElement
import com.eldevan.api.parceler.JsonElementParceler

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

@Parcelize
data class AirXSellBanners(
    val ctaBanner: AirXSellCTABanner,
    val takeover: AirXSellTakeover?,
    val trackingProperties: @WriteWith<JsonElementParceler> JsonElement?,
    val hotelOffer: XSellHotelOffer?
): Parcelable
