/*
 * Maps cross-sell banner data into carousel and single-card display models. Both entry points read
 * the lodgings in the hotel offer's response and pass each one to makeBanner. makeBanner turns
 * each optional field into a text or image state, using a gone state when the field is absent. The
 * night count taken from the stay dates picks the singular or plural stay-cost string.
 */
package com.eldevan.air.xsell.views

import com.eldevan.air.xsell.model.AirXSellBanners
import com.eldevan.air.xsell.model.AirXSellHotelData
import com.eldevan.air.xsell.model.XSellHotelOffer
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import org.joda.time.Days

/**
 * Builds one card per lodging, and each card's tap passes its own lodging id. A missing offer,
 * response or lodging list gives an empty list, but the city title and see-all action are still
 * set.
 */
fun AirXSellBanners.toCarousel(
    clickAction: (String) -> Unit,
    clickAllAction: () -> Unit,
    cityName: String
): HotelXSellEntryCarousel {

    val lodgingList = this.hotelOffer?.hotelResponse?.lodgings?.map {
        makeBanner(hotelOffer, it) { clickAction(it.lodgingId) }
    } ?: listOf()
    val title = TextState.Value(R.string.hotel_deals_in_city, TextResource.FormatArg.GeneralArg(cityName))
    return HotelXSellEntryCarousel(
        items = lodgingList,
        onTapAll = clickAllAction,
        title = title
    )
}

/**
 * Uses only the first lodging and returns null when there is none.
 */
fun AirXSellBanners.toCTACard(clickAction: () -> Unit): HotelXSellEntryBanner? {
    val lodging = this.hotelOffer?.hotelResponse?.lodgings?.firstOrNull()
    return lodging?.let { makeBanner(this.hotelOffer, it, clickAction) }
}


private fun makeBanner(
    hotelOffer: XSellHotelOffer?,
    data: AirXSellHotelData.LodgingData,
    onClick: () -> Unit
): HotelXSellEntryBanner {

    val stayDates = hotelOffer?.hotelResponse?.stayDates

    // This is null when there are no stay dates. The stay cost then uses a count of 0, which
    // selects the plural string.
    val nightCount = stayDates?.getNightCount()

    val image = data.imageAsset?.url?.let { asDrawableState(it) } ?: DrawableState.gone

    val title = hotelOffer?.offerString?.asHtmlState() ?: TextState.gone

    val hotelName = data.hotelName?.asHtmlState() ?: TextState.gone

    val reducedCost = data.reducedCost?.asHtmlState() ?: TextState.gone

    val fullCost = data.fullCost?.asStrikeThroughState() ?: TextState.gone

    val stayCost = data.stayCost?.asState(nightCount ?: 0)

    return HotelXSellEntryBanner(
        image = image,
        title = title,
        hotelName = hotelName,
        hotelCost = reducedCost,
        hotelFullCost = fullCost,
        hotelStayTotal = stayCost ?: TextState.gone,
        onTap = onClick
    )
}

private fun String.asStrikeThroughState() = TextState.HtmlValue(
    id = R.string.strikethrough_text,
    args = listOf(TextResource.FormatArg.GeneralArg(this))
)

/**
 * For example, a nightCount of 1 picks night_cost, while 0 or 3 pick nights_cost.
 */
private fun String.asState(
    nightCount: Int
) = 
        TextState.HtmlValue(
            id = if (nightCount == 1) R.string.night_cost else R.string.nights_cost,
            args = listOf(
                TextResource.FormatArg.GeneralArg(this),
                TextResource.FormatArg.NumeralArg(nightCount)
            )
        )

private fun String.asHtmlState() = TextState.HtmlValue(this)

private fun asDrawableState(urlString: String) = DrawableState.Value(DrawableResource.Url(urlString))

// Number of nights between check-in and check-out.
private fun StayDates.getNightCount() = Days.daysBetween(from, until).days
