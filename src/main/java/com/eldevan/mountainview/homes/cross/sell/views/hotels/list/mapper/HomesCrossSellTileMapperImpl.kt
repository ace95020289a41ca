/*
 * Builds one HotelsListCrossSellTile from a HomesListItem by copying ids, images and tracking
 * data, converting text into TextState values, and wrapping callbacks with the item.
 * showPricePerNight decides which price fields are filled. With it, the nightly and plural total
 * prices come from the item, and the savings full prices appear as highlighted values beside a
 * savings pill. Without it, the savings full prices fill the main price slots, and the highlighted
 * slots and the pill are dropped. One of two injected savings pill mappers is picked per call.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.list.mapper

import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getHtmlValue
import com.eldevan.databinding.getTextValue
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.model.CrossSellMappingExperiments
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.model.HotelsListCrossSellTile
import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.homes.model.savings.Savings
import com.eldevan.mountainview.homes.ui.core.mapper.pill.SavingsPillMapper
import com.eldevan.mountainview.homes.ui.core.model.HomesImagePM
import com.eldevan.mountainview.homes.ui.core.model.HomesWishlistState
import com.eldevan.mountainview.homes.ui.core.model.RatingPM
import com.eldevan.mountainview.homes.ui.core.model.SavingsPill
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1
import com.eldevan.mountainview.mvi.utils.curry
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.play.R

internal class HomesCrossSellTileMapperImpl(
    private val savingsPillMapper: SavingsPillMapper,
    private val savingsPillMapperV2: SavingsPillMapper
) : HomesCrossSellTileMapper {

    override fun map(
        item: HomesListItem,
        wishlistListings: Map<String, String>,
        experiments: CrossSellMappingExperiments,
        useSavingsPillV2: Boolean,
        count: Int,
        showPricePerNight: Boolean,
        onItemClicked: ParameterizedCallback1<HomesListItem>,
        onItemViewed: (HomesListItem) -> Unit,
        onImageSwiped: OnHomesCrossSellImageSwiped?,
        onImageFailed: OnHomesCrossSellImageFailed,
        onWishlistStateToggled: OnHomesWishlistStateToggled
    ): HotelsListCrossSellTile = HotelsListCrossSellTile(
        id = item.id,
        name = item.name.getTextValue(),
        available = item.isAvailable,
        description = item.description.getHtmlValue(),
        wishlistState = if (experiments.isWishlistsEnabled) {
            // The tile counts as saved when wishlistListings has an entry for the item id; a
            // missing key gives Visible(null). The same lookup is passed to the toggle callback.
            HomesWishlistState.Visible(wishlistListings[item.id])
        } else {
            HomesWishlistState.Hidden
        },
        highlights = item.highlights?.map { TextState.HtmlValue(it) } ?: emptyList(),
        pricePerNight = if (showPricePerNight) item.pricePerNight.getTextValue() else item.savings?.fullPrice?.nightly?.text.getTextValue(),
        overallPrice = if (showPricePerNight) {
            // count picks the plural quantity and is also passed as a numeral argument after
            // totalPrice. For count 3, the plural form for 3 is chosen and formatted with
            // totalPrice and 3.
            if (experiments.installmentAwarenessExperiment) {
                TextState.HtmlValue(
                    TextResource.Quantity(
                        R.plurals.overall_price,
                        count,
                        listOf(
                            TextResource.FormatArg.GeneralArg(item.totalPrice),
                            TextResource.FormatArg.NumeralArg(count)
                        )
                    )
                )
            } else {
                TextState.HtmlValue(
                    TextResource.Quantity(
                        R.plurals.overall_price,
                        count,
                        listOf(
                            TextResource.FormatArg.GeneralArg(item.totalPrice),
                            TextResource.FormatArg.NumeralArg(count)
                        )
                    )
                )
            }
        } else {
            // Without per-night display, the overall slot shows the savings full total price, or
            // TextState.Gone when the item has no savings.
            item.savings?.let {
                if (experiments.installmentAwarenessExperiment) {
                    it.fullPrice.total.text.getHtmlValue()
                } else {
                    it.fullPrice.total.text.getHtmlValue()
                }
            } ?: TextState.Gone
        },
        images = item.images.map {
            // Only url and trackable are copied from each image, in the original order.
            HomesImagePM(
                url = it.url,
                trackable = it.trackable
            )
        },
        rating = item.rating?.let {
            // A missing rating yields a null rating field. Otherwise the count is formatted
            // through the ratings_count string as a numeral argument.
            RatingPM(
                rating = it.value,
                ratingCount = R.string.ratings_count.textValue(TextResource.FormatArg.NumeralArg(it.count))
            )
        },
        highlightedPricePerNight = if (showPricePerNight) item.savings?.fullPrice?.nightly?.text.getTextValue() else TextState.Gone,
        highlightedOverallPrice = if (showPricePerNight) {
            // With per-night display, the savings full total shows here as the highlighted total,
            // or Gone when savings are absent. Without per-night display, this slot is always
            // Gone.
            item.savings?.let {
                if (experiments.installmentAwarenessExperiment) {
                    it.fullPrice.total.text.getHtmlValue()
                } else {
                    it.fullPrice.total.text.getHtmlValue()
                }
            } ?: TextState.Gone
        } else TextState.Gone,
        savings = if (showPricePerNight) item.savings.useSavingsPillOrNull(useSavingsPillV2) else null,
        trackingProperties = item.trackingProperties,
        onImpression = onItemViewed.runWith(item),
        onWishlistStateToggled = onWishlistStateToggled.runWith(
            item,
            wishlistListings[item.id]
        ),
        onPressed = onItemClicked,
        onImageSwiped = if (onImageSwiped != null) item.curry(onImageSwiped) else null,
        onImageFailed = item.curry(onImageFailed)
    )

    /**
     * The receiver may be null and is passed straight to the chosen mapper; the carousel mapper
     * always asks for V2. It is only called when showPricePerNight is true, so the savings field
     * is null otherwise.
     */
    private fun Savings?.useSavingsPillOrNull(useSavingsPillV2: Boolean): SavingsPill? =
        if (useSavingsPillV2) savingsPillMapperV2.map(this) else savingsPillMapper.map(this)
}
