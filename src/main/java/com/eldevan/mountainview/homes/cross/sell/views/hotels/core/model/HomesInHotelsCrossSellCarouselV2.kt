/*
 * Carries what a cross-sell carousel shows: title, subtitle and link texts, the link's click
 * callback, and the tiles it lists.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.core.model

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.model.HotelsListCrossSellTile

data class HomesInHotelsCrossSellCarouselV2(
    val title: TextState,
    val subTitle: TextState,
    val linkLabel: TextState,
    val onLinkClicked: () -> Unit,
    val listings: List<HotelsListCrossSellTile>,
)
