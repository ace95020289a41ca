/*
 * Routes navigation requests from a lodging cover screen to activities, fragments, dialogs and
 * navigator calls, and builds the Koin scopes those screens share. Each companion warm-up function
 * creates a new hotel-cover scope under a random UUID, declares a cover context, a loaded context
 * and a tracking store in it, and resolves a coordinator from it with the activity as parameter.
 * Instance methods pass navigator.contextId to most of the screens they open, as the
 * "contextIdKey" extra or argument, so those screens can find the same scope. Tracking data
 * travels through the scope's LodgingTrackingStore, which several methods update before they
 * navigate.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.google.gson.JsonObject
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.hopper_ui.model.ContentModelNavigator
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.LodgingSearchCriteria
import com.eldevan.mountainview.lodging.calendar.model.RoomCriteria
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.coloredcalendar.ColoredHotelsCalendarActivity
import com.eldevan.mountainview.lodging.coloredcalendar.HotelsCalendarEntrySource
import com.eldevan.mountainview.lodging.coloredcalendar.SearchTargetScreen
import com.eldevan.mountainview.lodging.context.BookingLaunchContext
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.asTrackable
import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.details.LodgingCoverContext
import com.eldevan.mountainview.lodging.details.LodgingCoverQuery
import com.eldevan.mountainview.lodging.impossiblyfast.cover.aboutproperty.AboutPropertyFragment
import com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities.LodgingAmenitiesFragment
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.CoverGalleryActivity
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.carousel.CoverGalleryCarouselActivity
import com.eldevan.mountainview.lodging.impossiblyfast.cover.hopperpicks.HopperPicksExplainerFragment
import com.eldevan.mountainview.lodging.impossiblyfast.cover.information.ImportantInformationFragment
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LodgingCoverMapFragment
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LodgingLocationDetails
import com.eldevan.mountainview.lodging.impossiblyfast.cover.teambuyteams.AllTeamsFragment
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorReviewsFragment
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingCoverViewFetchResponse
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.impossiblyfast.model.Team
import com.eldevan.mountainview.lodging.load.lodging.LoadLodgingCoverFragment
import com.eldevan.mountainview.lodging.load.lodging.page.LoadLodgingCoverActivity
import com.eldevan.mountainview.lodging.lodging.model.AmenityGroup
import com.eldevan.mountainview.lodging.lodging.model.LodgingReviews
import com.eldevan.mountainview.lodging.lodging.model.Price
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.manager.BookingMode
import com.eldevan.mountainview.lodging.room.LodgingRoomCoordinator
import com.eldevan.mountainview.lodging.room.remoteui.RemoteUISelectRoomState
import com.eldevan.mountainview.lodging.teambuy.TeamBuyTeamDetails
import com.eldevan.mountainview.lodging.tracking.LodgingLaunchTracker
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator

import java.util.HashMap
import java.util.UUID

import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Plays both the details and the room coordinator role over one navigator. Kotlin class delegation
 * forwards every LoaderCoordinator member to the injected loaderCoordinator. Only navigator,
 * contentModelNavigator, lodgingTrackingStore and remoteUiLinkNavigator are kept as properties;
 * context is a plain constructor parameter.
 */
class LodgingCoverCoordinator(
    val navigator: LodgingCoverNavigator,
    val contentModelNavigator: ContentModelNavigator,
    context: LodgingCoverContext,
    val lodgingTrackingStore: LodgingTrackingStore,
    loaderCoordinator: LoaderCoordinator,
    val remoteUiLinkNavigator: RemoteUiLinkNavigator
) : LodgingDetailsCoordinator,
    LodgingRoomCoordinator,
    LoaderCoordinator by loaderCoordinator {

    /**
     * Opens the colored calendar for the cover target, with the cover as entry source. The
     * contextIdKey extra carries this cover's scope id to the calendar.
     */
    override fun changeDatesClicked() {
        val activity = navigator.activity
        val intent = ColoredHotelsCalendarActivity.intent(
            activity,
            true,
            SearchTargetScreen.HotelsCover,
            HotelsCalendarEntrySource.COVER
        ).putExtra("contextIdKey", navigator.contextId)
        activity.startActivity(intent)
    }

    /**
     * Handles a successful cover fetch. It records the price and lodging trackables, wraps the
     * response with dates and guests in a cover-only query, and tracks the load. It then opens the
     * cover activity with source "home" and without clearing the back stack. distance and
     * shouldShareLodging reach only the tracking action.
     */
    override fun freshlodgingInformationLoaded(
        entryPoint: LodgingSearchEntryPoint?,
        response: LodgingCoverViewFetchResponse.Success,
        dates: TravelDates,
        guestCount: LodgingGuestCount?,
        distance: Float,
        shouldShareLodging: Boolean
    ) {
        // When prices is null, the safe call stores null here and replaces any earlier value.
        lodgingTrackingStore.priceAndProviderTrackable = response.lodgingCover.prices?.trackable
        lodgingTrackingStore.lodgingTrackable = response.lodgingCover.trackingProperties
        val impossiblyFast = LodgingCoverQuery.ImpossiblyfastQuery.LodgingCoverOnlyQuery(
            response = response,
            travelDates = dates,
            guests = guestCount
        )
        val loadedContext = LoadedContext(impossiblyFast)
        // The action is only built here; it runs further down, once the tracker has been resolved.
        val track: (LodgingDetailsTracker) -> Unit = LoadedCoverTrackingAction(response, distance, shouldShareLodging)
        // Registers the loaded context in the cover scope before resolving its tracker
        val scope = GlobalContext.get().koin.getScope(navigator.contextId)
        scope.declare(loadedContext, secondaryTypes = listOf(LoadedContext::class))
        // The tracker comes from the same scope, with the activity as its parameter. If this
        // lookup ran before the declare above, a tracker that needs LoadedContext could not get
        // this response's context.
        track(
            GlobalContext.get().koin.getScope(navigator.contextId)
                .get<LodgingDetailsTracker> { parametersOf(navigator.activity) }
        )
        // Uses this coordinator's contextId, so the cover that opens reads the context declared
        // just above.
        openImpossiblyFastLodgingCover(entryPoint, source = "home", clearTop = false)
    }

    override fun joinTeam(
        team: Team,
        teamBuyNightlyPrice: Price,
        savingsNightlyPrice: Price,
        onParticipateClicked: (Team) -> Unit
    ) {
        navigator.joinTeam(team, teamBuyNightlyPrice, savingsNightlyPrice, onParticipateClicked)
    }

    /**
     * Replaces the window content with a LoadLodgingCoverFragment built from
     * lodgingWatchReference. If navigator.activity is not a FragmentActivity, nothing happens.
     */
    override fun loadLodgingDetails(
        entryPoint: LodgingSearchEntryPoint?,
        lodgingWatchReference: LodgingWatchReference
    ) {
        (navigator.activity as? FragmentActivity)?.let { activity ->
            val f = LoadLodgingCoverFragment().apply {
                arguments = Bundle().apply {
                    // A null entry point leaves the key out entirely. The fragment then sees the
                    // key as absent, not as holding a null value.
                    if (entryPoint != null) {
                        putSerializable("entryPoint", entryPoint)
                    }
                    putSerializable("reference", lodgingWatchReference)
                    // start() does not pass this flag; it opens the load activity instead.
                    putBoolean("isStandAloneLaunch", true)
                }
            }
            // The arguments helper is a member extension of the navigator, so it can only be
            // called inside with(navigator). Here it writes the context id after the bundle above
            // has been assigned.
            with(navigator) {
                f.arguments { putString("contextIdKey", contextId) }
            }
            // replace removes any fragment in android.R.id.content, and no back-stack entry is
            // added, so pressing back does not bring that fragment back.
            activity.supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, f, "loadLodgingTag")
                .commit()
        }
    }

    override fun onPurchasePriceFreeze(link: JsonObject, paymentMethod: PaymentMethod?) {
        navigator.openPriceFreezePurchase(link, paymentMethod)
    }

    /**
     * The selected product's trackable goes into the tracking store first; the selection, booking
     * mode and optional team are then handed to the navigator.
     */
    override fun onRemoteUIRoomSelected(info: RemoteUISelectRoomState, bookingMode: BookingMode, teamDetails: TeamBuyTeamDetails?) {
        lodgingTrackingStore.productTrackable = info.selectedProduct.trackable
        navigator.startBookingFromRemoteUI(info, bookingMode, teamDetails)
    }

    /**
     * Shows the description in a dialog fragment. Like the other dialog openers, it does nothing
     * unless navigator.activity is a FragmentActivity, and it shows the dialog with a null tag.
     */
    override fun openAboutPropertyFragment(description: String) {
        (navigator.activity as? FragmentActivity)?.let { activity ->
            val fragment: DialogFragment = AboutPropertyFragment()
            with(navigator) {
                fragment.arguments {
                    putString("contextIdKey", contextId)
                    putString("lodgingDescription", description)
                }
            }
            fragment.show(activity.supportFragmentManager, null)
        }
    }

    override fun openAllTeams() {
        (navigator.activity as? FragmentActivity)?.let { activity ->
            val fragment: DialogFragment = AllTeamsFragment()
            with(navigator) {
                fragment.arguments { putString("contextIdKey", contextId) }
            }
            fragment.show(activity.supportFragmentManager, null)
        }
    }

    /**
     * Pushes the information screen over the current content instead of showing a dialog. Unlike
     * most other openers, it passes no context id.
     */
    override fun openImportantInformationFragment(
        title: String,
        sections: HashMap<String, String>
    ) {
        val fragment = ImportantInformationFragment()
        with(navigator) {
            fragment.arguments {
                putString("informationTitle", title)
                // HashMap is Serializable, which is why the parameter is typed HashMap and not
                // Map.
                putSerializable("informationDescription", sections)
            }
        }
        // The four animations are enter, exit, pop enter and pop exit, so the screen slides in
        // from the right and slides back out on back. The back-stack entry is named after the
        // fragment class.
        navigator.activity.supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_right,
                R.anim.slide_in_right,
                R.anim.slide_out_right
            )
            .addToBackStack(ImportantInformationFragment::class.simpleName)
            .add(android.R.id.content, fragment)
            .commit()
    }

    /**
     * The carousel gets the tapped image index under STARTING_POSITION_FLAG and opens with a scene
     * transition animation from this activity.
     */
    override fun openImpossiblyFastCarouselActivity(startingImagePosition: Int) {
        val activity = navigator.activity
        val intent = Intent(activity, CoverGalleryCarouselActivity::class.java)
        intent.putExtra("STARTING_POSITION_FLAG", startingImagePosition)
        // putExtra returns the same Intent, so intentWithContext and intent are one object that
        // carries both extras.
        val intentWithContext = intent.putExtra("contextIdKey", navigator.contextId)
        activity.startActivity(intentWithContext, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())
    }

    override fun openImpossiblyFastGalleryActivity(source: String) {
        val activity = navigator.activity
        val intent = Intent(activity, CoverGalleryActivity::class.java)
        intent.putExtra("source", source)
        val intentWithContext = intent.putExtra("contextIdKey", navigator.contextId)
        activity.startActivity(intentWithContext, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())
    }

    /**
     * Starts LodgingCoverActivity against this coordinator's scope. For example,
     * freshlodgingInformationLoaded passes source "home" and clearTop false. With clearTop true,
     * an existing LodgingCoverActivity in the task is brought forward and the activities above it
     * are finished.
     */
    fun openImpossiblyFastLodgingCover(
        entryPoint: LodgingSearchEntryPoint?,
        source: String,
        clearTop: Boolean
    ) {
        val activity = navigator.activity
        val intent = Intent(activity, LodgingCoverActivity::class.java)
        // A null entry point is skipped rather than written as a null extra.
        if (entryPoint != null) {
            intent.putExtra("lodging_entry_point", entryPoint)
        }
        intent.putExtra("source", source)
        intent.putExtra("contextIdKey", navigator.contextId)
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        activity.startActivity(intent)
    }

    /**
     * The list is copied into an ArrayList so that putSerializable can store it.
     */
    override fun openLodgingAmenitiesFragment(categorizedAmenities: List<AmenityGroup>) {
        (navigator.activity as? FragmentActivity)?.let { activity ->
            val fragment: DialogFragment = LodgingAmenitiesFragment()
            with(navigator) {
                fragment.arguments {
                    putString("contextIdKey", contextId)
                    putSerializable("lodgingCoverAmenities", ArrayList(categorizedAmenities))
                }
            }
            fragment.show(activity.supportFragmentManager, null)
        }
    }

    /**
     * The location details go into the bundle as a Parcelable, next to the lodging name, in a
     * dialog that carries the scope id.
     */
    override fun openLodgingCoverMapFragment(
        lodgingName: String,
        locationDetails: LodgingLocationDetails
    ) {
        (navigator.activity as? FragmentActivity)?.let { activity ->
            val fragment: DialogFragment = LodgingCoverMapFragment()
            with(navigator) {
                fragment.arguments {
                    putString("contextIdKey", contextId)
                    putString("lodgingCoverMapNameKey", lodgingName)
                    putParcelable("lodgingCoverMapDetailsKey", locationDetails)
                }
            }
            fragment.show(activity.supportFragmentManager, null)
        }
    }

    override fun openLodgingHopperPickExplainerFragment() {
        (navigator.activity as? FragmentActivity)?.let { activity ->
            val fragment: DialogFragment = HopperPicksExplainerFragment()
            with(navigator) {
                fragment.arguments { putString("contextIdKey", contextId) }
            }
            fragment.show(activity.supportFragmentManager, null)
        }
    }

    /**
     * Starts the link with an empty analytics context; tag is passed on unchanged.
     */
    override fun openRemoteUiUrl(tag: String, remoteUiLink: RemoteUILink) {
        remoteUiLinkNavigator.initiateRemoteUILink(remoteUiLink, tag, AnalyticsContext.empty)
    }

    override fun openTripAdvisorReviewsFragment(
        lodgingReviews: LodgingReviews
    ) {
        (navigator.activity as? FragmentActivity)?.let { activity ->
            val fragment: DialogFragment = TripAdvisorReviewsFragment()
            with(navigator) {
                fragment.arguments {
                    putSerializable("tripAdvisorViewItem", lodgingReviews)
                    putString("contextIdKey", contextId)
                }
            }
            fragment.show(activity.supportFragmentManager, null)
        }
    }

    /**
     * Opens the URL in the navigator's framed web view, not through an intent of this class.
     */
    override fun openUrl(url: String) {
        navigator.browserNavigator.openLinkInFramedWebView(url)
    }

    /**
     * Passes this coordinator as the room coordinator, so the room list works against this class's
     * LodgingRoomCoordinator methods.
     */
    override fun selectRoomRemoteUI(link: RoomRemoteUILink, teamDetails: TeamBuyTeamDetails?, sourceScreen: Screen) {
        navigator.openRoomListRemoteUi(link, this, teamDetails, sourceScreen)
    }

    override fun showShareSheet(url: String, serializedTrackingProperties: String) {
        navigator.showShareSheet(url, serializedTrackingProperties)
    }

    /**
     * Opens a cover for another lodging in a new scope. warmUpImpossiblyFast builds a fresh
     * coordinator, and that coordinator, not this one, starts the activity with its own context
     * id. The lodgingTrackingStore parameter shadows the property of the same name, and the new
     * scope's store is copied from the parameter.
     */
    override fun openImpossiblyFastLodgingCover(
        guestCount: LodgingGuestCount?,
        travelDates: TravelDates,
        entryPoint: LodgingSearchEntryPoint?,
        lodgingTrackingStore: LodgingTrackingStore,
        lodging: LodgingSmall,
        source: String
    ) {
        Companion.warmUpImpossiblyFast(
            activity = navigator.activity,
            lodging = lodging,
            travelDates = travelDates,
            guestCount = guestCount,
            lodgingTrackingStore = lodgingTrackingStore,
            entryPoint = entryPoint
        ).openImpossiblyFastLodgingCover(entryPoint, source, false)
    }

    /**
     * Implements KoinComponent so that getKoin() can reach the global Koin instance from these
     * factory functions.
     */
    companion object : KoinComponent {
        /**
         * Prepares a cover from a search-result lodging before any cover data has been fetched.
         * The new scope gets a cover context with the lodging's coordinates, and a loaded context
         * whose query holds the lodging, dates and guests with a null cover and a null address. It
         * also gets a tracking store, and then the coordinator is resolved with the activity.
         */
        fun warmUpImpossiblyFast(
            activity: FragmentActivity,
            lodging: LodgingSmall,
            travelDates: TravelDates,
            guestCount: LodgingGuestCount?,
            lodgingTrackingStore: LodgingTrackingStore,
            entryPoint: LodgingSearchEntryPoint?
        ): LodgingCoverCoordinator {
            // The random UUID makes every call create a new scope, so two covers opened one after
            // the other never share scoped values.
            val scope = getKoin().getOrCreateScope(UUID.randomUUID().toString(), LodgingScopes.hotelCover)

            val coverContext = LodgingCoverContext(guestCount = guestCount).apply {
                this.entryPoint = entryPoint
                locationLat = lodging.location.lat
                locationLon = lodging.location.lon
                // For example, a lodging whose promotionDetail is null, or whose promotionNotice
                // is null, gets isSponsoredHotel false.
                isSponsoredHotel = lodging.promotionDetail?.promotionNotice != null
            }

            val loadedContext = LoadedContext(
                LodgingCoverQuery.ImpossiblyfastQuery.LodgingAndDatesQuery(
                    lodging = lodging,
                    lodgingCover = null,
                    lodgingAddress = null,
                    guests = guestCount,
                    travelDates = travelDates
                )
            )

            scope.declare(loadedContext, secondaryTypes = listOf(LoadedContext::class))
            scope.declare(coverContext, secondaryTypes = listOf(LodgingCoverContext::class))

            // The copy() result is what gets declared and changed, not the caller's store. Its
            // lodging trackable is set to this lodging's trackable, and its recommended source
            // trackable is cleared.
            scope.declare(lodgingTrackingStore.copy().apply {
                lodgingTrackable = lodging.trackable
                recommendedSourceTrackable = null
            })

            // Resolution has to come after the declarations above, so that the coordinator's
            // dependencies can find them in the scope.
            return scope.get { parametersOf(activity) }
        }

        /**
         * Builds a scope from contexts already gathered in a BookingLaunchContext. For example, a
         * launch context with a null tracking store gets a fresh, empty LodgingTrackingStore.
         */
        fun warmUp(
            activity: FragmentActivity,
            bookingLaunchContext: BookingLaunchContext.CoverContext
        ): LodgingCoverCoordinator {
            val scope = getKoin().getOrCreateScope(UUID.randomUUID().toString(), LodgingScopes.hotelCover)
            scope.declare(bookingLaunchContext.coverContext, secondaryTypes = listOf(LodgingCoverContext::class))
            scope.declare(bookingLaunchContext.loadedContext, secondaryTypes = listOf(LoadedContext::class))
            scope.declare(bookingLaunchContext.lodgingTrackingStore?.copy() ?: LodgingTrackingStore())

            return scope.get { parametersOf(activity) }
        }

        /**
         * A simple start that assumes there is no previous context.
         */
        fun start(
            activity: FragmentActivity,
            travelDates: TravelDates,
            lodgingId: String,
            entryPoint: LodgingSearchEntryPoint
        ) {
            // guestCount is null here, so the default lodgingSearchCriteria is null too, and the
            // watch reference carries no search criteria.
            val navigator = warmUp(
                activity = activity,
                travelDates = travelDates,
                lodgingId = lodgingId,
                guestCount = null,
                entryPoint = entryPoint
            ).navigator
            val navigatorActivity = navigator.activity
            // Opens the loading activity rather than the cover, with the new scope's context id so
            // that it can find that scope.
            val intent = Intent(navigatorActivity, LoadLodgingCoverActivity::class.java)
            intent.putExtra("entryPoint", entryPoint)
            val intentWithContext = intent.putExtra("contextIdKey", navigator.contextId)
            navigatorActivity.startActivity(intentWithContext)
        }

        /**
         * Prepares a cover known only by lodging id and dates. A LodgingWatchReference becomes the
         * cover context's loaderParameters, and the launch is tracked before the coordinator is
         * returned.
         */
        fun warmUp(
            activity: Activity,
            travelDates: TravelDates,
            lodgingId: String,
            guestCount: LodgingGuestCount?,
            entryPoint: LodgingSearchEntryPoint,
            // Built only when a guest count is given; otherwise the watch reference has no
            // search criteria.
            lodgingSearchCriteria: LodgingSearchCriteria? = guestCount?.let { LodgingSearchCriteria(it, RoomCriteria.default) }
        ): LodgingCoverCoordinator {
            val scope = getKoin().getOrCreateScope(UUID.randomUUID().toString(), LodgingScopes.hotelCover)
            scope.declare(
                LodgingCoverContext(
                    guestCount = guestCount,
                    loaderParameters = LodgingWatchReference(
                        lodgingId = lodgingId,
                        travelDates = travelDates,
                        lodgingSearchCriteria = lodgingSearchCriteria
                    ),
                    entryPoint = entryPoint
                ),
                secondaryTypes = listOf(LodgingCoverContext::class)
            )
            // Starts from an empty tracking store, while the other warm-ups copy the store they
            // are given.
            scope.declare(LodgingTrackingStore())

            val coordinator: LodgingCoverCoordinator = scope.get { parametersOf(activity) }
            // The entry point trackable is set before the launch tracker is resolved and called,
            // so the store already holds it when trackLaunch runs.
            scope.get<LodgingTrackingStore>().entryPointTrackable = entryPoint.asTrackable(null)
            val launchTracker: LodgingLaunchTracker = scope.get { parametersOf(activity) }
            launchTracker.trackLaunch(entryPoint, lodgingId, travelDates)
            return coordinator
        }

        /**
         * Warms up a cover whose guests and rooms are already chosen, so the watch reference
         * carries the full search criteria rather than a default room count.
         */
        fun warmUp(
            activity: Activity,
            travelDates: TravelDates,
            lodgingId: String,
            criteria: LodgingSearchCriteria,
            entryPoint: LodgingSearchEntryPoint
        ): LodgingCoverCoordinator = warmUp(
            activity = activity,
            travelDates = travelDates,
            lodgingId = lodgingId,
            guestCount = criteria.lodgingGuestCount,
            entryPoint = entryPoint,
            lodgingSearchCriteria = criteria
        )
    }
}
