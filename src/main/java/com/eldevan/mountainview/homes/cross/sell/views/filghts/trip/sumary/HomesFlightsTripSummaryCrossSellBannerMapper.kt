package com.eldevan.mountainview.homes.cross.sell.views.filghts.trip.sumary

import com.google.gson.JsonElement
import androidx.compose.ui.unit.dp
import com.eldevan.databinding.getHtmlValue
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellBannerData
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.mapper.HomesFlightsCrossSellBannerMapper
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellBannerData
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1

/**
 * Maps banner data to the trip summary layout. Only text, URLs and colors come from the data; the
 * image sizes and margin are fixed here.
 */
internal class HomesFlightsTripSummaryCrossSellBannerMapper : HomesFlightsCrossSellBannerMapper {

    override fun map(
        data: FlightsCrossSellBannerData,
        onClick: ParameterizedCallback1<JsonElement>,
        onViewed: ParameterizedCallback1<JsonElement>
    ): CrossSellBannerData {
        // Title and message go through getHtmlValue. A null iconTint falls back to the fixed hex
        // tint.
        return CrossSellBannerData(
            titleText = data.title.getHtmlValue(),
            titleTextStyle = TextStyles.body2Bold,
            messageText = data.message.getHtmlValue(),
            messageTextStyle = com.eldevan.compose.style.TextStyles.body1,
            bottomImageUrl = data.imageUrl,
            bottomImageWidthDp = 50.dp,
            topImageUrl = data.backgroundImageUrl,
            backgroundColor = data.backgroundColor,
            imageTintColorHex = data.iconTint ?: "#01AAE4",
            onClick = onClick,
            onViewed = onViewed,
            topImageHeightDp = 32.dp,
            topImageMarginTopDp = 32.dp
        )
    }
}
