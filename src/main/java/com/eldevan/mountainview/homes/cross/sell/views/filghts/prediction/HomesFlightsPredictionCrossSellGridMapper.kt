package com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction

import com.eldevan.databinding.getHtmlValue
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellGridData
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.mapper.HomesCrossSellGridMapper
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellCarouselTile
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellGridData
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback2
import com.eldevan.mountainview.mvi.utils.runWith

/**
 * Builds the grid plus one tile per listing, so empty listings give an empty tile list.
 */
class HomesFlightsPredictionCrossSellGridMapper : HomesCrossSellGridMapper {
    override fun map(
        data: FlightsCrossSellGridData,
        onViewed: ParameterizedCallback1,
        onClicked: ParameterizedCallback2,
        onItemViewed: ParameterizedCallback1,
        onItemClicked: ParameterizedCallback2
    ): CrossSellGridData =
        CrossSellGridData(
            title = data.title.getHtmlValue(),
            description = data.subtitle.getHtmlValue(),
            imageUrl = data.imageUrl,
            seeMoreText = data.link.label.getHtmlValue(),
            seeMoreTextColor = data.link.textColor,
            seeMoreActionColor = data.link.backgroundColor,
            listTiles = data.listings.map {
                // Each tile's callbacks get that listing's own values: clicks get its funnel and
                // trackingProperties, impressions only trackingProperties. Prices use plain text,
                // not HTML.
                CrossSellCarouselTile(
                    id = it.id,
                    iconUrl = it.imageUrl,
                    title = it.name.getHtmlValue(),
                    onClick = onItemClicked.runWith(it.funnel, it.trackingProperties),
                    onImpression = onItemViewed.runWith(it.trackingProperties),
                    price = it.price.getTextValue(),
                    fullPrice = it.fullPrice.getTextValue(),
                    discountRate = it.discount.getTextValue(),
                )
            },
            onViewed = onViewed,
            onClicked = onClicked
        )
}
