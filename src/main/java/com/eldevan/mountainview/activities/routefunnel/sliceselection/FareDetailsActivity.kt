/*
 * Shows the fare options of one trip in a paged view and sends the chosen fare on toward booking.
 * onCreate unwraps a TripController from the intent extras and lets it initialise, and the
 * controller's callback publishes one FareDetailsViewModel through a SingleSubject. All view
 * wiring waits on that single emission. The selected item sets the CTA button's text and click
 * action, and the size of the item list decides whether the fare-type selector and app bar show. A
 * CTA tap runs attemptToMoveToBooking, which records tracking data and then either sends the user
 * to login and retries after login, or fetches passengers and opens the traveler picker.
 */
package com.eldevan.mountainview.activities.routefunnel.sliceselection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.eldevan.mountainview.AppState
import com.eldevan.mountainview.R
import com.eldevan.mountainview.activities.ForwardTrackingAppCompatActivity
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.activities.RouteFunnel.FlightsActivity
import com.eldevan.mountainview.activities.WebViewActivity
import com.eldevan.mountainview.adapters.FareDetailsFragmentPagerAdapter
import com.eldevan.mountainview.apis.NewarkService
import com.eldevan.mountainview.auth.LoginOnboardingActivity
import com.eldevan.mountainview.auth.model.LoginContext
import com.eldevan.mountainview.auth.store.UserStore
import com.eldevan.mountainview.booking.passengers.SelectPassengerActivity
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.dialog.BunnyModalDialog
import com.eldevan.mountainview.extensions.toObservable
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator
import com.eldevan.mountainview.fragments.sliceselect.TripController
import com.eldevan.mountainview.models.forecast.Trip
import com.eldevan.mountainview.models.v2.prediction.Solutions
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.animateHorizontalScroll
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent as MixpanelEvent
import com.eldevan.mountainview.utils.mixpanel.ForwardTrackingStore
import com.eldevan.mountainview.utils.mixpanel.appendTrackingArgs
import com.eldevan.mountainview.utils.mixpanel.asEventTrackable
import com.eldevan.mountainview.viewmodels.FareDetailItem
import com.eldevan.mountainview.viewmodels.FareDetailsViewModel
import com.eldevan.mountainview.views.FareDetailsViewPager
import com.eldevan.mountainview.views.FareTypeSelectionView
import com.eldevan.mountainview.views.ctabutton.CtaButton
import com.eldevan.tracking.components.AppAlertTrackable
import com.eldevan.tracking.components.NamedScreen
import com.eldevan.tracking.components.screenshotProperties
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.SingleSubject
import org.jetbrains.anko.dimen
import org.jetbrains.anko.setTopPadding
import org.parceler.Parcel
import org.parceler.ParcelConstructor
import org.parceler.Parcels

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class FareDetailsActivity : ForwardTrackingAppCompatActivity(), LoadIndicator.LoadIndicating, NamedScreen {
    private lateinit var fareDetailsAppBarLayout: AppBarLayout
    private lateinit var fareDetailsCtaButton: CtaButton
    private lateinit var fareTypeSelectionView: FareTypeSelectionView
    /**
     * Stays false until the first selected item sets the CTA title, so only later title changes
     * pass true for both setText flags.
     */
    var hasUpdatedCtaButton = false
    private lateinit var viewPager: FareDetailsViewPager
    /**
     * Passed to the controller's init and also wraps the passenger fetch in
     * attemptToMoveToBooking, so both loads report through this one indicator.
     */
    private val loadIndicator = LoadIndicator("FareDetailsActivity")
    override fun getLoadIndicator() = loadIndicator
    /**
     * Reads the subject's current value, so it is null until the controller's init callback has
     * published the view model; getActivityWideTrackingArguments then passes null as the trip.
     */
    var viewModel: FareDetailsViewModel? = null
        get() = viewModelSingle.value
    /**
     * Emits at most one view model, and it is kept for late subscribers, so onFirstStart still
     * receives it if it subscribes after the value arrived.
     */
    private val viewModelSingle = SingleSubject.create<FareDetailsViewModel>()
    val viewModelObservable: Observable<FareDetailsViewModel> = viewModelSingle.toObservable()

    private var controller: TripController? = null

    /**
     * An RxJava 1 subscription that waits for login to complete, kept so a new booking attempt
     * replaces the earlier waiter and onDestroy can cancel it.
     */
    private var loginSubscription: rx.Subscription? = null

    companion object {

        /**
         * intent() writes the wrapped controller under this key and onCreate reads it back with
         * the same key, so both sides must keep using this value.
         */
        private val ControllerKey = "javaClass" + ".Controller"

        /**
         * Wraps the controller with Parceler and stores the hide flag, then returns what
         * cacheExtras gives back; onCreate reads the extras through getExtras() instead of the raw
         * intent.
         */
        @JvmStatic
        fun intent(context: Context, controller: TripController, hideAirlineInfo: Boolean, lifecycleOwner: LifecycleOwner): Intent {
            val intent = Intent(context, FareDetailsActivity::class.java)
            intent.putExtra(ControllerKey, Parcels.wrap(controller))
            intent.putExtra("EXTRA_HIDE_AIRLINE_INFO", hideAirlineInfo)
            return ForwardTrackingAppCompatActivity.cacheExtras(intent, lifecycleOwner)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val title = getString(R.string.title_fare_details)

        setTitle(title)

        setContentView(R.layout.activity_fare_details)

        setupToolbar(HopperCoreActivity.ToolbarNavButton.Back)

        // Hidden at first; it only becomes visible once the item list holds more than one fare.
        fareDetailsAppBarLayout = findViewById<AppBarLayout>(R.id.fareDetailsAppBarLayout).apply { visibility = View.GONE }
        fareTypeSelectionView = findViewById<FareTypeSelectionView>(R.id.fareDetailsFareTypeSelectionView)
        fareDetailsCtaButton = findViewById(R.id.fareDetailsCtaButton)
        viewPager = findViewById<FareDetailsViewPager>(R.id.fareDetailsViewPager).apply { pageMargin = resources.getDimensionPixelSize(R.dimen.default_tiny_margin) }

        // Expects the bundle written through intent(); the controller is unwrapped from it with
        // ControllerKey.
        controller = Parcels.unwrap<TripController>((getExtras().get() as Bundle).getParcelable(ControllerKey))

        // With no controller, no view model is ever published, so none of the bindings below run
        // and the screen stays empty.
        controller?.let { controller ->
            controller.init(loadIndicator, this, this.isPaused, { finish() }, {
                val viewModel = FareDetailsViewModel(controller, this)
                viewModelSingle.onSuccess(viewModel)
            })
        }

        // All view wiring runs once on the main thread when the view model arrives, and each inner
        // subscription is added to compositeDisposable so it ends with the activity.
        viewModelObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewModel ->
                    viewModel.pageToFragmentAtPosition(0)
                    viewPager.viewModel = viewModel

                    // skip(1) drops the first selection, so VIEWED_FARE_CLASS is sent only when
                    // the user changes the fare after the screen opens.
                    viewModel.selectedItemObservable
                            .skip(1)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                track(MixpanelEvent.VIEWED_FARE_CLASS.contextualize().apply {
                                    // Tracking args are appended only when the emitted Option
                                    // holds a value.
                                    it.foreach { appendTrackingArgs(it) }
                                })
                            }.addTo(compositeDisposable)

                    // Runs on every selection, including the first, so the selector comes back
                    // into view with an animation whenever the fare changes.
                    viewModel.selectedItemObservable.observeOn(AndroidSchedulers.mainThread())
                            .subscribe { fareDetailsAppBarLayout.setExpanded(true, true) }
                            .addTo(compositeDisposable)

                    viewModel.itemsObservable.observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                // Example: a list of zero or one item removes the scrolling
                                // behavior, adds medium top padding and hides the app bar; with
                                // two or more items the selector is titled with the brand names of
                                // the first two fares only.
                                if (it.size <= 1) {
                                    // Only one fare: no fare type selection
                                    (viewPager.layoutParams as CoordinatorLayout.LayoutParams).behavior = null
                                    viewPager.setTopPadding(dimen(R.dimen.default_medium_margin))
                                    fareDetailsAppBarLayout.visibility = View.GONE
                                    setTitle(getString(R.string.title_fare_details))
                                } else {
                                    (viewPager.layoutParams as CoordinatorLayout.LayoutParams).behavior = AppBarLayout.ScrollingViewBehavior()
                                    viewPager.setTopPadding(0)
                                    fareDetailsAppBarLayout.visibility = View.VISIBLE
                                    setTitle(getString(R.string.title_choose_fare_type))
                                    val fareOneName = it.first().fare.brandName()
                                    val fareTwoName = it[1].fare.brandName()
                                    fareTypeSelectionView.updateTitles(fareOneName, fareTwoName)
                                }
                            }.addTo(compositeDisposable)

                    viewModel.didRequestFairBearFilterObservable.observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                startActivity(FlightsActivity.fairBearFilter(this))
                            }.addTo(compositeDisposable)

                    viewModel.shouldOpenTripDetailsLinkObservable.observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                WebViewActivity.launch(this, it)
                            }.addTo(compositeDisposable)

                    viewModel.didTapFareRestrictionObservable.observeOn(AndroidSchedulers.mainThread()).subscribe {
                        val mixpanelEvent = MixpanelEvent.TAPPED_FARE_RESTRICTIONS.contextualize().apply {
                            put("restriction_type", it.tripDetailsFareRestrictionType.trackingProperty())
                            it.fairBearScreenType?.let {
                                put("fair_bear_screen", it)
                            }
                        }

                        track(mixpanelEvent)
                    }.addTo(compositeDisposable)

                    // switchMap follows only the newest selection's observableV2 stream, so
                    // updates from a fare that is no longer selected never reach the button.
                    viewModel.selectedItemObservable
                            .switchMap { it.observableV2() }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                // The listener is replaced on each emission, so a tap always uses
                                // the latest item; the trip is read from the controller at tap
                                // time.
                                fareDetailsCtaButton.setOnClickListener { _ ->

                                    val trip = it.tripController.selectedTrip.orNull
                                    attemptToMoveToBooking(trip, it.fare, it)
                                }
                                // Example: a single-fare trip shows only the total, while a
                                // multi-fare trip shows the total plus the selected fare's brand
                                // name.
                                val ctaButtonTitle = if (it.tripHasSingleFare) getString(R.string.fare_details_cta_button_single_fare_text, it.fare.totalAmount) else getString(R.string.fare_details_cta_button_multi_fare_text, it.fare.totalAmount, it.fare.brandName())
                                fareDetailsCtaButton.setText(ctaButtonTitle, hasUpdatedCtaButton, hasUpdatedCtaButton)

                                hasUpdatedCtaButton = true
                            }.addTo(compositeDisposable)

                    val fragmentManager = supportFragmentManager
                    fragmentManager.run {
                        // The adapter gets the activity's compositeDisposable, so any
                        // subscriptions it adds end with the activity.
                        val pagerAdapter = FareDetailsFragmentPagerAdapter(viewModel, fragmentManager, compositeDisposable)
                        viewPager.adapter = pagerAdapter
                    }

                    // filter plus take(1) runs the sideways peek animation once, the first time
                    // the list holds more than one fare, hinting that the pager can be swiped.
                    viewModel?.itemsObservable?.observeOn(AndroidSchedulers.mainThread())
                            ?.filter { p0 -> p0.size > 1 }?.take(1)?.subscribe {
                                viewPager.animateHorizontalScroll(resources.getDimension(R.dimen.fare_scroll_peek_offset), 400, 600, 1, 400)
                            }
                            ?.addTo(compositeDisposable)

                    // The selector is linked to the pager after its adapter has been set.
                    fareTypeSelectionView.updateViewPager(viewPager)
                }.addTo(compositeDisposable)

    }

    /**
     * Waits for the view model, pairs it with the first item of its item list and sends one
     * VIEWED_TRIP_SUMMARY event with the trip and that item.
     */
    override fun onFirstStart() {
        super.onFirstStart()

        // We only fire this once for each activity.
        viewModelObservable
                .take(1)
                .flatMap { model ->
                    model.itemsObservable.switchMap { it.firstOrNull().toObservable() }.map { model to it }
                }
                .take(1)
                .subscribe { (viewModel, itemValue) ->
                    val mixpanelEvent = MixpanelEvent.VIEWED_TRIP_SUMMARY.contextualize()
                            .appendTrackingArgs(viewModel.getTrip())
                            .appendTrackingArgs(itemValue)
                            .apply {
                                // fair_bear_screen is added only when the item has a screen type.
                                itemValue.fairBearScreenType?.let {
                                    put("fair_bear_screen", it)
                                }
                            }
                    track(mixpanelEvent)
                }.addTo(compositeDisposable)
    }

    /**
     * Called from the CTA tap, from the login-complete waiter and from the retry dialog, so the
     * forward-tracking entries and the CHECKOUT event are recorded again on each attempt.
     */
    fun attemptToMoveToBooking(trip: Trip?, fare: Solutions.Fare?, selectedItem: FareDetailItem) {
        // A missing trip or fare is logged and the tap does nothing else; the user gets no
        // message.
        if (trip == null || fare == null) {
            _logger.e("Handled runtime exception", RuntimeException("Cannot move to booking flow when trip or fare is null."))
            return
        }

        // Each entry is stored under this screen's uuid and its parent's uuid with its own key, so
        // the three entries below do not replace one another.
        ForwardTrackingStore.addForwardTrackingInfo(uuid,
                parentUuid.orNull,
                "com.eldevan.mountainview.activities.BASIC_FARE",
                BasicFareTrackingParcel(fare.isBasicOrLcc))

        ForwardTrackingStore.addForwardTrackingInfo(uuid,
                parentUuid.orNull,
                "com.eldevan.mountainview.activities.BASIC_ECONOMY_UPGRADES_FARE", fare.asEventTrackable())

        // The fare-option entry is added only when the item has a tracking fare option.
        selectedItem.trackingFareOption?.let {
            ForwardTrackingStore.addForwardTrackingInfo(uuid,
                    parentUuid.orNull,
                    "com.eldevan.mountainview.activities.BASIC_ECONOMY_UPGRADES_FARE_OPTION", it.asEventTrackable())
        }

        track(MixpanelEvent.CHECKOUT.contextualize()
                .appendTrackingArgs(selectedItem.fareOption)
                .appendTrackingArgs(fare)
        )

        // The body runs only when the app state Option holds a value.
        AppState.instance().forEach {
            // With an empty access token the login flow opens and booking is retried once login
            // completes.
            if(it.credentialStoreV2.fetchAccessToken().isEmpty) {
                // Dropping the earlier waiter keeps repeated taps from starting booking more than
                // once after a single login.
                loginSubscription?.unsubscribe()
                // take(1) re-runs the attempt only for the first completed login.
                loginSubscription = UserStore.getOnCompleteLoginObservable().take(1)
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe { attemptToMoveToBooking(trip, fare, selectedItem)}
                startActivity(LoginOnboardingActivity.intent(this, LoginOnboardingActivity.OnboardingType.BookingOnboarding, LoginContext.Source.Booking, null))
            } else {
                // A fresh token is fetched before loading passengers. On failure, the retry dialog
                // runs the whole method again. On success, booking opens with the loaded people.
                // The error is answered by that dialog, so the subscriber ignores it.
                loadIndicator.doIndicateLoading(
                        it.credentialStoreV2.fetchUpToDateAccessToken()
                                .flatMap { token -> NewarkService.getService().fetchPassengers(token) }
                                .map {
                                    it.people
                                }.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnError {
                                    BunnyModalDialog.buildDefaultRetryDialog(this, MixpanelEvent.MODAL_ALERT.contextualize()
                                            .appendTrackingArgs(AppAlertTrackable("ServerError", "Fetch Travelers")) as ContextualEventShell
                                    ) { attemptToMoveToBooking(trip, fare, selectedItem) }.show()
                                }
                                .doOnNext {
                                    goToBookingFlow(this, trip, it, fare)
                                }
                ).subscribe({ }, { })
            }
        }
    }

    fun goToBookingFlow(context: HopperAppCompatActivity, trip: Trip, people: List<Person>, fare: Solutions.Fare) {
        // The traveler picker takes the people under PassengersKey; it reads the trip and fare
        // from the booking scope.
        context.startActivity(Intent(context, SelectPassengerActivity::class.java).putExtra(SelectPassengerActivity.PassengersKey, Parcels.wrap(people)))
    }

    /**
     * Adds the trip to every event of this screen once the view model exists.
     */
    override fun getActivityWideTrackingArguments(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper =
            super.getActivityWideTrackingArguments(wrapper)
                    .appendTrackingArgs(viewModel?.getTrip())

    override fun onDestroy() {
        // Cancels the login waiter so that finishing login after this screen is gone does not
        // start booking from it.
        loginSubscription?.unsubscribe()
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Sent after super handles the back press and carries screenshot properties.
        track(MixpanelEvent.BACK_BUTTON.contextualize(screenshotProperties))
    }

    override val screenName = "Fare Details"

    @Parcel
    class BasicFareTrackingParcel @ParcelConstructor constructor(
            private val isBasicFare: Boolean
    ) : Trackable {
        override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
            props.put("basicFare", isBasicFare)
            return props
        }
    }

}
