/*
 * Declares the cover screen's state holder and its set of one-off effects. State bundles display
 * values together with the callbacks the bound layout invokes, so clicks, gallery events, exposure
 * reports and resume travel from the view back to the delegate through those lambdas. Effects flow
 * the other way: each subclass names one action the activity performs and carries every value that
 * action needs. Objects serve actions that need no data, while data classes carry payloads and
 * compare by value.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.impossiblyfast.model.Team
import com.eldevan.mountainview.lodging.lodging.model.Price
import android.view.View
import com.google.gson.JsonObject
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContextContainer
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LodgingLocationDetails
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.lodging.model.AmenityGroup
import com.eldevan.mountainview.lodging.lodging.model.CoverSection
import com.eldevan.mountainview.lodging.lodging.model.LodgingInformationSection
import com.eldevan.mountainview.lodging.lodging.model.LodgingReviews
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreezeOffer
import com.eldevan.mountainview.lodging.views.price.LodgingPriceFreezeFooter
import com.eldevan.mountainview.lodging.views.watch.WatchButtonView
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.tracking.event.Trackable

/**
 * The lodging cover screen's contract: the State that LodgingCoverViewModelDelegate.mapState
 * builds (positionally, in this order) and ActivityLodgingCoverBinding binds, and the Effects the
 * delegate emits and LodgingCoverActivity handles.
 */
interface LodgingCoverView {

    class State(
        @JvmField val lodgingName: TextState,
        @JvmField val imageUrls: List<String>,
        @JvmField val galleryPlaceholder: DrawableResource,
        @JvmField val isBooked: Boolean,
        @JvmField val travelDatesString: String?,
        @JvmField val showViewRooms: Boolean,
        @JvmField val watchButtonViewModel: WatchButtonViewModel,
        @JvmField val sectionsBeforeBanners: List<LodgingCoverSectionItem>,
        @JvmField val sectionsAfterBanners: List<LodgingCoverSectionItem>,
        @JvmField val priceFreezeFooter: LodgingPriceFreezeFooter?,
        @JvmField val remoteUIEntryPoint: Flow?,
        @JvmField val onSelectRoomClicked: () -> Unit,
        @JvmField val onSectionExposed: (CoverSection) -> Unit,
        @JvmField val onGalleryImageFocused: (Int) -> Unit,
        @JvmField val onGalleryImageClicked: (Int) -> Unit,
        @JvmField val onGalleryImageLoadFailure: (String?, Exception) -> Unit,
        @JvmField val onTravelDatesClicked: () -> Unit,
        @JvmField val priceFreezeHeader: PriceFreezeHeader?,
        @JvmField val onBackPressed: () -> Unit,
        @JvmField val showWalletDiscounts: Boolean,
        @JvmField val onShareClicked: () -> Unit,
        @JvmField val showBookingUIComponents: Boolean,
        @JvmField val searchView: LoadingDatesChangeView,
        @JvmField val isEditButtonVisibile: Boolean,
        @JvmField val showDatesRunningBunny: Boolean,
        @JvmField val onCancelDatesSearch: () -> Unit,
        @JvmField val onActivityResumed: (LodgingScopeContextContainer) -> Unit,
        @JvmField val onSectionsRefreshed: (Map<CoverSection, View>) -> Unit,
        @JvmField val watchButtonStyle: WatchButtonView.WatchButtonStyle
    )

    /**
     * Sealed, so a when that returns a value over Effect must name every subclass, and adding one
     * here breaks each such when until its handler covers the new case. Objects are single shared
     * instances with no payload.
     */
    sealed class Effect {
        object ChangeTravelDates : Effect()
        object ScrollToTop : Effect()
        object ShowAmenities : Effect()
        object ShowHopperPickSection : Effect()
        object OpenHopperPicksExplainer : Effect()
        object ViewAllTeams : Effect()
        /**
         * The team and both nightly prices travel together, so the handler needs no other state.
         */
        data class JoinClicked(
            val team: Team,
            val teamBuyNightlyPrice: Price,
            val savingsNightlyPrice: Price,
            val onParticipateClicked: (Team) -> Unit
        ) : Effect()
        object HomesShowSnackbar : Effect()
        data class GalleryImageClicked(val index: Int) : Effect()
        data class GalleryImageFocused(val watchState: WatchState) : Effect()
        data class GalleryImageFailed(val imageUrl: String?) : Effect()
        // Location details may be null here, while LocationCardClicked requires them together with
        // a name.
        data class ShowLocation(val locationDetails: LodgingLocationDetails?) : Effect()
        data class ShowAboutProperty(val description: String?) : Effect()
        // link is typed Any?, so the handler must check its type before using it, and null is a
        // possible value.
        data class OpenTripAdvisorLink(val link: Any?) : Effect()
        // Has the same fields as ShowImportantInformation, and the two differ only by class, so
        // the handler tells them apart by type rather than by content.
        data class ShowPolicies(
            val dayCount: Int,
            val trackingProperties: Trackable?,
            val sections: List<LodgingInformationSection>?
        ) : Effect()
        data class ShowImportantInformation(
            val dayCount: Int,
            val trackingProperties: Trackable?,
            val sections: List<LodgingInformationSection>?
        ) : Effect()
        data class NavigateToPriceFreezeTakeover(
            val offerId: String,
            val lodgingHotelId: String,
            val travelDates: TravelDates
        ) : Effect()
        // Differs from OnShowDebugTakeover only in its class and field name, and both carry an
        // optional JSON object.
        data class ShowDebugTakeover(val debugTrackingProperties: JsonObject?) : Effect()
        data class OnShowDebugTakeover(val debugJsonProperties: JsonObject?) : Effect()
        data class CloseCover(val lodgingId: String, val travelDates: TravelDates) : Effect()
        // The tracking properties arrive already serialized as a String, not as an object.
        data class ShareLodging(val url: String, val serializedTrackingProperties: String) : Effect()
        data class WalletDiscountToggled(val isEnabled: Boolean) : Effect()
        data class OpenTeamBuyExplainer(val remoteUILink: RemoteUILink) : Effect()
        data class NavigateToLodging(
            val selectedLodging: LodgingSmall,
            val travelDates: TravelDates,
            val guests: LodgingGuestCount
        ) : Effect()
        data class OpenRoomSelection(val roomSelectionLink: JsonObject?) : Effect()
        /** Carries the bound action that starts the team expiry timers; the view only invokes it. */
        class RefreshTeamsTimer(val refresh: () -> Unit) : Effect()
        data class OnPriceFreeze(
            val index: Int,
            val offer: PriceFreezeOffer?,
            val id: String,
            val priceFreezeLink: JsonObject,
            val paymentMethod: PaymentMethod?
        ) : Effect()
        // remoteUILink may be null, while added and watchType are always present.
        data class WatchStatusChange(
            val added: Boolean,
            val watchType: WatchType,
            val remoteUILink: RemoteUILink?
        ) : Effect()
        data class OpenAboutProperty(val lodgingDescription: String) : Effect()
        data class OpenAmenities(val categorizedAmenities: List<AmenityGroup>) : Effect()
        data class OpenTripAdvisorReviews(val lodgingReviews: LodgingReviews) : Effect()
        data class LocationCardClicked(val name: String, val locationDetails: LodgingLocationDetails) : Effect()
        data class SectionExposed(val section: CoverSection, val viewedCount: Int) : Effect()
        data class RecommendationGridExposed(val viewedCount: Int, val recommendedLodgings: List<LodgingSmall>) : Effect()
        data class LoadedCoverInformation(
            val lodgingId: String,
            val priceFreezeOffer: Trackable?,
            val loadDuration: Float,
            val isUsingTeamBuy: Boolean,
            val highlights: List<String>?,
            val isSponsoredHotel: Boolean
        ) : Effect()
        // A data class holding a Throwable, which keeps Object equality, so two failures for the
        // same lodging compare equal only when they carry the same error instance.
        data class FailedToLoadCoverInformation(val lodgingId: String, val error: Throwable) : Effect()
        data class LodgingRecommendationClicked(
            val sourceLodgingId: String,
            val lodging: LodgingSmall,
            val travelDates: TravelDates,
            val guests: LodgingGuestCount,
            val entryPoint: LodgingSearchEntryPoint?,
            val lodgingTrackingStore: LodgingTrackingStore
        ) : Effect()
        // The HashMap is held by reference, so changes made to it after the effect is emitted are
        // seen by the handler.
        data class OnImportantInformationClicked(val title: String, val sections: HashMap<String, String>) : Effect()
        // sections returns the very map held in sectionsMap, so both names read the same object.
        // Equality and hashing use sectionsMap only, since sections is not a constructor property.
        data class SectionsRefreshed(val sectionsMap: Map<CoverSection, View>) : Effect() {
            val sections: Map<CoverSection, View> get() = sectionsMap
        }
    }
}
