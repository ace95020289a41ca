/*
 * Immutable state for one carousel section: header texts, a background color, the tiles and a
 * see-more button that runs the given callback.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.details.model

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.TextState

data class HomesInHotelsDetailsCrossSellCarousel(
    val label: TextState,
    val description: TextState,
    val listings: List<HomesInHotelsDetailsCrossSellCarouselTile>,
    val backgroundColor: ColorResource,
    val seeMoreButtonLabel: TextState,
    val seeMoreClicked: () -> Unit
)
