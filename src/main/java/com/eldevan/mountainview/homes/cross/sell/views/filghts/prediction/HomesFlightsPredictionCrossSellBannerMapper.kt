/*
 * Maps flight-prediction banner data from the model into the shared CrossSellBannerData display
 * model. It keeps the text, images, colours and the caller's click and view callbacks, and adds
 * fixed text styles and dp values for elevation, image size and corner radius.
 */
package com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction

import com.google.gson.JsonElement
import androidx.compose.ui.unit.dp
import com.eldevan.databinding.getHtmlValue
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellBannerData
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.mapper.HomesFlightsCrossSellBannerMapper
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellBannerData
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1

/**
 * Holds no state, so one instance can map any number of banners.
 */
class HomesFlightsPredictionCrossSellBannerMapper : HomesFlightsCrossSellBannerMapper {
    /**
     * Title and message go through getHtmlValue. iconTint falls back to a fixed hex colour when
     * the data gives null, while both background fields are passed on unchanged.
     */
    override fun map(
        data: FlightsCrossSellBannerData,
        onClick: ParameterizedCallback1<JsonElement>,
        onViewed: ParameterizedCallback1<JsonElement>,
    ): CrossSellBannerData =
        CrossSellBannerData(
            title = data.title.getHtmlValue(),
            titleStyle = TextStyles.subheading2Bold,
            message = data.message.getHtmlValue(),
            messageStyle = TextStyles.body2Bold,
            imageUrl = data.imageUrl,
            iconTint = data.iconTint ?: "#00959D",
            backgroundImageUrl = data.backgroundImageUrl,
            backgroundColor = data.backgroundColor,
            onClick = onClick,
            onViewed = onViewed,
            elevation = 8.dp,
            imageSize = 50.dp,
            cornerRadius = 8.dp,
        )

}
