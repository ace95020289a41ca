/*
 * Shows the detail screen for a booked flight itinerary and starts the follow-up actions that its
 * launch Intent asks for. onCreate merges any saved state into the extras bundle and unwraps the
 * itinerary from it, so every later step and the activity-wide tracking can use it. onPostCreate
 * tracks the screen event and reads the Intent flags; it removes some of them once read. It then
 * binds the summary fragment and may open chat, seat selection or a navigation target, start a
 * hotel cross-sell search, show a refetch loading dialog and a snackbar, and offer in-app ratings.
 * The companion builders put the Parcels-wrapped itinerary and the Koin root scope id into every
 * Intent they return.
 */
package com.eldevan.mountainview.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar
import com.eldevan.air.xsell.model.AirXSellDetails
import com.eldevan.databinding.TextState
import com.eldevan.databinding.textValue
import com.eldevan.lodging.bridge.model.AirBridgeReference
import com.eldevan.lodging.bridge.model.DateSelection
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.air.selfserve.SelfServeCoordinator
import com.eldevan.mountainview.air.selfserve.TripDetailLoadingFragment
import com.eldevan.mountainview.air.selfserve.TripDetailTracker
import com.eldevan.mountainview.booking.tripsummary.TripDetailFragment
import com.eldevan.mountainview.booking.tripsummary.bind
import com.eldevan.mountainview.booking.tripsummary.startSeatsSelection
import com.eldevan.mountainview.booking.tripsummary.toLodgingEntrySearchPoint
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.databinding.ActivityTripDetailBinding
import com.eldevan.mountainview.helpers.SnackbarCreator
import com.eldevan.mountainview.helpers.make
import com.eldevan.mountainview.lodging.context.asTrackable
import com.eldevan.mountainview.lodging.impossiblyfast.LocationDefinition
import com.eldevan.mountainview.lodging.impossiblyfast.LocationWithTypeGenerator
import com.eldevan.mountainview.lodging.itinerary.ItineraryCountProvider
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator
import com.eldevan.mountainview.lodging.search.model.LocationType
import com.eldevan.mountainview.models.routereport.ItineraryNavigationTarget
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.departureDate
import com.eldevan.mountainview.models.v2.booking.itinerary.getLodgingPassenger
import com.eldevan.mountainview.models.v2.booking.itinerary.hasScheduleChange
import com.eldevan.mountainview.models.v2.booking.itinerary.hasTravelCreditAvailable
import com.eldevan.mountainview.models.v2.booking.itinerary.outboundSlice
import com.eldevan.mountainview.models.v2.booking.itinerary.returnDate
import com.eldevan.mountainview.models.v2.booking.itinerary.scheduleChangeSeverity
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.mountainview.views.Behaviors
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import com.eldevan.review.Ratings
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.NamedScreen
import com.eldevan.tracking.event.ContextualMixpanelWrapper

import hu.akarnokd.rxjava.interop.RxJavaInterop

import org.koin.android.ext.android.getKoin
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.parceler.Parcels

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class TripDetailActivity : HopperAppCompatActivity(), NamedScreen, RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    private val tripDetailLogger: Logger by lazy { getLogger("TripDetailActivity") }

    /**
     * Resolved from the navigation scope only on first access, so nothing is injected before
     * onCreate's scope check runs.
     */
    val tracker: TripDetailTracker by lazy { unsafeInjectScoped<TripDetailTracker>().value }
    val selfServeCoordinator: SelfServeCoordinator by lazy { unsafeInjectScoped<SelfServeCoordinator>().value }

    init {
        initialize(this, logger)
    }

    lateinit private var binding: ActivityTripDetailBinding
    override val screenName: String = "TripDetail"
    override val transitionStyle = TransitionStyle.Push

    /**
     * Set in onCreate from the "Itinerary" extra; reading it earlier, including through the
     * tracking hook below, throws UninitializedPropertyAccessException.
     */
    lateinit var itinerary: Itinerary

    /**
     * Adds this itinerary's tracking arguments to events tracked with this activity's context.
     */
    override fun getActivityWideTrackingArguments(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        wrapper.appendTrackingArgs(itinerary)
        return wrapper
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // finish() returns Unit, so this ends onCreate before any extras are read or any view is
        // inflated.
        if (isScopeInvalid()) return finish()

        val extras = this.extras!!

        // Bundle.putAll overwrites keys, so on recreation the saved entries replace launch extras
        // of the same name, and the itinerary below is read from one bundle whether the activity
        // is fresh or restored.
        Option.of(savedInstanceState).foreach {
            extras.extras!!.putAll(it)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_detail)

        extras.assertContainsKey("Itinerary")
        // Reverses the Parcels.wrap done by every companion builder.
        itinerary = Parcels.unwrap(extras.extras!!.getParcelable<Parcelable>("Itinerary"))
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The event is tracked in both branches, except when the itinerary reports travel credit
        // but the field is null: then the error is logged, the apply block returns early and no
        // TRIP_DETAIL event is sent.
        AirMixpanelEvent.TRIP_DETAIL.contextualize().apply {
            put("has_skch", itinerary.hasScheduleChange())
            put("skch_severity", itinerary.scheduleChangeSeverity())
            if (itinerary.hasTravelCreditAvailable()) {
                val travelCredit = itinerary.travelCredit
                if (travelCredit == null) {
                    logger.e("Travel Credit is null")
                    return@apply
                }
                // Positional destructuring takes the third and fifth components, so it depends on
                // the declaration order of the travel credit type.
                val (_, _, amount, _, penalty) = travelCredit
                put("ftc_active", true)
                put("ftc_amount", amount.amount)
                put("ftc_currency", amount.currency)
                // A missing penalty is reported as 0 rather than omitted.
                if (penalty != null) {
                    put("ftc_penalty", penalty.amount)
                } else {
                    put("ftc_penalty", 0)
                }
                put("seats_postbooking_available",  itinerary.seats?.seatsPostBookingAvailable ?: false)
                track(this)
            } else {
                put("ftc_active", false)
                put("seats_postbooking_available",  itinerary.seats?.seatsPostBookingAvailable ?: false)
                track(this)
            }
        }

        // StartChat, XSellHotel, OpenSeatsSelection and later NavigationTarget are removed once
        // read; ScrollToHelp, DisplaySeatsAddedMessage and Refetch stay in the Intent.
        val scrollToHelp = intent.getBooleanExtra("ScrollToHelp", false)
        val startChat = intent.getBooleanExtra("StartChat", false)
        val airXSellDetails = intent.getParcelableExtra<AirXSellDetails>("XSellHotel")
        val openSeatsSelection = intent.getBooleanExtra("OpenSeatsSelection", false)
        intent.removeExtra("StartChat")
        intent.removeExtra("XSellHotel")
        intent.removeExtra("OpenSeatsSelection")
        // takeIf passes only a true value, so the snackbar appears only when the flag is set.
        intent.getBooleanExtra("DisplaySeatsAddedMessage", false).takeIf { it }?.let {
            Snackbar.make(findViewById(android.R.id.content), R.string.seats_post_booking_success_msg, Snackbar.LENGTH_LONG).show()
        }

        if (scrollToHelp) {
            val scrollView = binding.scrollView
            // Posting defers the scroll until after layout, when the scroll view knows its content
            // height and can reach the real bottom.
            scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) }
        }

        // The click stream is converted to an RxJava 2 Disposable so the subscription can be held
        // in compositeDisposable; each click builds a new listener and invokes it with the root
        // view.
        compositeDisposable.add(
            RxJavaInterop.toV2Disposable(
                Behaviors.onClick(binding.root.findViewById<View>(R.id.help_link))
                    .subscribe { TripDetailHelpButtonListener(this)(binding.root) }
            )
        )

        setupToolbar(HopperCoreActivity.ToolbarNavButton.Back)
        setSupportActionBarTitle(R.string.title_trip_summary)

        // The fragment may be absent; the safe calls then skip binding and seat selection.
        val fragment = supportFragmentManager.findFragmentById(R.id.trip_detail_fragment) as TripDetailFragment?
        fragment?.bind(itinerary)

        if (startChat) {
            selfServeCoordinator.openAirItineraryOtherRequest(itinerary)
        }

        // Seat selection takes precedence over a navigation target. The target is removed from the
        // Intent in either case, so a pending target is dropped when seats open.
        if (openSeatsSelection) {
            fragment?.startSeatsSelection(itinerary)
        }
        else if(intent.extras?.containsKey("NavigationTarget") == true)
            (intent.getSerializableExtra("NavigationTarget") as ItineraryNavigationTarget?)?.let {
                selfServeCoordinator.openNavigationTargetForItinerary(itinerary, it)
            }
        intent.removeExtra("NavigationTarget")

        // A one-way trip has no return date, so the departure date is used. When check-out would
        // equal check-in it moves one day later, so departure D with no return gives the stay D to
        // D+1, and a later return R gives D to R.
        airXSellDetails?.let {
            val arrivalIata = itinerary.outboundSlice().destinationIata
            val departureDate = itinerary.departureDate()
            val returnDate = itinerary.returnDate() ?: itinerary.departureDate()
            val checkOutDate = if (returnDate.isEqual(departureDate)) returnDate.plusDays(1) else returnDate
            val trip = DateSelection.RoundTrip(departureDate, checkOutDate)
            val bridge = AirBridgeReference(arrivalIata, trip, itinerary.getLodgingPassenger())

            val entrySearchPoint = it.entryPoint.toLodgingEntrySearchPoint()
            val trackingProperties = it.trackingProperties
            // Warming up the coordinator must come first; the tracking store, location, dates and
            // search context are then filled in on it before goToHotelList runs.
            val coordinator = SearchHotelsCoordinator.warmUp(
                this,
                SearchHotelsCoordinator.TrackingInfo(
                    entrySearchPoint,
                    null,
                    (bridge.dates as? DateSelection.RoundTrip)?.getTravelDates(),
                    trackingProperties,
                )
            )
            val upcomingItineraryCount = getKoin().get<ItineraryCountProvider>().upcomingItineraryCount

            // Start the hotel search at the flight's destination airport for the flight's dates
            coordinator.lodgingTrackingStore.entryPointTrackable = entrySearchPoint.asTrackable(upcomingItineraryCount)
            // The airport code serves both as the location code and as its displayed text, with
            // the secondary text hidden.
            val airport = LocationDefinition.Airport(
                bridge.airportCode,
                LocationType.Generic,
                bridge.airportCode.textValue,
                TextState.Gone
            )
            val locationWithType = getKoin().get<LocationWithTypeGenerator> { parametersOf(this) }.generate(airport)
            coordinator.selectedLocationManager.setLocation(locationWithType)
            val travelDates = bridge.dates.getTravelDates()
            coordinator.travelDatesManager.setTravelDates(travelDates)
            val searchHotelContext = coordinator.searchHotelContext
            // The run block yields goToHotelList's result, so onLodgingLoadError runs only when
            // that result is null.
            run {
                searchHotelContext.selectedLocation = locationWithType
                searchHotelContext.selectedDayRange = travelDates
                coordinator.goToHotelList(travelDates)
            } ?: coordinator.onLodgingLoadError()
        }

        // On Refetch, a loading dialog receives the root scope id and the itinerary id; a fresh
        // fragment has null arguments, so a new Bundle is made.
        if (intent.getBooleanExtra("Refetch", false)) {
            val contextId = GlobalContext.get().koin.rootScope.id
            val itineraryId = itinerary.id

            val refetchFragment = TripDetailLoadingFragment()
            refetchFragment.arguments = (refetchFragment.arguments ?: Bundle()).apply {
                putString("contextIdKey", contextId)
                putString("ItineraryKey", itineraryId)
            }

            refetchFragment.show(
                supportFragmentManager,
                "Loading screen"
            )
        }
        // The snackbar is shown and its extra removed only when no refetch is requested; otherwise
        // the extra is left in the Intent. launchWhenCreated suspends until the lifecycle is at
        // least CREATED.
        intent.getParcelableExtra<SnackbarCreator>("SnackbarCreatorKey")?.also {
            if(!intent.getBooleanExtra("Refetch", false)) {
                intent.removeExtra("SnackbarCreatorKey")
                lifecycleScope.launchWhenCreated {
                    it.make(findViewById(android.R.id.content)).show()
                }
            }
        }

        Ratings(this).maybeShowInAppRatings(this, getKoin().get<MixpanelTracker>())
    }

    companion object {

        /**
         * Base builder; the snackbar creator is added only when one is given.
         */
        fun intent(context: Activity, itinerary: Itinerary, creator: SnackbarCreator? = null): Intent {
            return Intent(context, TripDetailActivity::class.java)
                .putExtra("Itinerary", Parcels.wrap(itinerary))
                .putExtra("contextIdKey", GlobalContext.get().koin.rootScope.id)
                .apply { if (creator != null) putExtra("SnackbarCreatorKey", creator) }
        }

        /**
         * Delegates to the base builder and adds the help-scroll and chat flags; the scope id is
         * written again with the same value.
         */
        fun intent(context: Activity, itinerary: Itinerary, scrollToHelp: Boolean, startChat: Boolean): Intent {
            return intent(context, itinerary)
                .putExtra("ScrollToHelp", scrollToHelp)
                .putExtra("StartChat", startChat)
                .putExtra("contextIdKey", GlobalContext.get().koin.rootScope.id)
        }

        /**
         * With CLEAR_TOP and SINGLE_TOP, when an instance is already in the task, the activities
         * above it are finished and that instance gets the Intent through onNewIntent instead of
         * being recreated. firstRefetch drives the loading dialog in onPostCreate.
         */
        fun popIntent(context: Context, itinerary: Itinerary, firstRefetch: Boolean, navigationTarget: ItineraryNavigationTarget? = null, creator: SnackbarCreator? = null): Intent {
            return Intent(context, TripDetailActivity::class.java)
                .putExtra("Itinerary", Parcels.wrap(itinerary))
                .putExtra("contextIdKey", GlobalContext.get().koin.rootScope.id)
                .putExtra("Refetch", firstRefetch)
                .putExtra("NavigationTarget", navigationTarget)
                .apply { if (creator != null) putExtra("SnackbarCreatorKey", creator) }
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        /**
         * Accepts any Context. It sets no help or chat flags, and when navigationTarget is null it
         * still stores the key with a null value.
         */
        fun intent(context: Context, itinerary: Itinerary, navigationTarget: ItineraryNavigationTarget? = null, creator: SnackbarCreator? = null): Intent {
            return Intent(context, TripDetailActivity::class.java)
                .putExtra("Itinerary", Parcels.wrap(itinerary))
                .putExtra("contextIdKey", GlobalContext.get().koin.rootScope.id)
                .putExtra("NavigationTarget", navigationTarget)
                .apply { if (creator != null) putExtra("SnackbarCreatorKey", creator) }
        }
    }

}
