/*
 * Defines the closed set of rows a home-details list can show, each an immutable holder of display
 * text, images and click callbacks. Every row hands a string id to the sealed base.
 * Single-instance sections pass a fixed key from the companion object. Rule, extra-content and
 * divider rows take their id from the caller, and remote-UI rows take it from their entry point.
 * Because callbacks are stored as lambdas inside data classes, two rows built with fresh lambdas
 * compare unequal even when their text matches.
 */
package com.eldevan.mountainview.homes.list.details.views.model

import androidx.compose.ui.graphics.Color
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.model.details.HomesLocationType
import com.eldevan.mountainview.homes.model.details.RuleType
import com.eldevan.mountainview.homes.ui.core.model.PromotionBanner
import com.eldevan.mountainview.homes.ui.core.model.RatingPM
import com.eldevan.mountainview.views.banner.AnnouncementBanner
import com.eldevan.remote_ui.android.entrypoints.RemoteUIEntryPoint
import com.eldevan.tracking.event.Trackable

/**
 * The id is open so subclasses with several instances can override it with a caller-supplied
 * value, and the sealed hierarchy lets a when over rows be exhaustive.
 */
sealed class DetailsListItem(open val id: String) {

    /**
     * Always keyed by HEADER, so a list can hold only one distinctly keyed header; a null prices
     * or rating means that part is absent, and the three entry points default to null so callers
     * may omit them.
     */
    data class Header(
        val name: TextState,
        val neighborhood: TextState,
        val highlights: List<TextState>,
        val maxGuestsLabel: TextState,
        val prices: Prices?,
        val showUnavailableLabel: Boolean,
        val rating: RatingPM?,
        val onTitleLongPressed: () -> Unit,
        val onRatingsClicked: () -> Unit,
        val banners: List<AnnouncementBanner>?,
        val promotionBanners: List<PromotionBanner>?,
        val onPriceBreakdownClicked: () -> Unit,
        val headerEntryPoint: RemoteUIEntryPoint? = null,
        val aboveListingInformationEntryPoint: RemoteUIEntryPoint? = null,
        val belowListingInformationEntryPoint: RemoteUIEntryPoint? = null,
    ) : DetailsListItem(HEADER) {
        /**
         * Groups the six price texts so Header makes them nullable as one block rather than field
         * by field.
         */
        data class Prices(
            val prominentPrice: TextState,
            val smallPrice: TextState,
            val strikeThroughProminentPrice: TextState,
            val strikeThroughSmallPrice: TextState,
            val taxesAndFeesLabel: TextState,
            val overPriceLabel: TextState
        )
    }

    data class Amenities(
        val amenities: List<AmenityItem>,
        val detailsTrackable: Trackable,
        val onAllAmenitiesClicked: () -> Unit
    ) : DetailsListItem(AMENITIES)


    /**
     * Overrides id because a list can hold many rules, so each rule needs its own id to stay
     * distinct.
     */
    data class HomeRule(
        override val id: String,
        val ruleType: RuleType,
        val icon: DrawableState,
        val title: TextState,
        val description: TextState
    ) : DetailsListItem(id)


    /**
     * An object, so there is one shared instance and equality is by identity.
     */
    object HomeRuleHeader : DetailsListItem(HOME_RULE_HEADER)


    data class AboutHome(
        val description: TextState,
        val onSeeAllClicked: () -> Unit
    ) : DetailsListItem(ABOUT_HOME)


    /**
     * Unlike onMapClicked, the copy-address handler is nullable, so the copy action can be absent.
     */
    data class HomeLocation(
        val address: TextState,
        val lat: Double,
        val lon: Double,
        val locationType: HomesLocationType,
        val onMapClicked: () -> Unit,
        val onCopyAddressClicked: (() -> Unit)?
    ) : DetailsListItem(HOME_LOCATION)

    /**
     * @param onContactHostClicked - handler for messaging host
     */
    data class HomeManager(
        val sectionTitle: TextState,
        val title: TextState,
        val subtitle: TextState,
        val imageUrl: String,
        val onContactHostClicked: (() -> Unit)?
    ) : DetailsListItem(HOME_MANAGER)


    data class Rooms(
        val rooms: List<RoomItem>
    ) : DetailsListItem(ROOMS)


    /**
     * The id is the entry point's identifier, so two rows whose entry points share an identifier
     * get the same id even with different keyPrefix values.
     */
    data class RemoteUiEntryPoint(
        val keyPrefix: String,
        val entryPoint: RemoteUIEntryPoint
    ) : DetailsListItem(entryPoint.entryPointIdentifier)

    /**
     * @param onSeeAllReviewsClicked - handler for showing all reviews
     */
    data class HomeReviews(
        val rating: Double,
        val ratingCountLabel: TextState,
        val reviews: List<HomeReview>,
        val seeAllReviewsButtonLabel: TextState,
        val onSeeAllReviewsClicked: (() -> Unit)?
    ) : DetailsListItem(REVIEWS_CAROUSEL) {

        /**
         * @param onReviewVisible - handler for when this review becomes visible
         * @param onReviewClick - handler for when we've tapped on this review
         */
        data class HomeReview(
            val id: String,
            val rating: Double?,
            val age: TextState,
            val author: TextState,
            val pictureUrl: String,
            val description: TextState,
            val provider: TextState,
            val onReviewVisible: () -> Unit,
            val onReviewClick: () -> Unit,
            val trackingProperties: Trackable
        )
    }

    /**
     * Takes its id from the caller, so repeated content rows must each be given a distinct id.
     */
    data class AdditionalContent(
        override val id: String,
        val title: TextState,
        val description: TextState,
        val imageUrl: String,
        val icon: DrawableState,
        val iconTint: Color,
        val onClick: (() -> Unit)?
    ) : DetailsListItem(id)

    /**
     * Carries only an id; the companion's names ending in _DIVIDER suit these, one per section
     * boundary.
     */
    data class Divider(override val id: String) : DetailsListItem(id)

    /**
     * Only HEADER, AMENITIES, HOME_RULE_HEADER, ABOUT_HOME, HOME_LOCATION, HOME_MANAGER, ROOMS and
     * REVIEWS_CAROUSEL are passed to the base constructor in this class; the remaining keys are
     * for caller-supplied ids.
     */
    companion object {

        const val HEADER = "header"
        const val BANNERS = "banners"
        const val HEADER_DIVIDER = "header_divider"
        const val ABOUT_HOME = "about_home"
        const val ABOUT_HOME_DIVIDER = "about_home_divider"
        const val HOME_LOCATION = "home_location"
        const val HOME_LOCATION_DIVIDER = "home_location_divider"
        const val HOME_MANAGER_DIVIDER = "home_manager_divider"
        const val HOME_MANAGER = "home_manager"
        const val HOME_NAME = "home_name"
        const val AMENITIES = "amenities"
        const val AMENITIES_DIVIDER = "amenities_divider"
        const val HOME_RULE_HEADER = "home_rule_header"
        const val HOME_RULES_DIVIDER = "home_rules_divider"
        const val ROOMS = "rooms"
        const val ROOM_DIVIDER = "room_divider"
        const val LISTING_INFORMATION = "listing_information"
        const val FOOTER_ENTRYPOINT_DIVIDER = "footer_entrypoint_divider"
        const val REVIEWS_CAROUSEL = "reviews_carousel"
        const val REVIEWS_DIVIDER = "reviews_divider"
        const val PROMOTION_BANNERS = "promotion_banners"
    }
}
