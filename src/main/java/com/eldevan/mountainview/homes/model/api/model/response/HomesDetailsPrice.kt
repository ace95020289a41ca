/*
 * Holds the price breakdown of a home's details response as Gson maps it from JSON: nightly,
 * subtotal and total amounts, fees, optional savings, policies and announcement banners.
 */
package com.eldevan.mountainview.homes.model.api.model.response

import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable

/**
 * Only the three price amounts and the fees are declared non-null; the cancellation and payment
 * policies, savings, banners and the prominent-total flag are all nullable.
 */
data class HomesDetailsPrice(

    @SerializedName("cancellationPolicy")
    val cancellationPolicy: CancellationPolicy?,

    @SerializedName("paymentPolicy")
    val paymentPolicy: PaymentPolicy?,

    @SerializedName("nightly")
    val nightly: PriceDTO,

    @SerializedName("total")
    val total: PriceDTO,

    @SerializedName("subTotal")
    val subTotal: PriceDTO,

    @SerializedName("fees")
    val fees: HomesDetailsFeesContainer,

    @SerializedName("savings")
    val savings: SavingsDTO?,

    @SerializedName("banners")
    val banners: List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>?,

    @SerializedName("useProminentTotalPrice")
    val useProminentTotalPrice: Boolean?
)
