/*
 * Gson model for a promotions section, made of a title and its list of promotions.
 */
package com.eldevan.air.api.promotions

import com.google.gson.annotations.SerializedName

data class AirportPromotionOffer(
    @SerializedName("sale_section_title") val sectionTitle: String,
    @SerializedName("promotions") val promotions: List<AirportPromotions>
) {
    companion object {
        /**
         * Placeholder with a blank title and no promotions.
         */
        val EmptyOffer = AirportPromotionOffer("", ArrayList())
    }
}
