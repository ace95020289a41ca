/*
 * Converts air booking and price-monitoring models into view state for banners and cards. Each
 * extension reads model fields and wraps them in TextState or DrawableState values, with strings
 * treated as HTML. Nullable card fields become Gone states rather than empty values, and click
 * handlers pass through unchanged. The functions hold no state and don't depend on each other, so
 * call order doesn't matter.
 */
package com.eldevan.launch.singlePageLaunch.air.intel

import com.eldevan.air.models.intel.PriceDropMonitoringState
import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.air.xsell.views.HotelXSellEntryBanner
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.Visibility
import com.eldevan.databinding.getDrawableValue
import com.eldevan.databinding.getHtmlValue
import com.eldevan.hopper_ui.views.getDrawableState
import com.eldevan.launch.R
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem
import com.eldevan.mountainview.views.banner.SimpleBanner

internal fun PriceDropMonitoringState.toSimpleBanner(): SimpleBanner {
    // Parsed once from the hex tint and reused both for the icon and as the banner's last
    // argument.
    val color = ColorResource.Hex(tintColor)
    return SimpleBanner(
        if (status == PriceDropMonitoringState.MonitoringStatus.ConcludedGivenRefund) {
            getDrawableValue(R.drawable.ic_carrot)
        } else {
            DrawableState.Value(
                DrawableResource.Id(R.drawable.ic_system_monitoring_solid),
                Visibility.Visible,
                color
            )
        },
        getHtmlValue(message),
        null,
        color
    )
}

internal fun BookingDetails.HotelXSellOfferInfo.toHotelXSellBanner(
    onClick: () -> Unit
) = SinglePageItem.AirBooking.XSellBannerData(
    title = TextState.HtmlValue(title),
    message = TextState.HtmlValue(message),
    illustration = illustration.getDrawableState(),
    onClick = onClick
)

internal fun BookingDetails.HotelXSellCardInfo.toHotelXSellCard(
    onClick: () -> Unit
) = HotelXSellEntryBanner(
    image = imageUrl?.let { DrawableState.Value(DrawableResource.Url(it)) } ?: DrawableState.Gone,
    cta = title?.let { TextState.HtmlValue(it) } ?: TextState.Gone,
    hotelName = hotelName?.let { TextState.HtmlValue(it) } ?: TextState.Gone,
    title = hotelCost?.let { TextState.HtmlValue(it) } ?: TextState.Gone,
    originalPrice = hotelFullCost?.let {
        // The full cost is inserted into a strikethrough string resource owned by the xsell views
        // module.
        TextState.HtmlValue(
            com.eldevan.air.xsell.views.R.string.strikethrough_text,
            listOf(TextResource.FormatArg.GeneralArg(it))
        )
    } ?: TextState.Gone,
    total = hotelStayTotal?.let { price ->
        TextState.HtmlValue(
            if (nightCount == 1) {
                R.string.night_cost
            } else {
                R.string.nights_cost
            },
            listOf(
                TextResource.FormatArg.GeneralArg(price),
                TextResource.FormatArg.NumeralArg(nightCount)
            )
        )
    } ?: TextState.Gone,
    onClick = onClick
)
