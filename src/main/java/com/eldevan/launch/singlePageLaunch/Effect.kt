/*
 * Defines a closed set of immutable value types, each standing for one event or request and
 * carrying only the values that go with it, such as a clicked booking, a loaded tile, a navigation
 * target or tracking data. Subtypes without a payload are singleton objects, and the rest are data
 * classes. Because the base class is sealed, every subtype is declared here. A Kotlin when over an
 * Effect can therefore be exhaustive without an else branch, and adding a subtype makes every such
 * exhaustive when fail to compile until it handles the new case.
 */
package com.eldevan.launch.singlePageLaunch

import android.net.Uri
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.watches.Watch
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.protection.offers.PostBookingOfferState
import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.ground.model.AvailabilitySearchParams
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.tracking.event.Trackable

/**
 * Object subtypes share one instance, so they compare by identity. Data subtypes compare by their
 * constructor values, so two effects built from equal fields are equal and have equal hash codes.
 */
sealed class Effect {
    data class OnAirBookingClicked(val bookingDetails: BookingDetails) : Effect()
    data class OnAirFrozenPriceOptions(
        val frozenPrice: FrozenPrice
    ): Effect()
    data class OnAirFrozenPriceClicked(
        val frozenPrice: FrozenPrice
    ): Effect()
    data class OnTravelCreditClicked(
        val bookingDetails: BookingDetails
    ): Effect()

    data class OnAirWatchClicked(val watch: Watch) : Effect()
    data class OnAirWatchOptions(val watch: Watch) : Effect()
    object OnFriendsClicked : Effect()
    /**
     * Holds the link as a raw JsonObject, while OpenBottomNavigationRemoteUIFlow and
     * OnNotificationsHubClicked hold a typed RemoteUILink.
     */
    data class OnLodgingPriceFreezeClicked(val remoteUILink : JsonObject) : Effect()
    data class OnLodgingWatchClicked(val reference: LodgingWatchReference) : Effect()
    data class OnLodgingRecommendationClicked(val reference: LodgingWatchReference) : Effect()

    object LodgingFavoritesClicked : Effect()
    /**
     * The tracking payload is nullable, so an instance can be built without any tracking data.
     */
    data class LodgingPriceFreezesLoaded(val trackingProperties : Trackable?) : Effect()
    data class OnLodgingReservationClicked(val reservation: LodgingReservation) : Effect()
    /**
     * Both the booking and the optional JSON tracking value take part in this data class's
     * equality.
     */
    data class HotelXSellClicked(val bookingDetails: BookingDetails, val trackingProperties : JsonElement?) : Effect()
    data class ShowFlashSale(val flashSaleURL: String) : Effect()
    data class ShowApacDeals(val url: String) : Effect()
    object ShowStore : Effect()
    data class OnLodgingWatchOptions(val reference: LodgingWatchReference) : Effect()
    data class OnBottomNavigationItemClicked(val itemName: String) : Effect()
    object OnObtainedDealsFeed : Effect()
    object OnWalletHeaderIconClicked : Effect()
    object OnWalletBottomNavigationItemClicked : Effect()
    object OnTripsBottomNavigationItemClicked : Effect()
    object OnSettings : Effect()
    object OnServiceCenter : Effect()
    object OnShowOnboarding : Effect()

    object ShowFlashSaleRemoteUI : Effect()

    /**
     * Carries whether onboarding should be shown along with the source value, and both fields are
     * required.
     */
    data class OnSearchHotels(val displayOnboarding: Boolean, val source: HotelsHomeSearchSource) : Effect()
    object OnSearchHomes : Effect()
    object OnSearchFlights : Effect()
    object OnStoreNavClicked : Effect()

    data class OnRequestPermission(val permission: String) : Effect()

    data class OpenBottomNavigationRemoteUIFlow(val link: RemoteUILink) : Effect()
    data class OpenBottomNavigationUrl(val url: String) : Effect()
    data class OpenDeferredDeepLink(val uri: Uri) : Effect()
    data class OnNotificationsHubClicked(val link: RemoteUILink) : Effect()
    object OnWatchesNavClicked : Effect()
    data class OnUnreadIndicator(val wasShown: Boolean) : Effect()
    object ScrollToTop : Effect()

    data class OnDranebexSelfServe(val itineraryId: String) : Effect()

    data class OnHelpCenter(val viaSupportBear: Boolean) : Effect()

    object ShowDealDrops : Effect()

    data class OnTripProtectionTileLoaded(
        val eligibility: PostBookingOfferState,
        val isUserLoggedIn: Boolean
    ) : Effect()

    data class OnHomesXSellBannerClicked(
        val funnel: JsonElement
    ) : Effect()

    data class OnTripProtectionClicked(
        val offer: TakeoverDataWrapper<TakeoverData>
    ) : Effect()

    /**
     * Both dates and the source are part of equality, so the same search started from Title and
     * from Footer gives two unequal effects.
     */
    data class OnExploreMoreHotels(
        val locationName: String,
        val dates: TravelDates,
        val source: Source,
    ) : Effect() {
        // Has exactly two values and records which of the two places started the action.
        enum class Source {
            Title,
            Footer,
        }
    }

    data class OnHomesReservationClicked(val id: String, val bookingTrackable: Trackable) : Effect()
    data class EntryPointData(val flow: Flow?) : Effect()

    object ShowSecretGiftTakeoverClicked: Effect()

    /**
     * The three booking counts are plain Ints with no range check, so zero and negative values can
     * be passed as they are.
     */
    data class OnSupportBearEvaluated(
        val upcomingBookingsAir: Int,
        val upcomingBookingsHotel: Int,
        val upcomingBookingsGround: Int,
        val showedSupportBear: Boolean,
    ) : Effect()

    /**
     * Either list may be empty. Data class equality compares the lists element by element.
     */
    data class OnSearchCarRental(
        val upcomingFlights: List<Itinerary>,
        val upcomingHotelBooking: List<LodgingReservation>
    ) : Effect()

    data class OnCarRentalClicked(val id: String): Effect()
    /**
     * The out projection accepts a wrapper typed with any subtype of TakeoverData.
     * OnTripProtectionClicked's field has no such projection.
     */
    data class OnShowTakeover(val takeoverWrapper: TakeoverDataWrapper<out TakeoverData>): Effect()
    data class BannerAction(val bannerId : String, val action : Action) : Effect()
    data class BannerViewed(val bannerId: String) : Effect()
    /**
     * The last two fields default to null, so callers may omit them, but they still count toward
     * equality when they are set.
     */
    data class OnHomeViewed(
        val bottomNavItems: List<String>,
        val trackingProperties: Trackable?,
        val viewedNavButton: String? = null,
        val sessionId: String? = null
    ) : Effect()

    data class OnAirBookingStorefrontBannerClicked(
        val itineraryId: String,
        val trackingProperties: Trackable?
    ) : Effect()

    /**
     * Carries a ready-built ground availability search, so no booking lookup is needed to build
     * the request.
     */
    data class OnAirBookingCarBannerClicked(
        val groundAvailabilitySearchParams: AvailabilitySearchParams
    ) : Effect()

}
