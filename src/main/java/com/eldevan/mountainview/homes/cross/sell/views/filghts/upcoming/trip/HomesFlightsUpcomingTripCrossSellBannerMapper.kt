/*
 * Builds banner data for the upcoming-trip placement from flights cross-sell data. Title and
 * message pass through getHtmlValue, while styles, image size and padding are fixed here.
 */
package com.eldevan.mountainview.homes.cross.sell.views.filghts.upcoming.trip

import androidx.compose.ui.unit.dp
import com.eldevan.databinding.getHtmlValue
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellData
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.HomesFlightsCrossSellBannerMapper
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellBannerData
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

class HomesFlightsUpcomingTripCrossSellBannerMapper: HomesFlightsCrossSellBannerMapper {

    override fun map(data: FlightsCrossSellData, onClick: () -> Unit): CrossSellBannerData {
        // The message style comes from a different TextStyles object than the title, so it is
        // fully qualified. onClick is stored unchanged and is not invoked here.
        return CrossSellBannerData(
            title = data.title.getHtmlValue(),
            titleTextStyle = TextStyles.body2Bold,
            message = data.message.getHtmlValue(),
            messageTextStyle = com.eldevan.compose.style.TextStyles.body1,
            imageUrl = data.imageUrl,
            imageSize = 50.dp,
            backgroundImageUrl = data.backgroundImageUrl,
            backgroundColor = data.backgroundColor,
            iconTint = data.iconTint ?: FALLBACK_ICON_TINT,
            onBannerHasBeenClick = onClick,
            verticalPadding = 4.dp
        )
    }

    private companion object {
        /**
         * Used whenever data.iconTint is null, so the banner's iconTint is never null.
         */
        const val FALLBACK_ICON_TINT = "#01AAE4"
    }
}
