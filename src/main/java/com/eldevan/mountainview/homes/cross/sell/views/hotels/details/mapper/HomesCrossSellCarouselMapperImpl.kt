/*
 * Builds the hotels details cross-sell carousel model from listing data, picking one of two
 * layouts by the isV2 flag. The V2 branch hands each listing to the injected tile mapper and uses
 * HTML-formatted texts. The V1 branch assembles every tile inline with plain text values, a fixed
 * gray background and per-item callbacks. Both branches read the optional wishlist state the same
 * way: a null state behaves as wishlists disabled with no saved entries.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.details.mapper

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.getHtmlValue
import com.eldevan.databinding.getTextValue
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.homes.cross.sell.model.HomesCrossSellWishlistState
import com.eldevan.mountainview.homes.cross.sell.model.HotelsDetailsCrossSellData
import com.eldevan.mountainview.homes.cross.sell.views.R
import com.eldevan.mountainview.homes.cross.sell.views.hotels.core.model.HomesInHotelsCrossSellCarouselV2
import com.eldevan.mountainview.homes.cross.sell.views.hotels.details.model.HomesInHotelsDetailsCrossSellCarousel
import com.eldevan.mountainview.homes.cross.sell.views.hotels.details.model.HomesInHotelsDetailsCrossSellCarouselTile
import com.eldevan.mountainview.homes.cross.sell.views.hotels.details.model.HotelsDetailsCrossSell
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.mapper.HomesCrossSellTileMapper
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.model.CrossSellMappingExperiments
import com.eldevan.mountainview.homes.ui.core.model.HomesImagePM
import com.eldevan.mountainview.homes.ui.core.model.HomesWishlistState
import com.eldevan.mountainview.mvi.utils.curry
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.tracking.event.trackable

/**
 * Holds no state of its own, and the tile mapper is used only by the V2 branch.
 */
class HomesCrossSellCarouselMapperImpl(
    private val tileMapper: HomesCrossSellTileMapper
) : HomesCrossSellCarouselMapper {

    /**
     * Both branches build their tiles with map, so listings keep their input order, and an empty
     * listings list yields a carousel with no tiles rather than no carousel.
     */
    override fun map(
        data: HotelsDetailsCrossSellData,
        state: HomesCrossSellWishlistState?,
        position: Int,
        isV2: Boolean,
        isFullWidth: Boolean,
        onItemClicked: _onHomesCrossSellItemClicked,
        onItemViewed: _onHomesCrossSellItemViewed,
        onItemSwiped: _onHomesCrossSellItemSwiped?,
        onImageFailed: _onHomesCrossSellImageFailed,
        seeMoreClicked: _onHomesCrossSellSeeMoreClicked,
        onWishlistStateToggled: _onWishlistStateToggled
    ): HotelsDetailsCrossSell =

        if (isV2) {
            // Each V2 tile receives the wishlist map (empty when state is null) and experiments
            // whose first flag is fixed to false and whose second follows isWishlistEnabled. It
            // also gets the fixed true argument and the same position and width as every other
            // tile. Only the click callback is prepared per listing with runWith; the other
            // callbacks are shared by all tiles.
            HotelsDetailsCrossSell.CarouselV2(
                HomesInHotelsCrossSellCarouselV2(
                    titleHtml = data.title.getHtmlValue(),
                    subtitleHtml = data.subtitle.getHtmlValue(),
                    seeMoreLabelHtml = data.seeMoreLabel.getHtmlValue(),
                    onSeeMoreClicked = seeMoreClicked,
                    tiles = data.listings.map { listing ->
                        tileMapper.map(
                            listing,
                            state?.wishlistByListings ?: emptyMap(),
                            CrossSellMappingExperiments(
                                false,
                                state?.isWishlistEnabled ?: false
                            ),
                            true,
                            position,
                            isFullWidth,
                            onItemClicked.runWith(listing),
                            onItemViewed,
                            onItemSwiped,
                            onImageFailed,
                            onWishlistStateToggled
                        )
                    }
                )
            )
        } else {
            // Missing images fall back to an empty URL and a newly built trackable, so a listing
            // with no images still yields a tile; only the first image is ever used.
            HotelsDetailsCrossSell.CarouselV1(
                HomesInHotelsDetailsCrossSellCarousel(
                    title = data.title.getTextValue(),
                    subtitle = data.subtitle.getTextValue(),
                    items = data.listings.map { item ->
                        HomesInHotelsDetailsCrossSellCarouselTile(
                            id = item.id,
                            backgroundImage = HomesImagePM(
                                url = item.images.firstOrNull()?.url.orEmpty(),
                                trackable = item.images.firstOrNull()?.trackable ?: trackable { this },
                            ),
                            title = item.name.getTextValue(),
                            wishlist = if (state != null && state.isWishlistEnabled) {
                                // The listing's id may be absent from the map, in which case
                                // Visible carries null; the toggle callback below receives that
                                // same looked-up value.
                                HomesWishlistState.Visible(state.wishlistByListings[item.id])
                            } else {
                                // Reached when state is null or wishlists are disabled, e.g. state
                                // = null gives Hidden for every tile regardless of the listing.
                                HomesWishlistState.Hidden
                            },
                            altText = item.description.getTextValue(),
                            price = R.string.homes_cross_sell_price_per_night.textValue(
                                TextResource.FormatArg.GeneralArg(item.pricePerNight)
                            ),
                            originalPrice = item.savings?.fullPrice?.nightly?.text.getTextValue(),
                            discountAmount = item.savings?.discountAmount?.total?.text.getTextValue(),
                            available = item.isAvailable,
                            onItemClicked = onItemClicked.runWith(item),
                            onItemViewed = onItemViewed.runWith(item),
                            onImageFailed = item.curry(onImageFailed),
                            onWishlistStateToggled = onWishlistStateToggled.runWith(
                                item,
                                state?.wishlistByListings?.get(item.id)
                            )
                        )
                    },
                    carouselBackgroundColor = ColorResource.Id(R.color.gray_10),
                    seeMoreLabel = data.seeMoreLabel.getTextValue(),
                    onSeeMoreClicked = seeMoreClicked
                )
            )
        }
}
