/*
 * Gson model that wraps the insurance offer list found under the offers key.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName

data class AppInsuranceLodgingOffers(@SerializedName("offers") val offers:List<AppInsuranceLodgingOffer>)
