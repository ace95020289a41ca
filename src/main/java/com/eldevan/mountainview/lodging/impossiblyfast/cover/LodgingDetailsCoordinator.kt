/*
 * Declares the callbacks that lodging cover code uses to ask a coordinator to navigate, open URLs,
 * share, and start price-freeze, team or room actions. Because it extends LoaderCoordinator, the
 * loading contract lives on the same object. Callers pass ready-built model objects such as dates,
 * reviews, amenities and remote UI links. The one exception is the gallery, which takes only a
 * lodging id. The interface fixes no shared state and no call order, so each implementation
 * decides both.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.google.gson.JsonObject
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LodgingLocationDetails
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingCoverViewFetchResponse
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.impossiblyfast.model.Team
import com.eldevan.mountainview.lodging.lodging.model.AmenityGroup
import com.eldevan.mountainview.lodging.lodging.model.LodgingReviews
import com.eldevan.mountainview.lodging.lodging.model.Price
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.teambuy.TeamBuyTeamDetails
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.remote_ui.core.models.RemoteUILink
import java.util.HashMap

interface LodgingDetailsCoordinator : LoaderCoordinator {
    fun changeDatesClicked()
    /**
     * The offer arrives as raw JSON, and the payment method is nullable, so implementations must
     * handle a call with no method chosen.
     */
    fun onPurchasePriceFreeze(priceFreezeOffer: JsonObject, price: PaymentMethod?)
    fun openAllTeams()
    /**
     * The parameter is typed as java.util.HashMap rather than Map, so callers must pass that
     * concrete mutable class.
     */
    fun openImportantInformationFragment(title: String, properties: HashMap<String, String>)
    /**
     * The dates and tracking store are required, while the guest count and search entry point may
     * be null; the id is passed separately from the lodging summary.
     */
    fun openImpossiblyFastLodgingCover(
        guestCount: LodgingGuestCount?,
        dates: TravelDates,
        searchEntryPoint: LodgingSearchEntryPoint?,
        trackingStore: LodgingTrackingStore,
        lodging: LodgingSmall,
        id: String
    )

    /**
     * Only the Success variant is accepted, so callers must narrow the fetch response before
     * calling; taxes is a Float and showTimer a plain flag.
     */
    fun freshlodgingInformationLoaded(
        searchEntryPoint: LodgingSearchEntryPoint?,
        success: LodgingCoverViewFetchResponse.Success,
        travelDates: TravelDates,
        guestCount: LodgingGuestCount?,
        taxes: Float,
        showTimer: Boolean
    )

    fun openLodgingCoverMapFragment(propertyName: String, loc: LodgingLocationDetails)
    fun openImpossiblyFastCarouselActivity(carouselIndex: Int)
    fun openLodgingAmenitiesFragment(amenities: List<AmenityGroup>)
    fun openTripAdvisorReviewsFragment(reviews: LodgingReviews)
    fun loadLodgingDetails(searchEntryPoint: LodgingSearchEntryPoint?, watchReference: LodgingWatchReference)
    fun openLodgingHopperPickExplainerFragment()
    fun showShareSheet(url: String, shareUrl: String)
    fun openRemoteUiUrl(url: String, remoteUILink: RemoteUILink)
    fun openUrl(url: String)
    /**
     * onJoin is handed the Team. The interface does not say when or whether the implementation
     * calls it.
     */
    fun joinTeam(
        team: Team,
        teamPrice: Price,
        lodgingPrice: Price,
        onJoin: (team: Team) -> Unit
    )

    /**
     * overlayTeam may be null, so room selection can happen without any team context.
     */
    fun selectRoomRemoteUI(
        roomLink: RoomRemoteUILink,
        overlayTeam: TeamBuyTeamDetails?,
        screen: Screen
    )

    fun openAboutPropertyFragment(aboutProperty: String)
    fun openImpossiblyFastGalleryActivity(lodgingId: String)
}
