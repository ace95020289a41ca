/*
 * Turns API cross-sell types and content-model components into the app's own model classes through
 * extension functions. The public mappers convert banners, takeovers and hotel offers. The offer
 * mapper hands its nested hotel response to private helpers, which flatten each lodging into
 * display fields. Missing optional values stay null rather than raising errors.
 */
package com.eldevan.air.xsell.model

import com.eldevan.air.xsell.api.xsell.AirXSellHotelOffer
import com.eldevan.air.xsell.api.xsell.AirXSellHotelResponse
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.AppSlimLodging

object Mappings {
    /**
     * Keeps list order and size. Each price text is null when any link in its optional chain is
     * null, and asset is the first media item, or null when there is none.
     */
    private fun List<AppSlimLodging>.toData(): List<AirXSellHotelData.LodgingData> {
        return map {
            AirXSellHotelData.LodgingData(
                name = it.lodging.name,
                price = it.price?.price?.nightly?.text,
                comparableNightlyPrice = it.price?.savings?.comparablePrice?.nightly?.text,
                totalPrice = it.price?.price?.total?.text,
                asset = it.lodging.media.firstOrNull(),
                propertyId = it.lodging.id
            )
        }
    }

    private fun AirXSellHotelResponse.toModelResponse(): AirXSellHotelData? {
        // An empty lodging list gives null, so callers get no hotel data rather than an empty
        // list.
        return if (lodgings.isEmpty()) {
            null
        } else {
            AirXSellHotelData(
                stayDates = stayDates,
                lodgings = lodgings.toData(),
                trackingProperties = trackingProperties
            )
        }
    }

    fun ContentModelData.Component.SmallCTABanner.toModelBanner(): AirXSellCTABanner {
        return AirXSellCTABanner(
            message = this.message,
            title = this.title,
            illustration = this.illustration
        )
    }

    /**
     * A null hotelResponse, or one with no lodgings, leaves hotelResponse null on the offer; the
     * string fields pass through unchanged.
     */
    fun AirXSellHotelOffer.toModelOffer(): XSellHotelOffer {
        return XSellHotelOffer(
            whiteOfferString = this.whiteOfferString,
            homescreenString = this.homescreenString,
            hotelResponse = this.hotelResponse?.toModelResponse(),
            offerString = this.offerString,
            ctaString = this.ctaString
        )
    }

    /**
     * Shares its name with the SmallCTABanner mapper; Kotlin picks between them by receiver type,
     * and this one builds an AirXSellTakeover.
     */
    fun ContentModelData.Component.SmallTakeover.toModelBanner(): AirXSellTakeover {
        return AirXSellTakeover(
            uniqueId = this.uniqueId,
            title = this.title,
            subtitle = this.subtitle,
            illustration = this.illustration,
            items = this.items,
            primaryCTA = this.primaryCTA,
            dismissText = this.dismissText,
        )
    }
}
