/*
 * Converts lodging search data into list view items and builds the two strings that tell list
 * items apart: an identity that stays fixed while the item's displayed values change, and a
 * content string that changes with them. `toLodging` turns one `LodgingSmall` into a fully
 * resolved `ListViewItem.Lodging`. `carrotCashEnabled` chooses between wallet and no-wallet
 * variants of prices and badges, and the presence of `prominentTotalPriceVariant` switches the
 * display from nightly to total price. `getNightlyPriceValue` supplies the price snapshot handed
 * to the watch button, and `toRoundedBadge` converts placed badges for both badge rows.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getColorResource
import com.eldevan.databinding.getHtmlValue
import com.eldevan.databinding.getTextValue
import com.eldevan.databinding.htmlValue
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.core.R as MountainviewR
import com.eldevan.mountainview.imagegallery.LoadingImage
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.calendar.model.LodgingSearchCriteria
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.calendar.model.toGuestsSelection
import com.eldevan.mountainview.lodging.extensions.getHotelPromotionBadge
import com.eldevan.mountainview.lodging.impossiblyfast.cover.CashbackViewItem
import com.eldevan.mountainview.lodging.impossiblyfast.model.HopperBadge
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingPricesSmall
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.impossiblyfast.model.PlacedBadge
import com.eldevan.mountainview.lodging.impossiblyfast.model.SavingsKind
import com.eldevan.mountainview.lodging.lodging.model.StarRating
import com.eldevan.mountainview.lodging.views.badge.Badge
import com.eldevan.mountainview.lodging.views.badge.BadgeType
import com.eldevan.mountainview.lodging.views.badge.DualBadgeComponent
import com.eldevan.mountainview.lodging.views.price.overallHopperPrice
import com.eldevan.mountainview.lodging.views.watch.WatchButtonView
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel
import com.eldevan.mountainview.lodging.watch.api.GuestsSelection
import com.eldevan.mountainview.lodging.watch.manager.NightlyPrice
import com.eldevan.mountainview.lodging.watch.model.Pricing
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback4
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.remote_ui.android.getRemoteUiColor

/**
 * Joins the class simple name with the fields that affect what is drawn, so any change to them
 * yields a different string. For `Lodging` these are id, name, the three price texts, watch state
 * and cashback item; for `FetchMoreError` they are title and message. The result depends on each
 * value's `toString`.
 */
fun ListViewItem.getContent(): String {
    // This `when` is an expression with no `else`, so it compiles only while every `ListViewItem`
    // subtype has a branch. Adding a subtype means adding a branch here and in `getIdentifier`.
    return when (this) {
        is ListViewItem.FetchMoreError -> "${this.javaClass.simpleName}/${this.title}/${this.message}"
        is ListViewItem.Loading -> "${this.javaClass.simpleName}"
        is ListViewItem.ReferralBanner -> "${this.javaClass.simpleName}"
        is ListViewItem.Lodging -> {
            "${this.javaClass.simpleName}/${this.id}/${this.name}" +
                    "/${this.strikethroughPrice}" +
                    "/${this.hopperPrice}" +
                    "/${this.overallHopperPrice}" +
                    "/${this.watchButtonViewModel.watchState}" +
                    "/${this.cashbackViewItem}"
        }
        is ListViewItem.StaysNoResultsBanner -> "${this.javaClass.simpleName}"
        is ListViewItem.StaysComparisonBanner -> "${this.javaClass.simpleName}"
        is ListViewItem.RemoteUIEntryPoint -> {
            "${this.javaClass.simpleName}/${this.flow.contentId}"
        }
    }
}

/**
 * Only class and lodging id go into the identifier. Prices and watch state change content
 * but never identity.
 */
fun ListViewItem.getIdentifier(): String {
    // Subtypes without an id fall back to the class name alone, so two `Loading` items get equal
    // identifiers. `RemoteUIEntryPoint` is identified by flow identifier plus entry point id,
    // while its content string uses `flow.contentId` instead.
    val base = when (this) {
        is ListViewItem.FetchMoreError -> "${this.javaClass.simpleName}"
        is ListViewItem.Loading -> "${this.javaClass.simpleName}"
        is ListViewItem.ReferralBanner -> "${this.javaClass.simpleName}"
        is ListViewItem.Lodging -> "${this.javaClass.simpleName}/${this.id}"
        is ListViewItem.StaysNoResultsBanner -> "${this.javaClass.simpleName}"
        is ListViewItem.StaysComparisonBanner -> "${this.javaClass.simpleName}"
        is ListViewItem.RemoteUIEntryPoint -> "${this.javaClass.simpleName}/${this.flow.identifier}" +
                "/${this.entryPoint.entrypointID}"
    }
    return base
}

/**
 * carrotCash is true only when the savings types include CarrotCash. Missing savings
 * gives false.
 */
fun LodgingPricesSmall.getNightlyPriceValue(): NightlyPrice {
    // The strikeout fields come from the competitor price inside `savings` and are null whenever
    // `savings`, its competitor price or the nested price is missing.
    val price = NightlyPrice(
        hopperPrice = this.nightlyPrice.text,
        strikeoutPrice = this.savings?.competitorPrice?.nightlyPrice?.text,
        strikeoutTotalPrice = this.savings?.competitorPrice?.totalPrice?.text,
        totalPrice = this.totalPrice.text,
        carrotCash = this.savings?.type?.contains(SavingsKind.CarrotCash) ?: false,
        taxesNotIncluded = this.taxesNotIncluded,
    )
    return price
}

/**
 * Resolves every displayed value up front, so the returned item holds text states, colors and
 * callbacks rather than raw prices. When `prices` is null the lodging is shown as sold out: price
 * texts become `Gone` and booking components are hidden.
 */
@Suppress("LongParameterList")
fun LodgingSmall.toLodging(
    watchedIds: Set<String>,
    travelDates: TravelDates?,
    processingWatching: List<String>,
    processingUnwatching: List<String>,
    onLodgingClicked: (LodgingSmall) -> Unit,
    onViewRoomsInLodgingClicked: (LodgingSmall) -> Unit,
    lodgingSearchCriteria: LodgingSearchCriteria,
    onWatchClicked: (String, Pricing, TravelDates, GuestsSelection) -> Unit,
    onUnwatchClicked: (String, TravelDates) -> Unit,
    carrotCashEnabled: Boolean,
    onStrikeThroughPriceClicked: () -> Unit,
    onViewed: (LodgingListTracker, Int, String, TravelDates, LodgingSearchEntryPoint) -> Unit,
    onShowDebugTakeover: (String?) -> Unit,
    isHighlighted: Boolean,
    onWalletDiscountClicked: (() -> Unit)?,
    isCompact: Boolean,
    showFullPrice: Boolean,
    searchSessionId: String?,
    onPriceFreezeCtaClicked: (() -> Unit)? = null,
): ListViewItem.Lodging {
    val watchButtonStyle = WatchButtonView.WatchButtonStyle.FlatHeart
    // Used only after the two processing lists have been checked, so a pending change outranks the
    // stored watched set.
    val isWatchingCurrent = watchedIds.contains(id)
    // Only whether the variant is present matters here; its value is not read in this function.
    val prominentTotalPrice = this.prominentTotalPriceVariant != null
    // Looks only at the badge that matches the wallet mode. It affects nothing but the main price
    // color.
    val hasSavings =
        if (carrotCashEnabled) this.savingsBadge != null
        else this.noWalletSavingsBadge != null
    // Both are null when `prices` is null, and that nullness carries through to
    // `chosenPricesText`.
    val primaryPrices = prices?.run { if (carrotCashEnabled) nightlyPrice else priceWithoutCarrotCashNightly }
    val primaryPricesTotal =
        prices?.run { if (carrotCashEnabled) totalPrice else priceWithoutCarrotCashTotal }

    // The server's hex color is used only when a savings badge is present and `nightlyPriceColor`
    // is set; every other case uses the theme's `colorOnSurface`.
    val priceTextColor = if (hasSavings) {
        prices?.nightlyPriceColor?.let {
            ColorResource.Hex(it)
        } ?: ColorResource.Attr(R.attr.colorOnSurface)
    } else {
        ColorResource.Attr(R.attr.colorOnSurface)
    }
    // For example, with a prominent total variant and wallet mode on, the main price shows
    // `totalPrice`; without the variant it shows `nightlyPrice`.
    val chosenPricesText = if (prominentTotalPrice) {
        primaryPricesTotal?.text?.getTextValue()
    } else {
        primaryPrices?.text?.getTextValue()
    }
    // The multiplier is nights times rooms, for example 3 nights and 2 rooms give 6. It is passed
    // only when `showFullPrice` is true and becomes null when `showFullPrice` is false or dates
    // are absent.
    val calculatedOverallHopperPrice = prices?.let {
        it.overallHopperPrice(
            travelDates?.let { dates -> dates.dayCount * lodgingSearchCriteria.roomCriteria.numberOfRooms }.takeIf { showFullPrice },
            carrotCashEnabled,
        )
    }

    // Hidden when the total is already the prominent price, so the same total is not shown twice.
    val overallHopperPrice =
        calculatedOverallHopperPrice.takeUnless { prominentTotalPrice } ?: TextState.Gone
    // Picks which price to strike through, then wraps its text in the underlined strikethrough
    // HTML string, or returns `Gone` when nothing is picked. A promotion badge takes precedence
    // over carrot-cash savings.
    val strikethroughText = prices?.run {
        val hasPromotionBadge = badges?.let { getHotelPromotionBadge(it) } != null
        val hasProminentBadge = prominentTotalPriceVariant != null

        val hasCarrotCashSavings =
            savings?.type?.contains(
                SavingsKind.CarrotCash,
            ) ?: false

        // With a promotion badge and a prominent variant, the total for the current wallet mode is
        // struck.
        when {
            hasPromotionBadge -> {
                when {
                    hasProminentBadge -> {
                        if (carrotCashEnabled) {
                            totalPrice
                        } else {
                            priceWithoutCarrotCashTotal
                        }
                    }

                    else -> {
                        // With a promotion badge but no prominent variant, the web savings price
                        // is struck only if it costs more in USD than the nightly price shown. For
                        // example, 120 against 100 strikes 120, while 100 against 100 strikes
                        // nothing.
                        val comparisonPrice = if (carrotCashEnabled) {
                            nightlyPrice
                        } else {
                            priceWithoutCarrotCashNightly
                        }
                        savings?.savingsWebNightlyPrice?.takeIf { savingsPrice ->
                            savingsPrice.valueInUsd > comparisonPrice.valueInUsd
                        }
                    }
                }
            }

            // Without a promotion badge, carrot-cash savings in wallet mode strike the price
            // without carrot cash, as a total or nightly to match the main price.
            carrotCashEnabled && hasCarrotCashSavings -> {
                if (hasProminentBadge) {
                    priceWithoutCarrotCashTotal
                } else {
                    priceWithoutCarrotCashNightly
                }
            }
            else -> null
        }
    }?.text?.let { strikethrough ->
        TextState.HtmlValue(
            MountainviewR.string.strikethrough_underlined_text,
            listOf(TextResource.FormatArg.GeneralArg(strikethrough)),
        )
    } ?: TextState.Gone

    // The strikethrough color is fixed and ignores `nightlyPriceColor`.
    val priceTextColorId = R.color.red_50

    val soldOut = if (prices == null) {
        R.string.sold_out.getTextValue()
    } else {
        TextState.Gone
    }

    // Shown only with prices and no prominent total variant. Which string is used depends on
    // whether taxes are included.
    val taxesIncluded = prices?.run {
        if (taxesNotIncluded) {
            R.string.fees_incl_and_taxes_not_incl.getTextValue()
        } else {
            R.string.taxes_and_fees_incl.getTextValue()
        }
    }.takeUnless { prominentTotalPrice } ?: TextState.Gone
    // Despite its name this is a flag: it is true only for more than one room while full prices
    // are on, and when true it hides booking components.
    val numberOfRooms = showFullPrice && lodgingSearchCriteria.roomCriteria.numberOfRooms > 1

    return ListViewItem.Lodging(
        uniqueId = uniqueId,
        id = id,
        name = name.getTextValue(),
        starRatingText = when (starRating) {
            // A rating of `NOT_AVAILABLE` is hidden.
            StarRating.NOT_AVAILABLE -> TextState.Gone

            else -> {
                // Other ratings are hidden as well when `toInt()` returns null.
                starRating.toInt()?.let {
                        starRating ->
                    R.plurals.star_rating_without_dot.htmlValue(
                        starRating,
                        TextResource.FormatArg.NumeralArg(starRating),
                    )
                } ?: TextState.Gone
            }
        },
        strikethroughPrice = strikethroughText,
        hopperPrice = chosenPricesText ?: TextState.Gone,
        hopperPriceColor = priceTextColor,
        overallHopperPrice = overallHopperPrice,
        soldOutText = soldOut,
        taxesAndFeesIncluded = taxesIncluded,
        cashbackViewItem = cashbackItem?.run {
            // The CDN asset keeps its aspect ratio, and the tint is applied only when the remote
            // color resolves.
            CashbackViewItem(
                image = DrawableState.Value(
                    DrawableResource.CDNImageAsset(
                        asset = image.asset,
                        aspectRatio = image.aspectRatio,
                    ),
                    tint = image.tint?.getRemoteUiColor()?.let {
                        ColorResource.Value(it)
                    },
                ),
                text = text.getHtmlValue(),
            )
        },
        imageUrl = imageUrls.firstOrNull() ?: "",
        imageUrlList = imageUrls,
        highlights = highlights?.map { TextResource.Value(it) } ?: emptyList(),
        ratingScore = reviewSummary?.score,
        reviewCount = reviewSummary?.let { R.plurals.review_count_label_template.textValue(it.count, TextResource.FormatArg.NumeralArg(it.count)) } ?: TextState.Gone,
        reviewQualifier = reviewSummary?.qualifier,
        galleryPlaceHolder = LoadingImage.Flat(DrawableResource.Id(R.drawable.ic_loading_screen_list_view)),
        showBookingUIComponents = prices != null && !numberOfRooms,
        hopperPickBadge = badges?.firstOrNull { badge ->
            badge.type == HopperBadge.Type.HopperPick
        }?.run {
            // Built from the first badge of type `HopperPick`; any later ones are ignored. Icon
            // and colors are fixed constants, and only the text comes from the badge.
            DualBadgeComponent(
                Badge(
                    Badge.HopperPicksBadgeIcon,
                    text.getTextValue(),
                    Badge.HopperPicksBadgeTextColor,
                    Badge.HopperPicksBadgeBg,
                ),
                DrawableState.Gone,
                BadgeType.WalletDiscountBadge,
            )
        },
        hotelPromotionBadge = badges?.let { getHotelPromotionBadge(it) },

        watchButtonViewModel = WatchButtonViewModel(
            watchState = when {
                // If an id is in both processing lists, adding wins over removing, and both win
                // over the stored watched set.
                processingWatching.contains(id) -> WatchState.UPDATING_ADDING
                processingUnwatching.contains(id) -> WatchState.UPDATING_REMOVING
                isWatchingCurrent -> WatchState.WATCHING
                else -> WatchState.NOT_WATCHING
            },
            onWatchClicked = travelDates?.let {
                // Without travel dates, watch and unwatch fall back to empty lambdas. When sold
                // out, `Pricing` receives null because `prices` is null.
                ParameterizedCallback4(
                    id,
                    Pricing(prices?.getNightlyPriceValue()),
                    it,
                    lodgingSearchCriteria.lodgingGuestCount.toGuestsSelection(),
                    onWatchClicked,
                )
            } ?: { },
            onUnwatchClicked = travelDates?.let {
                // Hands `onUnwatchClicked` this lodging's id and the current dates through
                // `runWith`.
                onUnwatchClicked.runWith(id, it)
            } ?: { },
        ),
        onClick = { onLodgingClicked(this) },
        onViewRoomsClick = { onViewRoomsInLodgingClicked(this) },
        strikethroughPriceColor = ColorResource.Id(priceTextColorId),
        promotionNotice = promotionDetail?.promotionNotice,
        showWalletDiscounts = carrotCashEnabled,
        onStrikeThroughPriceClicked = onStrikeThroughPriceClicked,
        displayTeamBuyUI = bookWithFriendsPrice != null,
        distanceFromSearch = distance?.run {
            // The distance string is passed as a nested text resource into the
            // `distance_from_center` template.
            TextState.Value(
                R.string.distance_from_center,
                listOf(TextResource.FormatArg.ResourceArg(TextResource.Value(this))),
            )
        },
        isSearchedLocation = isHighlighted,
        roundedBadges = if (carrotCashEnabled) {
            // The overlay badges follow the wallet mode, and a null list becomes an empty one.
            overlayBadges?.run { map { item -> item.toRoundedBadge() } } ?: emptyList()
        } else {
            noWalletOverlayBadges?.run { map { item -> item.toRoundedBadge() } } ?: emptyList()
        },
        savingsBadge = if (carrotCashEnabled) {
            // Like the overlay badges, the savings badge follows the wallet mode and is null when
            // that mode's badge is absent.
            savingsBadge?.toRoundedBadge()

        } else {
            noWalletSavingsBadge?.toRoundedBadge()
        },
        onViewed = onViewed,
        debugTrackingProperties = trackingProperties,
        onShowDebugTakeover = { onShowDebugTakeover(trackingProperties?.toString()) },
        onPriceFreezeCtaClicked = onPriceFreezeCtaClicked,
    )
}

/**
 * Keeps the text as it is and turns the badge's background color into a color resource through
 * `getColorResource`.
 */
fun PlacedBadge.toRoundedBadge(): RoundedBadge {
    return RoundedBadge(text, backgroundColor.getColorResource())
}
