/*
 * Gson-mapped response with air vouchers, lodging price freezes and optional support data, which
 * may be null when the server omits it.
 */
package com.eldevan.priceFreeze.crossDomain.api

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreeze

data class GetAllPriceFreezesResponse(

    @SerializedName("airVouchers")
    val airPriceFreezes: AirVouchers,

    @SerializedName("lodgingVouchers")
    val lodgingPriceFreezes: List<AppPriceFreeze>,

    @SerializedName("supportData")
    val supportData: PriceFreezeSupportDataApiResponse?,
)
