/*
 * Builds the banner display model for flight cross-selling by implementing the shared banner
 * mapper contract. The incoming banner data supplies the content, and this class adds the fixed
 * layout values of this banner variant. The click and view callbacks are only attached to the
 * result, so they fire later from whatever renders the banner.
 */
package com.eldevan.mountainview.homes.cross.sell.views.filghts.confirmation

import androidx.compose.ui.unit.dp
import com.eldevan.databinding.getHtmlValue
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellBannerData
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.mapper.HomesFlightsCrossSellBannerMapper
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellBannerData
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1
import com.google.gson.JsonElement

/**
 * Every size, padding and style is fixed here; only the texts, images, colors and
 * callbacks come from the caller.
 */
class HomesFlightsConfirmationCrossSellBannerMapper :
    HomesFlightsCrossSellBannerMapper {
    /**
     * Title and message go through getHtmlValue, while the image URLs and background color are
     * copied unchanged. Both callbacks are stored without being invoked, so any JsonElement
     * payload comes from the code that later calls them.
     */
    override fun map(
        data: FlightsCrossSellBannerData,
        onClick: ParameterizedCallback1<JsonElement>,
        onViewed: ParameterizedCallback1<JsonElement>
    ): CrossSellBannerData =
        CrossSellBannerData(
            title = data.title.getHtmlValue(),
            titleStyle = TextStyles.subheading2Bold,
            message = data.message.getHtmlValue(),
            messageStyle = TextStyles.body2Bold,
            imageUrl = data.imageUrl,
            imageSize = 75.dp,
            backgroundImageUrl = data.backgroundImageUrl,
            backgroundColor = data.backgroundColor,
            // Falls back to a default green tint when the data has none
            iconTint = data.iconTint ?: "#60B955",
            onClick = onClick,
            onViewed = onViewed,
            paddingTop = 24.dp,
            paddingBottom = 24.dp,
            cornerRadius = 16.dp,
        )
}
