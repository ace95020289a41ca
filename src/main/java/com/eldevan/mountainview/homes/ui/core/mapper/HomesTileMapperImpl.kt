/*
 * Fills a HomesListTileDataItem from a HomesListItem, formatting the guest, price and rating
 * labels as plural or string resources and passing id, image urls and tracking data through. The
 * taxes and over-price labels are set to Gone, and the view, swipe and feedback hooks are set to
 * null. The click, image-failure and wishlist-toggle callbacks come from the caller. Savings data
 * feeds both the struck-through prices and a pill built by SavingsPillMapper.
 */
package com.eldevan.mountainview.homes.ui.core.mapper

import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.homes.ui.core.R
import com.eldevan.mountainview.homes.ui.core.mapper.pill.SavingsPillMapper
import com.eldevan.mountainview.homes.ui.core.model.HomesListTileDataItem
import com.eldevan.mountainview.homes.ui.core.model.HomesWishlistState
import com.eldevan.mountainview.homes.ui.core.model.RatingPM
import com.eldevan.mountainview.mvi.utils.CurriedCallback2
import com.eldevan.mountainview.mvi.utils.CurriedCallback3
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback2

/**
 * The savings pill mapper is the only collaborator, and every other field comes from the item or
 * the arguments.
 */
class HomesTileMapperImpl(
    private val savingsPillMapper: SavingsPillMapper
) : HomesTileMapper {

    /**
     * Builds the tile in a single constructor call. The guest label picks its plural form by
     * maxGuests and also prints that number. The small price uses nights both as plural quantity
     * and first argument, so 3 nights gives quantity 3 with arguments 3 and the total price. Null
     * highlights become an empty list. The wishlist state is always Visible, holding the wishlist
     * id stored under the item id, or null when the listing is in no wishlist. A rating is set
     * only when the item has one, labelled with its count.
     */
    override fun map(
        item: HomesListItem,
        wishlistListings: Map<String, String>,   // [ListingId, WishlistId]
        nights: Int,
        onItemClicked: () -> Unit,
        likeListener: ParameterizedCallback2<String, Boolean>?,
        onImageClicked: CurriedCallback2<String, Int, Unit>?,
        onImageLoadFailed: CurriedCallback3<Int, String, Throwable, Unit>,
        onWishlistStateToggled: () -> Unit,
        onWishlistIdChanged: ParameterizedCallback2<String?, Boolean>?
    ) = HomesListTileDataItem(
        id = item.id,
        name = item.name.getTextValue(),
        maxGuestsLabel = TextState.Value(
            TextResource.Quantity(
                value = R.plurals.item_homes_search_tile_guests_limit_label_format,
                quantity = item.maxGuests,
                arguments = listOf(TextResource.FormatArg.NumeralArg(item.maxGuests))
            )
        ),
        highlights = item.highlights?.map { TextState.HtmlValue(it) } ?: emptyList(),
        smallPrice = TextState.Value(
            TextResource.Quantity(
                value = R.plurals.item_homes_search_tile_total_price_format,
                quantity = nights,
                arguments = listOf(
                    TextResource.FormatArg.NumeralArg(nights),
                    TextResource.FormatArg.GeneralArg(item.totalPrice)
                )
            )
        ),
        prominentPrice = item.pricePerNight.getTextValue(),
        taxesAndFeesLabel = TextState.Gone,
        wishlistState = HomesWishlistState.Visible(
            wishlistId = wishlistListings[item.id]
        ),
        imageUrls = item.images.map { it.url },
        trackingProperties = item.trackingProperties,
        rating = item.rating?.let { rating ->
            RatingPM(
                value = rating.value,
                label = textValue(
                    R.string.ratings_count,
                    TextResource.FormatArg.NumeralArg(rating.count)
                )
            )
        },
        isAvailable = item.isAvailable,
        strikeThroughProminentPrice = item.savings?.fullPrice?.nightly?.text?.let {
            // The full nightly price from savings is shown struck through, and a null anywhere
            // along the savings chain gives TextState.Gone instead.
            TextState.Value(TextResource.Value(
                value = it
            ))
        } ?: TextState.Gone,
        overPriceLabel = TextState.Gone,
        strikeThroughSmallPrice = item.savings?.fullPrice?.total?.text?.let {
            // The full total price follows the same rule and is shown beside the small price.
            TextState.Value(TextResource.Value(
                value = it
            ))
        } ?: TextState.Gone,
        savingsPill = savingsPillMapper.map(item.savings),
        onItemClicked = onItemClicked,
        onImageLoadFailed = onImageLoadFailed,
        onItemViewed = null,
        onImageSwiped = null,
        onWishlistStateToggled = onWishlistStateToggled,
        onFeedbackClicked = null
    )
}
