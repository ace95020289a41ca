/*
 * Models each section row of the lodging cover screen as a subtype of one sealed class. The
 * subtypes cover badges, the name and price header in its plain, loading and team-buy forms, the
 * team-buy banner and team list, description, amenities, reviews, location, information links,
 * picks rows and a cross-sell carousel. Each carries display state plus any click callbacks its
 * section needs. An identifier string is built per subtype from the class simple name and chosen
 * fields, joined by slashes, and the base equals compares these strings. None of the
 * function-typed fields declared here enter an identifier.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.cross.sell.views.hotels.details.model.CrossSellCarouselData
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorCategoryItem
import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorCommentItem
import com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities.AmenityViewModel
import com.eldevan.mountainview.lodging.impossiblyfast.cover.hopperpicks.recommendations.HopperPicksRecommendationItem
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LodgingLocationDetails
import com.eldevan.mountainview.lodging.views.badge.Badge
import com.eldevan.mountainview.lodging.views.badge.DualBadgeComponent
import com.eldevan.mountainview.views.Cta
import com.google.gson.JsonObject

/**
 * The identifier getter is a when expression over this sealed type, so it must name every subtype,
 * and a new subclass without a branch there fails to compile. Each branch writes fields through
 * string templates, so their toString output becomes the key, with a null field written as the
 * text null.
 */
sealed class LodgingCoverSectionItem {

    // Items are considered equal when their content-derived identifiers match
    val identifier: String
        get() = when (this) {
            is TeamBuyTeamBanner -> this::class.java.simpleName + "/$text"
            is HopperPicksBadge -> this::class.java.simpleName + "/${dualBadge.primaryBadge}/${dualBadge.secondaryBadge}"
            is HotelPromotionBadge -> this::class.java.simpleName + "/$badge"
            is NamePriceHeader -> this::class.java.simpleName + "/$lodgingName/$reviewScore/$reviewCount/$reviewQualifier"
            is NamePriceHeaderWithShimmer -> this::class.java.simpleName + "/$lodgingName/$reviewScore/$reviewCount/$reviewQualifier"
            is TeamBuyNamePriceHeader -> this::class.java.simpleName + "/$name/$reviewScore/$reviewCount/$reviewQualifier"
            is TeamBuyNamePriceHeaderWithShimmer -> this::class.java.simpleName + "/$name/$reviewScore/$reviewCount/$reviewQualifier"
            is JoinTeamSectionItem -> this::class.java.simpleName + "/$header/$teams"
            is Amenities -> this::class.java.simpleName + "/$amenities"
            is Location -> this::class.java.simpleName + "/$name/$address/$description/$location"
            is Reviews -> this::class.java.simpleName + "/$overallScore/$overallScoreText/$overAllScoreVerbatimText/$reviewCategories/$totalComments/$recentViewsTitle/$comments/$showLoading"
            is HopperPicks -> this::class.java.simpleName + "/$title"
            is Description -> this::class.java.simpleName + "/$lodgingShortDescription"
            is Information -> this::class.java.simpleName + "/$title"
            is HopperPicksRowHeader -> this::class.java.simpleName + "/$title"
            is HopperPicksRow -> this::class.java.simpleName + "/${first.getIdentifier()}/${second?.getIdentifier()}"
            is HomesCrossSell -> this::class.java.simpleName
        }

    /**
     * The safe cast turns a null or non-item argument into null, and null never equals a String,
     * so this returns true only for another LodgingCoverSectionItem whose identifier string
     * matches exactly.
     */
    override fun equals(other: Any?) = (other as? LodgingCoverSectionItem)?.identifier == identifier

    /**
     * The identifier is the class name plus the badge's string form, so two items with equal badge
     * text forms share an identifier.
     */
    data class HotelPromotionBadge(
        val badge: Badge
    ) : LodgingCoverSectionItem()

    /**
     * The identifier joins the primary and secondary badge string forms, so swapping them gives a
     * different identifier.
     */
    data class HopperPicksBadge(
        val dualBadge: DualBadgeComponent
    ) : LodgingCoverSectionItem()

    /**
     * The identifier uses only lodgingName and the three review fields, so two headers that differ
     * only in price, wallet, cashback or badge fields yield the same identifier. For example, a
     * score of 8.6 with count and qualifier null gives NamePriceHeader/<name text>/8.6/null/null.
     */
    data class NamePriceHeader(
        val lodgingName: TextState,
        val reviewScore: Double?,
        val reviewCount: TextState?,
        val reviewQualifier: String?,
        val starRatingText: TextState,
        val cashbackViewItem: CashbackViewItem?,
        val subscriptionViewItem: SubscriptionViewItem?,
        val strikeThroughPrice: TextState,
        val hopperPrice: TextState,
        val hopperPriceColor: ColorResource?,
        val overallHopperPrice: TextState,
        val taxesAndFeesIncludedVisibleInRedesignedLayout: Boolean,
        val taxesAndFeesIncluded: TextState,
        val soldOutText: TextState,
        val highlights: List<TextResource>,
        val strikeThroughTextColor: ColorResource?,
        val walletDiscountText: TextState,
        val onClickedPriceBeforeVoucherText: () -> Unit,
        val walletDiscountsCoverItem: WalletDiscountsCoverItem,
        val isHmpCarrotCashParityAvailable: Boolean,
        val priceBeforeVoucher: TextState,
        val distanceFromCenter: TextState?,
        val installmentAwareness: TextState?,
        val showInstallmentAwareness: Boolean = false,
        val debugTrackingProperties: JsonObject? = null,
        val onShowDebugTakeover: () -> Unit = {},
        val underTitleBadges: List<com.eldevan.mountainview.lodging.impossiblyfast.list.RoundedBadge>? = null,
        val inlineBadge: com.eldevan.mountainview.lodging.impossiblyfast.list.RoundedBadge? = null,
        val onViewReviewsClicked: (() -> Unit)? = null
    ) : LodgingCoverSectionItem() {

        // True only when a wallet discount exists and is currently shown. When hasDiscount is
        // false, both this and showUnselectedWalletToggle are false.
        val showSelectedWalletToggle =
            walletDiscountsCoverItem.hasDiscount && walletDiscountsCoverItem.showWalletDiscounts

        // This differs from showSelectedWalletToggle only in the negated showWalletDiscounts
        // check, so at most one of the two toggles is ever true.
        val showUnselectedWalletToggle =
            walletDiscountsCoverItem.hasDiscount && !walletDiscountsCoverItem.showWalletDiscounts
    }

    /**
     * The header shown while prices load: name and review fields as in [NamePriceHeader], without
     * the price rows. The bindings read its fields directly.
     */
    data class NamePriceHeaderWithShimmer(
        @JvmField val lodgingName: TextState,
        @JvmField val reviewScore: Double?,
        @JvmField val reviewCount: TextState?,
        @JvmField val reviewQualifier: String?,
        @JvmField val starRatingText: TextState,
        @JvmField val cashbackViewItem: CashbackViewItem?,
        @JvmField val highlights: List<TextResource>,
        @JvmField val distanceFromCenter: TextState?,
        @JvmField val onShowDebugTakeover: () -> Unit,
        @JvmField val debugTrackingProperties: JsonObject? = null
    ) : LodgingCoverSectionItem()

    /**
     * The name and price header in team-buy mode: the team price with its label, the regular price
     * for comparison and the link that explains team buy. The bindings read its fields directly.
     */
    data class TeamBuyNamePriceHeader(
        @JvmField val name: TextState,
        @JvmField val hopperPrice: TextState,
        @JvmField val hopperPriceColor: ColorResource,
        @JvmField val overallHopperPrice: TextState,
        @JvmField val priceWithoutTeamBuy: TextState,
        @JvmField val soldOutText: TextState,
        @JvmField val label: TextState,
        @JvmField val labelColor: ColorResource,
        @JvmField val aboutTeamBuy: Cta,
        @JvmField val distanceFromCenter: TextState?,
        @JvmField val reviewScore: Double?,
        @JvmField val reviewCount: TextState?,
        @JvmField val reviewQualifier: String?,
        @JvmField val starRatingText: TextState,
        @JvmField val highlights: List<TextResource>,
        @JvmField val cashbackViewItem: CashbackViewItem?,
        @JvmField val onShowDebugTakeover: () -> Unit,
        @JvmField val debugTrackingProperties: JsonObject? = null
    ) : LodgingCoverSectionItem()

    /**
     * The team-buy header while dates are searched: the team-buy label and link, with the price
     * rows still loading. The bindings read its fields directly.
     */
    data class TeamBuyNamePriceHeaderWithShimmer(
        @JvmField val name: TextState,
        @JvmField val label: TextState,
        @JvmField val labelColor: ColorResource,
        @JvmField val aboutTeamBuy: Cta,
        @JvmField val distanceFromCenter: TextState?,
        @JvmField val reviewScore: Double?,
        @JvmField val reviewCount: TextState?,
        @JvmField val reviewQualifier: String?,
        @JvmField val starRatingText: TextState,
        @JvmField val highlights: List<TextResource>,
        @JvmField val cashbackViewItem: CashbackViewItem?,
        @JvmField val onShowDebugTakeover: () -> Unit,
        @JvmField val debugTrackingProperties: JsonObject? = null
    ) : LodgingCoverSectionItem()

    /**
     * The teams a guest can join, under their header.
     */
    data class JoinTeamSectionItem internal constructor(
        val header: JoinTeamSectionHeader,
        internal val teams: List<TeamBuyTeamRow>
    ) : LodgingCoverSectionItem()

    /**
     * The banner above the header while a team discount is active. The binding reads its fields
     * directly.
     */
    data class TeamBuyTeamBanner(
        @JvmField val text: TextState.HtmlValue,
        @JvmField val textColor: ColorResource,
        @JvmField val backgroundColor: ColorResource
    ) : LodgingCoverSectionItem()

    /**
     * The identifier covers only the short description, so onAboutPropertyClicked has no effect on
     * it.
     */
    data class Description(
        val lodgingShortDescription: TextState,
        val onAboutPropertyClicked: () -> Unit
    ) : LodgingCoverSectionItem()

    /**
     * The identifier embeds the list's toString, so reordering the amenities or changing any
     * amenity's string form changes it.
     */
    data class Amenities(
        val amenities: List<AmenityViewModel>,
        val onAmenitiesClicked: () -> Unit
    ) : LodgingCoverSectionItem()

    /**
     * Every non-callback field enters the identifier, including showLoading. A loading and a
     * loaded Reviews item with otherwise equal data therefore give different identifiers, and
     * nullable fields appear as null.
     */
    data class Reviews(
        val overallScore: Double?,
        val overallScoreText: TextState?,
        val overAllScoreVerbatimText: TextState,
        val reviewCategories: List<TripAdvisorCategoryItem>?,
        val totalComments: TextState,
        val recentViewsTitle: TextState,
        val comments: List<TripAdvisorCommentItem>,
        val showLoading: Boolean?,
        val onViewReviewsClicked: (() -> Unit)?
    ) : LodgingCoverSectionItem()

    /**
     * The identifier joins name, address, description and location in that order and leaves out
     * onClick.
     */
    data class Location(
        val name: String,
        val address: TextState,
        val description: TextState,
        val location: LodgingLocationDetails,
        val onClick: () -> Unit
    ) : LodgingCoverSectionItem()

    /**
     * The identifier uses only title, so a Policies item and an ImportantInformation item with
     * equal titles share one identifier.
     */
    data class Information(
        val type: Type,
        val title: TextState,
        val onClick: () -> Unit
    ) : LodgingCoverSectionItem() {

        // This selects which information section the item stands for, but it plays no part in the
        // identifier.
        enum class Type { Policies, ImportantInformation }
    }

    /**
     * The title defaults to the section-title string resource wrapped as HTML text, so callers can
     * pass only onClick. The identifier reads the title alone.
     */
    data class HopperPicks(
        val title: TextState = TextState.HtmlValue(R.string.hopper_pick_cover_section_title),
        val onClick: () -> Unit
    ) : LodgingCoverSectionItem()

    /**
     * The identifier is the class name plus the title's string form.
     */
    data class HopperPicksRowHeader(
        val title: TextState
    ) : LodgingCoverSectionItem()

    /**
     * Holds one required recommendation and an optional second one. The identifier joins
     * first.getIdentifier() with second?.getIdentifier(), which writes null when second is absent,
     * giving HopperPicksRow/<first id>/null.
     */
    data class HopperPicksRow(
        val first: HopperPicksRecommendationItem,
        val second: HopperPicksRecommendationItem?
    ) : LodgingCoverSectionItem()

    /**
     * The identifier is just the class name, so every HomesCrossSell item has the same identifier
     * whatever carousel data it holds.
     */
    data class HomesCrossSell(val crossSellCarouselData: CrossSellCarouselData): LodgingCoverSectionItem()
}
