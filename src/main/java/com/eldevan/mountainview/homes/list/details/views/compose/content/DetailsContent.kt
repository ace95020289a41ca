/*
 * Renders a home's detail screen as one LazyColumn driven by the caller's listState: a fixed image
 * header comes first, then one or more rows for each entry of detailsContent, in list order. A
 * when on the DetailsListItem subtype maps each entry to its own item composable, while the Header
 * subtype fans out into name, listing information, optional remote UI entry points and banner
 * rows. Scroll state flows two ways: the image header reads an offset derived from listState, and
 * the reviews carousel keeps a list state remembered here. Caller callbacks are passed down
 * unchanged, and onItemVisible is wired to three subtypes only.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.modifier.onViewVisibleOnce
import com.eldevan.compose.views.hopper.AnnouncementBannerView
import com.eldevan.mountainview.homes.list.details.views.compose.content.items.AboutHome
import com.eldevan.mountainview.homes.list.details.views.compose.content.items.AdditionalContent
import com.eldevan.mountainview.homes.list.details.views.compose.content.items.AmenitiesCarousel
import com.eldevan.mountainview.homes.list.details.views.compose.content.items.Header
import com.eldevan.mountainview.homes.list.details.views.compose.content.items.HomeLocation
import com.eldevan.mountainview.homes.list.details.views.compose.content.items.HomeManager
import com.eldevan.mountainview.homes.list.details.views.compose.content.items.HomeRule
import com.eldevan.mountainview.homes.list.details.views.compose.content.items.ListingInformation
import com.eldevan.mountainview.homes.list.details.views.compose.content.items.ListingName
import com.eldevan.mountainview.homes.list.details.views.compose.content.items.ReviewsCarousel
import com.eldevan.mountainview.homes.list.details.views.compose.content.items.RoomsCarousel
import com.eldevan.mountainview.homes.list.details.views.model.DetailsListItem
import com.eldevan.mountainview.homes.ui.core.compose.views.banners.MiamiPromotionBannerView
import com.eldevan.remote_ui.android.views.component.remoteUIEntryPointItems

/**
 * The caller owns listState and every callback, so scroll position and clicks are handled outside.
 * imageUrls feed only the top header, detailsContent decides every row after it, and an empty
 * detailsContent yields a column holding just that header.
 */
@Composable
fun DetailsContent(
    modifier: Modifier = Modifier,
    imageUrls: List<String>,
    onImageClicked: (Int) -> Unit,
    onImageSwiped: (Int) -> Unit,
    onImageLoadFailed: (String, Throwable) -> Unit,
    detailsContent: List<DetailsListItem>,
    onItemVisible: (DetailsListItem) -> Unit,
    listState: LazyListState
) {
    // Remembered at this level rather than inside the reviews item, so the carousel's horizontal
    // position outlives that item leaving composition when it scrolls out of the column, and is
    // back when the item returns.
    val reviewsListState = rememberLazyListState()

    // The offset of first item scrolled.
    val firstItemTranslationY: Float by remember {
        // derivedStateOf reads listState on every scroll frame but only notifies readers when the
        // resulting float changes, so scrolling deep in the list, where the value stays 0f, does
        // not recompose the header.
        derivedStateOf {
            // visibleItemsInfo is empty before the first layout pass, so the value stays 0f then;
            // once the header row has scrolled fully off, firstVisibleItemIndex moves past 0 and
            // the value drops back to 0f.
            if (listState.layoutInfo.visibleItemsInfo.isNotEmpty() && listState.firstVisibleItemIndex == 0) {
                // Only 60% of the scroll distance is passed on: scrolling the header up by 100 px
                // gives 60f.
                val scrollOffset = listState.firstVisibleItemScrollOffset * 0.6f
                scrollOffset
            } else {
                0f
            }
        }
    }

    LazyColumn(
        modifier = modifier.background(color = Color.White, shape = RectangleShape),
        state = listState
    ) {
        // Fixed key, so no id in detailsContent may equal "header", because LazyColumn keys must
        // be unique across the column.
        item(key = "header") {
            Header(
                scrollOffset = firstItemTranslationY,
                imageUrls = imageUrls,
                onImageClicked = onImageClicked,
                onImageSwiped = onImageSwiped,
                onImageLoadFailed = onImageLoadFailed
            )
        }

        // Rows are emitted in list order, so reordering detailsContent reorders the screen; each
        // subtype's key comes either from its id or from a fixed string.
        detailsContent.forEach { contentItem ->
            when (contentItem) {
                is DetailsListItem.Divider -> {
                    // Every divider shares the same prebuilt content lambda, so only its id tells
                    // the rows apart.
                    item(key = contentItem.id, content = DetailsContentDividerLambda)
                }
                is DetailsListItem.Header -> {

                    // At most one Header entry may appear in detailsContent: its rows use fixed
                    // keys such as home_name and banners, which a second Header would repeat. Each
                    // null entry point adds no rows.
                    contentItem.headerEntryPoint?.let { entryPoint ->
                        remoteUIEntryPointItems(
                            keyPrefix = "above_name",
                            entryPointIdentifier = entryPoint.entryPointIdentifier,
                            environment = entryPoint.environment,
                            components = entryPoint.components,
                            itemModifier = Modifier.fillMaxWidth(1f).background(Color.White, shape = RectangleShape),
                        )
                    }

                    // The long-press handler comes from the item itself rather than from a
                    // parameter of this function.
                    item(key = "home_name") {
                        ListingName(
                            name = contentItem.name,
                            onLongClick = contentItem.onTitleLongPressed
                        )
                    }


                    // Placed between the name and the listing information; this slot passes its
                    // own keyPrefix, distinct from the other two Header slots.
                    contentItem.aboveListingInformationEntryPoint?.let { entryPoint ->
                        remoteUIEntryPointItems(
                            keyPrefix = "above_listing_information",
                            entryPointIdentifier = entryPoint.entryPointIdentifier,
                            environment = entryPoint.environment,
                            components = entryPoint.components,
                            itemModifier = Modifier.fillMaxWidth(1f).background(Color.White, shape = RectangleShape),
                        )
                    }

                    // showUnavailableLabel is forwarded as is; this function makes no availability
                    // decision of its own.
                    item(key = "listing_information") {
                        ListingInformation(
                            neighborhood = contentItem.neighborhood,
                            guestsLimit = contentItem.maxGuestsLabel,
                            highlights = contentItem.highlights,
                            rating = contentItem.rating,
                            prices = contentItem.prices,
                            showUnavailableLabel = contentItem.showUnavailableLabel
                        )
                    }


                    // Same full-width white itemModifier as the two slots above, so all three
                    // entry points blend with the surrounding rows.
                    contentItem.belowListingInformationEntryPoint?.let { entryPoint ->
                        remoteUIEntryPointItems(
                            keyPrefix = "below_listing_information",
                            entryPointIdentifier = entryPoint.entryPointIdentifier,
                            environment = entryPoint.environment,
                            components = entryPoint.components,
                            itemModifier = Modifier.fillMaxWidth(1f).background(Color.White, shape = RectangleShape),
                        )
                    }


                    // A null list adds no row, while an empty list still adds a banners item that
                    // draws nothing.
                    contentItem.banners?.let { list ->
                        item(key = "banners") {
                            // All banners sit inside one lazy item, so they scroll and compose as
                            // a unit instead of as separate rows.
                            repeat(list.size) { index ->
                                AnnouncementBannerView(
                                    banner = list[index],
                                    modifier = Modifier
                                        .background(Color.White, shape = RectangleShape)
                                        .padding(horizontal = NARROW_MARGIN, vertical = TINY_MARGIN)
                                )
                            }
                        }
                    }

                    // Handled like the announcement banners: null skips the row, and every
                    // promotion banner shares the single promotion_banners item.
                    contentItem.promotionBanners?.let { list ->
                        item(key = "promotion_banners") {
                            // Unlike the announcement banners, each promotion banner is stretched
                            // to full width.
                            list.forEach { banner ->
                                MiamiPromotionBannerView(
                                    banner = banner,
                                    modifier = Modifier
                                        .fillMaxWidth(1f)
                                        .background(Color.White, shape = RectangleShape)
                                        .padding(horizontal = NARROW_MARGIN, vertical = TINY_MARGIN)
                                )
                            }
                        }
                    }

                }
                is DetailsListItem.AboutHome -> {
                    // Padding comes after the white background, so the margin area is also painted
                    // white.
                    item(key = contentItem.id) {
                        AboutHome(
                            modifier = Modifier
                                .background(color = Color.White, shape = RectangleShape)
                                .padding(horizontal = MEDIUM_MARGIN, vertical = NARROW_MARGIN),
                            description = contentItem.description,
                            onSeeAllClicked = contentItem.onSeeAllClicked
                        )
                    }
                }
                is DetailsListItem.Amenities -> {
                    // Amenities is one of only three subtypes reporting to onItemVisible, and it
                    // passes the whole item back.
                    item(key = contentItem.id) {
                        AmenitiesCarousel(
                            modifier = Modifier.onViewVisibleOnce { onItemVisible(contentItem) },
                            amenities = contentItem.amenities,
                            onAllAmenitiesClicked = contentItem.onAllAmenitiesClicked
                        )
                    }
                }
                is DetailsListItem.HomeLocation -> {
                    item(key = contentItem.id) {
                        // The full item is passed in, so the composable picks its own fields.
                        HomeLocation(item = contentItem)
                    }
                }
                is DetailsListItem.HomeManager -> {
                    item(key = contentItem.id) {
                        HomeManager(
                            modifier = Modifier.background(color = Color.White, shape = RectangleShape),
                            item = contentItem
                        )
                    }
                }
                is DetailsListItem.HomeReviews -> {
                    // Every HomeReviews entry would share reviewsListState, so more than one would
                    // scroll in step.
                    item(key = contentItem.id) {
                        ReviewsCarousel(
                            item = contentItem,
                            state = reviewsListState,
                            modifier = Modifier
                                .padding(top = MEDIUM_MARGIN, bottom = MEDIUM_MARGIN)
                                .onViewVisibleOnce { onItemVisible(contentItem) }
                        )
                    }
                }
                is DetailsListItem.HomeRule -> {
                    // Visibility is reported with this exact rule item, letting the caller tell
                    // separate rules apart.
                    item(key = contentItem.id) {
                        HomeRule(
                            item = contentItem,
                            modifier = Modifier
                                .padding(horizontal = MEDIUM_MARGIN, vertical = TINY_MARGIN)
                                .onViewVisibleOnce{ onItemVisible(contentItem) }
                        )
                    }
                }
                is DetailsListItem.HomeRuleHeader -> {
                    // Only the key comes from the item; the content is a prebuilt lambda that
                    // ignores the item's fields.
                    item(key = contentItem.id, content = ComposableSingletonsDetailsContentKt.lambda2)
                }
                is DetailsListItem.RemoteUiEntryPoint -> {
                    // Unlike the three Header slots, no itemModifier is passed here, and the key
                    // prefix comes from the item, so each entry must carry a distinct keyPrefix.
                    remoteUIEntryPointItems(
                        keyPrefix = contentItem.keyPrefix,
                        entryPointIdentifier = contentItem.entryPoint.entryPointIdentifier,
                        environment = contentItem.entryPoint.environment,
                        components = contentItem.entryPoint.components
                    )
                }
                is DetailsListItem.Rooms -> {
                    // Only the room list is passed on, not the whole item.
                    item(key = contentItem.id) {
                        RoomsCarousel(
                            modifier = Modifier.background(Color.White, shape = RectangleShape),
                            rooms = contentItem.rooms
                        )
                    }
                }
                is DetailsListItem.AdditionalContent -> {
                    // Order matters here: background and padding come before clip, so the white
                    // area stays rectangular while the content inside the padding gets rounded
                    // corners.
                    item(key = contentItem.id) {
                        AdditionalContent(
                            item = contentItem,
                            modifier = Modifier
                                .background(color = Color.White, shape = RectangleShape)
                                .padding(start = NARROW_MARGIN, top = NARROW_MARGIN, end = NARROW_MARGIN, bottom = TINY_MARGIN)
                                .clip(RoundedCornerShape(NARROW_MARGIN))
                        )
                    }
                }
            }
        }
    }
}
