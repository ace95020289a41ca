/*
 * Models a badge as display text plus a closed set of badge types. Only the Promoted type carries
 * a branding, and only Generic branding carries text and badge colors.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

data class HopperBadge(
    val type: Type,
    val text: String
) {
    sealed class Type {
        data class Promoted(
            val hotelPromotionBrandingType: HotelPromotionBrandingType
        ) : Type()

        object RecommendedHotelSavings : Type()
        object HopperPick : Type()
        object Unknown : Type()
    }

    sealed class HotelPromotionBrandingType {
        data class Generic(
            val textColor: Color,
            val badgeColor: Color
        ) : HotelPromotionBrandingType()

        /**
         * ZeroBranding, Stars and Unknown are singletons that carry no data.
         */
        object ZeroBranding : HotelPromotionBrandingType()
        object Stars : HotelPromotionBrandingType()

        object Unknown : HotelPromotionBrandingType()
    }
}
