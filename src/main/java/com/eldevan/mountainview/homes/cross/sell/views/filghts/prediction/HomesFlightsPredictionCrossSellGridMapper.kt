/*
 * Converts flight-prediction grid data into the CrossSellGridData display model: header text, an
 * image, a see-more link, and one CrossSellCarouselTile per listing, kept in the same order. The
 * grid-level onViewed and onClicked pass straight through as the grid's view and link callbacks.
 * The per-item lambdas are built for each tile with runWith from that listing's own funnel and
 * tracking properties, so each tile is wired to its own listing's data.
 */
package com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction

import com.google.gson.JsonElement
import com.eldevan.databinding.getHtmlValue
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellGridData
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.mapper.HomesCrossSellGridMapper
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellCarouselTile
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellGridData
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback2
import com.eldevan.mountainview.mvi.utils.runWith

class HomesFlightsPredictionCrossSellGridMapper : HomesCrossSellGridMapper {
    /**
     * An empty listings list yields a grid with no tiles, while the header and link fields are
     * still filled from data.
     */
    override fun map(
        data: FlightsCrossSellGridData,
        onViewed: ParameterizedCallback1<JsonElement?>,
        onClicked: ParameterizedCallback2<JsonElement, JsonElement?>,
        onItemViewed: (JsonElement?) -> Unit,
        onItemClicked: (JsonElement?, JsonElement?) -> Unit
    ): CrossSellGridData =
        CrossSellGridData(
            title = data.title.getHtmlValue(),
            subtitle = data.subtitle.getHtmlValue(),
            imageUrl = data.imageUrl,
            linkTitle = data.link.label.getHtmlValue(),
            linkTextColor = data.link.textColor,
            linkBackgroundColor = data.link.backgroundColor,
            listings = data.listings.map {
                // Prices use getTextValue rather than getHtmlValue, and the listing's fullPrice is
                // mapped to oldPrice.
                CrossSellCarouselTile(
                    id = it.id,
                    imageUrl = it.imageUrl,
                    name = it.name.getHtmlValue(),
                    onItemClicked = onItemClicked.runWith(it.funnel, it.trackingProperties),
                    onItemViewed = onItemViewed.runWith(it.trackingProperties),
                    price = it.price.getTextValue(),
                    oldPrice = it.fullPrice.getTextValue(),
                    discount = it.discount.getTextValue(),
                )
            },
            onViewed = onViewed,
            onLinkClicked = onClicked
        )
}
