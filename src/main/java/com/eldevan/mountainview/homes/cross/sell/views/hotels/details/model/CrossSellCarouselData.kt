/*
 * Groups a carousel's header texts, background colour and tiles with its see-more label and click
 * callback.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.details.model

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.TextState

data class CrossSellCarouselData(
    val label: TextState,
    val description: TextState,
    val listings: List<CrossSellCarouseTile>,
    val backgroundColor: ColorResource,
    val seeMoreButtonLabel: TextState,
    val seeMoreClicked: () -> Unit
)
