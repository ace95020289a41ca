/*
 * Base activity for the review-details booking screen. onCreate unpacks the payment method and
 * price quote from intent extras, and lazily injected collaborators serve both this class and
 * helper classes such as the link opener and banner action. A back press takes one of three
 * routes: default handling when a remote-UI fragment is on top, a confirmation popup chosen by
 * booking experiments, or the review-details coordinator. updateSwipeGradient ties a loading
 * overlay's opacity and the status-bar color to a swipe progress value, so loadingPreview must be
 * assigned before it runs.
 */
package com.eldevan.mountainview.booking.reviewdetails

import android.animation.ArgbEvaluator
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager

import com.eldevan.air.search.BookingExperimentsManager
import com.eldevan.air.search.FlightsBackMenuCoordinator
import com.eldevan.air.search.back.FlightsSearchBackFragment
import com.eldevan.air.search.flights.utils.BackToFlightListAction
import com.eldevan.air.search.flights.utils.RestartFlowAction
import com.eldevan.air.views.debug.AirDebugPanelStarter
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.activities.ForwardTrackingAppCompatActivity
import com.eldevan.mountainview.air.book.ReviewBookingDetailsCoordinator
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteData
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.hoppertrees.Tracker
import com.eldevan.navigation.ScopedInjectionInterop
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.views.activity.BaseRemoteUIFragment
import com.eldevan.tracking.components.NamedScreen

import org.koin.java.KoinJavaComponent
import org.parceler.Parcels
import java.io.Serializable

/**
 * The back handling here reads priceQuoteData, so it must only run after onCreate has assigned it.
 */
// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
open class ReviewDetailsBaseActivity : ForwardTrackingAppCompatActivity(), NamedScreen {

    final override val screenName: String
        get() = "Review Details"

    final override val transitionStyle: TransitionStyle
        get() = TransitionStyle.Push

    /**
     * Filled in onCreate from the "paymentMethod" extra.
     */
    var paymentMethod: PaymentMethod? = null
    /**
     * Read only by updateSwipeGradient; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadingPreview: FrameLayout
    /**
     * Assigned in onCreate; shouldBindPriceFreezeEntryView and onBackPressed both read it.
     */
    lateinit var priceQuoteData: PriceQuoteData

    /**
     * Used by onBackPressed when no popup experiment applies.
     */
    val reviewDetailsCoordinator: Lazy<ReviewBookingDetailsCoordinator> =
        ScopedInjectionInterop.unsafeInjectScoped(
            this, ReviewBookingDetailsCoordinator::class.java
        )
    /**
     * Shared by the restart and back-to-flight-list actions handed to the back popup.
     */
    val backFlowCoordinator: Lazy<FlightsBackMenuCoordinator> =
        ScopedInjectionInterop.unsafeInjectScoped(
            this, FlightsBackMenuCoordinator::class.java
        )
    /**
     * Public so that ReviewDetailsLinkOpener can open links through it.
     */
    val browserNavigatorLazy: Lazy<BrowserNavigator> =
        ScopedInjectionInterop.unsafeInjectScoped(this, BrowserNavigator::class.java)
    val reviewDetailsTracker: Lazy<ReviewDetailsTracker> =
        ScopedInjectionInterop.unsafeInjectScoped(
            this, ReviewDetailsTracker::class.java
        )
    /**
     * Fetched from Koin when the activity is constructed, unlike the lazy fields; onCreate and
     * onKeyDown use it.
     */
    val airDebugPanelStarter: AirDebugPanelStarter = KoinJavaComponent.get(AirDebugPanelStarter::class.java)
    val hopperTreesTracker: Lazy<Tracker> = ScopedInjectionInterop.unsafeInjectScoped(this, Tracker::class.java)
    val bookingExperimentManager: Lazy<BookingExperimentsManager> =
        ScopedInjectionInterop.unsafeInjectScoped(this, BookingExperimentsManager::class.java)

    /**
     * True only when no passenger group has a frozen price and the trip is not multi-city.
     * Example: two groups, one with frozenPrice set, gives false. An empty group list counts as no
     * frozen price.
     */
    fun shouldBindPriceFreezeEntryView(): Boolean =
        !priceQuoteData.itinerary.itineraryPricing.pricing.groupedPassengerPricing
            .any { it.frozenPrice != null } &&
                !priceQuoteData.itinerary.isMultiCity

    /**
     * Blends the status bar from its current color toward semi_transparent_coral by progress,
     * while showing the overlay at that opacity. Example: 0.5 gives a half-opaque overlay and a
     * color halfway between the two.
     */
    fun updateSwipeGradient(progress: Float) {
        val topColor = window.statusBarColor
        val bottomColor = ResourcesCompat.getColor(resources, R.color.semi_transparent_coral, null)
        // Exactly 0 hides the overlay; any other value shows it with alpha equal to progress.
        if (progress != 0f) {
            loadingPreview.alpha = progress
            loadingPreview.setVisibility(View.VISIBLE)
        } else {
            loadingPreview.setVisibility(View.GONE)
        }
        // Android ignores setStatusBarColor while FLAG_TRANSLUCENT_STATUS is set, so the flag is
        // cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // ArgbEvaluator returns an Object, hence the cast to Int.
        window.setStatusBarColor(ArgbEvaluator().evaluate(progress, topColor, bottomColor) as Int)
    }

    final override fun onBackPressed() {
        // Nullable; later checks treat null as not cancellable.
        val isCancelable = priceQuoteData.itinerary.is24HourCancellable
        val fm: FragmentManager = getSupportFragmentManager()
        val fragments = fm.fragments
        val fragmentCount: Int = fragments.size
        // A remote UI fragment on top keeps the default back handling.
        if (fragmentCount > 0
            && fragments[fragmentCount - 1] is BaseRemoteUIFragment
        ) {
            super.onBackPressed()
            return
        }
        // The 24-hour popup needs both its experiment flag and a cancellable itinerary. Example:
        // flag on but the value is null or false gives false.
        val showPopup24H =
            (bookingExperimentManager.value.backButtonGet24hPopup && isCancelable == true)
        val showPopupNC = bookingExperimentManager.value.backButtonGetConfirmPopup

        // If either popup applies, the dialog decides the next step; otherwise the coordinator
        // handles back directly.
        if (showPopup24H || showPopupNC) {
            showBackPopupIfNecessary(isCancelable ?: false)
        } else {
            reviewDetailsCoordinator.value.onReviewDetailsBackPressed()
        }
    }

    private fun showBackPopupIfNecessary(is24HourCancellable: Boolean) {
        val coordinator = backFlowCoordinator.value
        val bexManager = bookingExperimentManager.value
        with(bexManager) {
            val onBack = BackPopupAction(this@ReviewDetailsBaseActivity)
            // VOID takes priority over STANDARD. Example: both flags on with a cancellable trip
            // gives VOID; the same flags with a non-cancellable trip give STANDARD.
            val showPopupType = when {
                backButtonGet24hPopup && is24HourCancellable -> FlightsSearchBackFragment.BackMessageType.VOID
                backButtonGetConfirmPopup -> FlightsSearchBackFragment.BackMessageType.STANDARD
                else -> null
            }

            // The restart actions are built before the null check and wrap the same back-flow
            // coordinator.
            val onRestart = RestartFlowAction(coordinator)
            val onRestartAtFlights = BackToFlightListAction(coordinator)
            // With no matching type, no dialog is shown and the back press has no further effect.
            val popupType = showPopupType ?: return

            // The bundle keys form the contract with FlightsSearchBackFragment. Each action is
            // cast to Serializable, which throws ClassCastException if its type is not
            // Serializable.
            FlightsSearchBackFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("TYPE", popupType)
                    putBoolean("CHANGE_FLIGHT_BUTTON", true)
                    putSerializable("ON_BACK", onBack as Serializable)
                    putSerializable("ON_RESTART", onRestart as Serializable)
                    putSerializable("ON_RESTART_AT_FLIGHTS", onRestartAtFlights as Serializable)
                    putString("SCREEN", "Review Details")
                }
            }.show(supportFragmentManager, "AirBackButtonFlowFragmentReviewDetails")
        }
    }

    /**
     * The shake listener is registered before the scope check. An invalid scope finishes the
     * activity and returns early, which leaves priceQuoteData unassigned.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        airDebugPanelStarter.registerShakeListener(this, lifecycle)
        if (isScopeInvalid()) {
            finish()
            return
        }
        // When the extra is absent, orNull hands null to Parcels.unwrap.
        paymentMethod = Parcels.unwrap<PaymentMethod>(
            getExtras()
                .map { it.getParcelable<Parcelable>("paymentMethod") }
                .orNull
        )
        priceQuoteData = Parcels.unwrap<PriceQuoteData>(
            getExtras()
                .map { it.getParcelable<Parcelable>("priceQuoteData") }
                .orNull
        )

        // The check runs after both fields are assigned and aborts creation when "contextIdKey" is
        // missing.
        if (intent.getStringExtra("contextIdKey") == null) {
            throw IllegalStateException("ContextIdKey is required")
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Disposes subscriptions held in compositeDisposable, which ReviewDetailsTopBannerAction
        // also passes on for banner taps.
        compositeDisposable.dispose()
    }

    final override fun onFirstStart() {
        // Reports the review-details view through the tracker.
        reviewDetailsTracker.value.trackViewedReviewDetails()
    }

    final override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Every key event is passed to the debug panel starter, and super's return value is
        // returned unchanged.
        airDebugPanelStarter.onKeyDown(this)
        return super.onKeyDown(keyCode, event)
    }
}
