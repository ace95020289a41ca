/*
 * Converts a flights cross-sell banner payload into the trip summary's banner model by decoding
 * the title and message from HTML and pairing them with fixed text styles and a fixed image size;
 * the click and view callbacks are passed through untouched.
 */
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
 * image size is fixed here.
 */
internal class HomesFlightsTripSummaryCrossSellBannerMapper : HomesFlightsCrossSellBannerMapper {

    override fun map(
        data: FlightsCrossSellBannerData,
        onClick: ParameterizedCallback1<JsonElement>,
        onViewed: ParameterizedCallback1<JsonElement>
    ): CrossSellBannerData {
        // Only the title and message go through getHtmlValue, while the image URLs and background
        // color are copied as given. A null iconTint falls back to the fixed hex color. The
        // message style comes from a different TextStyles object than the title style.
        return CrossSellBannerData(
            title = data.title.getHtmlValue(),
            titleStyle = TextStyles.body2Bold,
            message = data.message.getHtmlValue(),
            messageStyle = com.eldevan.compose.style.TextStyles.body1,
            imageUrl = data.imageUrl,
            imageSize = 50.dp,
            backgroundImageUrl = data.backgroundImageUrl,
            backgroundColor = data.backgroundColor,
            iconTint = data.iconTint ?: "#01AAE4",
            onClick = onClick,
            onViewed = onViewed
        )
    }
}
