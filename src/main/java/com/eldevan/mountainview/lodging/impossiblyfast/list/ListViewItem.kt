/*
 * Defines the closed set of rows a lodging list can show: banners, a loading marker, a lodging
 * card, a fetch-more error and a remote-UI entry point. Each row carries an onViewed callback that
 * takes a LodgingListTracker, an Int, a String, TravelDates and a LodgingSearchEntryPoint. It
 * defaults to emptyOnView, and only Lodging and RemoteUIEntryPoint take their own from the
 * constructor. Every variant writes its own equals, hashCode and toString, so rows with the same
 * contents compare equal. Callback fields count toward equality, so rows built with separate
 * callback objects can differ even when everything else matches.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.google.gson.JsonObject
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.stays.experiment.views.model.NoResultsBanner
import com.eldevan.mountainview.homes.ui.core.model.PriceComparisonBanner
import com.eldevan.mountainview.imagegallery.LoadingImage
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.impossiblyfast.cover.CashbackViewItem
import com.eldevan.mountainview.lodging.lodging.model.RemoteUILodgingListViewEntrypointKeySet
import com.eldevan.mountainview.lodging.views.badge.Badge
import com.eldevan.mountainview.lodging.views.badge.DualBadgeComponent
import com.eldevan.mountainview.lodging.views.watch.WatchButtonView
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel
import com.eldevan.remote_ui.core.flow.Flow

/**
 * Being sealed, every subclass is declared in this file, so a when over ListViewItem can cover
 * these seven classes exhaustively.
 */
sealed class ListViewItem {
    /**
     * Subclasses that do not override this keep the shared emptyOnView value, so they all hold the
     * same callback object.
     */
    internal open val onViewed: (LodgingListTracker, Int, String, TravelDates, LodgingSearchEntryPoint) -> Unit =
        emptyOnView

    class ReferralBanner : ListViewItem() {

        internal override val onViewed: (LodgingListTracker, Int, String, TravelDates, LodgingSearchEntryPoint) -> Unit
            get() = throw NullPointerException()

        /**
         * Every instance returns the class's own hash, so all ReferralBanner rows share one hash
         * code, which matches equals treating them as the same.
         */
        override fun hashCode(): Int = javaClass.hashCode()
        /**
         * Any two ReferralBanner instances compare equal, because the class holds no fields to
         * tell them apart.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReferralBanner) return false

            if (null != null) return false
            if (null != null) return false
            if (null != null) return false
            if (null != null) return false

            return true
        }

        override fun toString(): String {
            return "ReferralBanner(title=${null}, image=${null}, action=${null}, onViewed=${null})"
        }
    }

    /**
     * Wraps a NoResultsBanner; equality, hash and text form all come from the wrapped banner
     * alone.
     */
    class StaysNoResultsBanner(val banner: NoResultsBanner) : ListViewItem() {

        /**
         * Returns the banner's own hash unchanged, so two rows holding equal banners hash alike,
         * which matches equals.
         */
        override fun hashCode(): Int = banner.hashCode()
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StaysNoResultsBanner) return false

            if (banner != other.banner) return false

            return true
        }

        override fun toString(): String {
            return "StaysNoResultsBanner(banner=$banner)"
        }
    }

    /**
     * Wraps a PriceComparisonBanner; like StaysNoResultsBanner, it delegates equality, hash and
     * text form to the banner.
     */
    class StaysComparisonBanner(val banner: PriceComparisonBanner) : ListViewItem() {

        override fun hashCode(): Int = banner.hashCode()
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StaysComparisonBanner) return false

            if (banner != other.banner) return false

            return true
        }

        override fun toString(): String {
            return "StaysComparisonBanner(banner=$banner)"
        }
    }

    /**
     * A row with no inputs; loading is fixed at true, so every Loading instance equals every
     * other.
     */
    class Loading : ListViewItem() {

        val loading: Boolean = true

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Loading) return false

            if (loading != other.loading) return false

            return true
        }

        override fun hashCode(): Int {
            // Since loading is always true, this always returns 1 for every instance.
            return if (loading) 1 else 0
        }

        override fun toString(): String {
            return "Loading(loading=$loading)"
        }
    }

    /**
     * The internal constructor limits creation to this module. Several parameters take a narrower
     * type (TextState.Value, LoadingImage.Flat, ColorResource.Id, TextState.Value?) and are stored
     * in properties of the wider type. Readers then see only TextState, LoadingImage or
     * ColorResource, while callers must pass the specific kind.
     */
    class Lodging internal constructor(
        val uniqueId: String,
        val id: String,
        name: TextState.Value,
        val starRatingText: TextState,
        val strikethroughPrice: TextState,
        hopperPrice: TextState.Value,
        val hopperPriceColor: ColorResource?,
        val overallHopperPrice: TextState,
        soldOutText: TextState.Value,
        taxesAndFeesIncluded: TextState.Value,
        val cashbackViewItem: CashbackViewItem?,
        val imageUrl: String,
        val imageUrlList: List<String>,
        val highlights: List<TextResource>,
        val ratingScore: Double?,
        val reviewCount: TextState,
        val reviewQualifier: String?,
        galleryPlaceHolder: LoadingImage.Flat,
        val showBookingUIComponents: Boolean,
        val watchButtonViewModel: WatchButtonViewModel,
        val hopperPickBadge: DualBadgeComponent?,
        val hotelPromotionBadge: Badge?,
        val onClick: () -> Unit,
        val onViewRoomsClick: () -> Unit,
        strikethroughPriceColor: ColorResource.Id,
        val promotionNotice: String?,
        val showWalletDiscounts: Boolean,
        val onStrikeThroughPriceClicked: () -> Unit,
        val displayTeamBuyUI: Boolean,
        distanceFromSearch: TextState.Value?,
        val isSearchedLocation: Boolean,
        val roundedBadges: List<RoundedBadge>,
        val savingsBadge: RoundedBadge?,
        internal override val onViewed: (
            LodgingListTracker,
            Int,
            String,
            TravelDates,
            LodgingSearchEntryPoint,
        ) -> Unit,
        val debugTrackingProperties: JsonObject?,
        val onShowDebugTakeover: () -> Unit,
        val onPriceFreezeCtaClicked: (() -> Unit)?
    ) : ListViewItem() {
        // This and the next few properties widen the constructor's narrower parameter types to
        // their general types.
        val name: TextState = name
        val hopperPrice: TextState = hopperPrice
        val soldOutText: TextState = soldOutText
        val taxesAndFeesIncluded: TextState = taxesAndFeesIncluded
        // Fixed for every lodging row rather than passed in. Equality checks it with identity
        // (!==) instead of equals.
        val watchButtonStyle: WatchButtonView.WatchButtonStyle =
            WatchButtonView.WatchButtonStyle.FlatHeart
        // Always null, so its equality check always passes and it adds 0 to the hash; it cannot
        // tell two rows apart.
        val distanceFromCenter: TextState? = null
        val distanceFromSearch: TextState? = distanceFromSearch
        val galleryPlaceHolder: LoadingImage = galleryPlaceHolder
        val strikethroughPriceColor: ColorResource = strikethroughPriceColor
        // Forwards to onClick each time it is called. It is left out of equals, hashCode and
        // toString, so two rows that differ only here cannot occur.
        val onImageClicked: () -> Unit = { onClick() }

        // Compares every stored property except onImageClicked, stopping at the first mismatch.
        // The callback fields use their own equals; for ordinary lambdas that is identity, so rows
        // rebuilt with fresh lambdas compare unequal.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Lodging) return false

            if (uniqueId != other.uniqueId) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (starRatingText != other.starRatingText) return false
            if (strikethroughPrice != other.strikethroughPrice) return false
            if (hopperPrice != other.hopperPrice) return false
            if (hopperPriceColor != other.hopperPriceColor) return false
            if (overallHopperPrice != other.overallHopperPrice) return false
            if (soldOutText != other.soldOutText) return false
            if (taxesAndFeesIncluded != other.taxesAndFeesIncluded) return false
            if (cashbackViewItem != other.cashbackViewItem) return false
            if (imageUrl != other.imageUrl) return false
            if (imageUrlList != other.imageUrlList) return false
            if (highlights != other.highlights) return false
            if (ratingScore != other.ratingScore) return false
            if (reviewCount != other.reviewCount) return false
            if (reviewQualifier != other.reviewQualifier) return false
            if (galleryPlaceHolder != other.galleryPlaceHolder) return false
            if (showBookingUIComponents != other.showBookingUIComponents) return false
            if (watchButtonViewModel != other.watchButtonViewModel) return false
            // Identity comparison: it passes only when both rows hold the very same style object,
            // which the fixed initializer above supplies.
            if (watchButtonStyle !== other.watchButtonStyle) return false
            if (hopperPickBadge != other.hopperPickBadge) return false
            if (hotelPromotionBadge != other.hotelPromotionBadge) return false
            if (onClick != other.onClick) return false
            if (onViewRoomsClick != other.onViewRoomsClick) return false
            if (strikethroughPriceColor != other.strikethroughPriceColor) return false
            if (promotionNotice != other.promotionNotice) return false
            if (showWalletDiscounts != other.showWalletDiscounts) return false
            if (onStrikeThroughPriceClicked != other.onStrikeThroughPriceClicked) return false
            if (distanceFromCenter != other.distanceFromCenter) return false
            if (displayTeamBuyUI != other.displayTeamBuyUI) return false
            if (distanceFromSearch != other.distanceFromSearch) return false
            if (isSearchedLocation != other.isSearchedLocation) return false
            if (roundedBadges != other.roundedBadges) return false
            if (savingsBadge != other.savingsBadge) return false
            // onViewed is overridden from the constructor here, so two rows built with different
            // tracking callbacks compare unequal.
            if (onViewed != other.onViewed) return false
            if (debugTrackingProperties != other.debugTrackingProperties) return false
            if (onShowDebugTakeover != other.onShowDebugTakeover) return false
            if (onPriceFreezeCtaClicked != other.onPriceFreezeCtaClicked) return false

            return true
        }

        // Folds each field in with the usual multiply-by-31 chain, using Int arithmetic that wraps
        // silently on overflow. Nullable fields add 0 when null, and Booleans add 1 or 0. For
        // example, with uniqueId hashing to 2 and id to 5, the first step gives 2*31+5 = 67.
        override fun hashCode(): Int {
            var result = uniqueId.hashCode() * 31 + id.hashCode()
            result = result * 31 + name.hashCode()
            result = result * 31 + starRatingText.hashCode()
            result = result * 31 + strikethroughPrice.hashCode()
            result = result * 31 + hopperPrice.hashCode()
            result = result * 31 + (hopperPriceColor?.hashCode() ?: 0)
            result = result * 31 + overallHopperPrice.hashCode()
            result = result * 31 + soldOutText.hashCode()
            result = result * 31 + taxesAndFeesIncluded.hashCode()
            result = result * 31 + (cashbackViewItem?.hashCode() ?: 0)
            result = result * 31 + imageUrl.hashCode()
            result = result * 31 + imageUrlList.hashCode()
            result = result * 31 + highlights.hashCode()
            result = result * 31 + (ratingScore?.hashCode() ?: 0)
            result = result * 31 + reviewCount.hashCode()
            result = result * 31 + (reviewQualifier?.hashCode() ?: 0)
            result = result * 31 + galleryPlaceHolder.hashCode()
            // Maps true to 1 and false to 0, so a flipped flag changes the running hash by exactly
            // 1 at this step.
            result = result * 31 + (if (showBookingUIComponents) 1 else 0)
            // Uses only the view model's watchState, while equals compares the whole
            // watchButtonViewModel. The equals/hashCode contract therefore holds only while equal
            // view models have equal watchState.
            result = result * 31 + watchButtonViewModel.watchState.hashCode()
            result = result * 31 + watchButtonStyle.hashCode()
            result = result * 31 + (hopperPickBadge?.hashCode() ?: 0)
            result = result * 31 + (hotelPromotionBadge?.hashCode() ?: 0)
            result = result * 31 + onClick.hashCode()
            result = result * 31 + onViewRoomsClick.hashCode()
            result = result * 31 + strikethroughPriceColor.hashCode()
            result = result * 31 + (promotionNotice?.hashCode() ?: 0)
            result = result * 31 + (if (showWalletDiscounts) 1 else 0)
            result = result * 31 + onStrikeThroughPriceClicked.hashCode()
            result = result * 31 + (distanceFromCenter?.hashCode() ?: 0)
            result = result * 31 + (if (displayTeamBuyUI) 1 else 0)
            result = result * 31 + (distanceFromSearch?.hashCode() ?: 0)
            result = result * 31 + (if (isSearchedLocation) 1 else 0)
            result = result * 31 + roundedBadges.hashCode()
            result = result * 31 + (savingsBadge?.hashCode() ?: 0)
            result = result * 31 + onViewed.hashCode()
            result = result * 31 + (debugTrackingProperties?.hashCode() ?: 0)
            result = result * 31 + onShowDebugTakeover.hashCode()
            // The last field is folded into the return value directly rather than stored back into
            // result first.
            return result * 31 + (onPriceFreezeCtaClicked?.hashCode() ?: 0)
        }

        override fun toString(): String {
            // Lists every stored property in declaration order except onImageClicked; callbacks
            // print whatever their own toString gives.
            return "Lodging(uniqueId=$uniqueId, id=$id, name=$name, starRatingText=$starRatingText, strikethroughPrice=$strikethroughPrice, hopperPrice=$hopperPrice, hopperPriceColor=$hopperPriceColor, overallHopperPrice=$overallHopperPrice, soldOutText=$soldOutText, taxesAndFeesIncluded=$taxesAndFeesIncluded, cashbackViewItem=$cashbackViewItem, imageUrl=$imageUrl, imageUrlList=$imageUrlList, highlights=$highlights, ratingScore=$ratingScore, reviewCount=$reviewCount, reviewQualifier=$reviewQualifier, galleryPlaceHolder=$galleryPlaceHolder, showBookingUIComponents=$showBookingUIComponents, watchButtonViewModel=$watchButtonViewModel, watchButtonStyle=$watchButtonStyle, hopperPickBadge=$hopperPickBadge, hotelPromotionBadge=$hotelPromotionBadge, onClick=$onClick, onViewRoomsClick=$onViewRoomsClick, strikethroughPriceColor=$strikethroughPriceColor, promotionNotice=$promotionNotice, showWalletDiscounts=$showWalletDiscounts, onStrikeThroughPriceClicked=$onStrikeThroughPriceClicked, distanceFromCenter=$distanceFromCenter, displayTeamBuyUI=$displayTeamBuyUI, distanceFromSearch=$distanceFromSearch, isSearchedLocation=$isSearchedLocation, roundedBadges=$roundedBadges, savingsBadge=$savingsBadge, onViewed=$onViewed, debugTrackingProperties=$debugTrackingProperties, onShowDebugTakeover=$onShowDebugTakeover, onPriceFreezeCtaClicked=$onPriceFreezeCtaClicked)"
        }
    }

    /**
     * Title and message must be TextState.Value when constructed, but are exposed as TextState;
     * onClick is the action for this row.
     */
    class FetchMoreError(
        title: TextState.Value,
        message: TextState.Value,
        val onClick: () -> Unit,
    ) : ListViewItem() {
        val title: TextState = title
        val message: TextState = message

        /**
         * Two errors are equal only when title, message and the onClick callback all match, so a
         * fresh callback makes otherwise identical errors unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FetchMoreError) return false

            if (title != other.title) return false
            if (message != other.message) return false
            if (onClick != other.onClick) return false

            return true
        }

        override fun hashCode(): Int {
            // Same 31-multiplier fold as Lodging, in the order title, message, onClick, matching
            // the fields equals compares.
            var result = title.hashCode()
            result = result * 31 + message.hashCode()
            result = result * 31 + onClick.hashCode()
            return result
        }

        override fun toString(): String {
            return "FetchMoreError(title=$title, message=$message, onClick=$onClick)"
        }
    }

    /**
     * Pairs a remote-UI Flow with the key set naming where it appears, plus its own onViewed
     * callback; the internal constructor keeps creation inside this module.
     */
    class RemoteUIEntryPoint internal constructor(
        val flow: Flow,
        val entryPoint: RemoteUILodgingListViewEntrypointKeySet,
        internal override val onViewed: (
            LodgingListTracker,
            Int,
            String,
            TravelDates,
            LodgingSearchEntryPoint,
        ) -> Unit
    ) : ListViewItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RemoteUIEntryPoint) return false

            if (flow != other.flow) return false
            if (entryPoint != other.entryPoint) return false
            // Including onViewed means two entry points with the same flow and keys but separately
            // created callbacks are treated as different rows.
            if (onViewed != other.onViewed) return false

            return true
        }

        override fun hashCode(): Int {
            var result = flow.hashCode()
            // The 31 * result order here gives the same value as result * 31 in the other classes;
            // only the field order flow, entryPoint, onViewed affects the outcome.
            result = 31 * result + entryPoint.hashCode()
            result = 31 * result + onViewed.hashCode()
            return result
        }

        override fun toString(): String {
            return "RemoteUIEntryPoint(flow=$flow, entryPoint=$entryPoint, onViewed=$onViewed)"
        }
    }
}
