/*
 * Shows one flight slice for confirmation and turns the effects emitted by the injected view model
 * into tracking calls, navigation and dialogs. The companion intent builder writes mode, fare ids
 * and an optional price-freeze link as extras, and the lazy properties read them back under the
 * same keys, so both sides must agree. consume routes each Effect; a confirmation goes through
 * confirmSliceSelected, which notifies the coordinator and closes the screen for non-final slices.
 * One CompositeDisposable is shared with banner taps and disposed in onDestroy.
 */
package com.eldevan.mountainview.air.confirmation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.api.PriceFreezeOfferEntryLink
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.SlicePart
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.FareSelection
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.pricefreeze.flightListPriceFreeze.FlightListPriceFreezeCoordinator
import com.eldevan.air.search.confirmation.Effect
import com.eldevan.air.search.confirmation.SliceConfirmationViewModel
import com.eldevan.air.search.confirmation.State
import com.eldevan.air.search.mixedfarebanner.MixedCabinBannerTracker
import com.eldevan.air.vi.VirtualInterlineTracker
import com.eldevan.air.vi.exclusivefares.ExclusiveFaresFlightsCoordinator
import com.eldevan.air.vi.views.SelfTransferTakeover
import com.eldevan.androidktx.mapNotNull
import com.eldevan.browser.BrowserCoordinator
import com.eldevan.hopper_ui.views.banners.BannersCoordinator
import com.eldevan.hopper_ui.views.banners.BannersTracker
import com.eldevan.hopper_ui.views.banners.BannersViewModel
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.pricefreeze.FlightListPriceFreezeTracker
import com.eldevan.mountainview.air.shop.shopBannersQualifier
import com.eldevan.mountainview.flight.search.SliceConfirmationCoordinator
import com.eldevan.mountainview.models.onBannerViewTapped
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.tracking.components.NamedScreen
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.parameter.parametersOf

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class SliceConfirmationActivity: com.eldevan.air.search.confirmation.SliceConfirmationActivity<PickableSlice>(), NamedScreen {

    private val coordinator: SliceConfirmationCoordinator by injectScoped()
    private val browserCoordinator: BrowserCoordinator by injectScoped()
    private val flightListPriceFreezeCoordinator: FlightListPriceFreezeCoordinator by injectScoped()
    private val flightListPriceFreezeTracker: FlightListPriceFreezeTracker by injectScoped()
    override val viewModel: SliceConfirmationViewModel<PickableSlice> by injectScoped()
    /**
     * The banners view model is resolved with the shop banners qualifier as a parameter.
     */
    override val bannersViewModel: BannersViewModel by injectScoped<BannersViewModel> { parametersOf(shopBannersQualifier) }
    override val bannersCoordinator: BannersCoordinator by injectScoped()
    override val bannersTracker: BannersTracker by injectScoped()
    private val tracker: SliceConfirmationTracker by injectScoped()
    private val mixedCabinBannerTracker: MixedCabinBannerTracker by injectScoped()
    private val exclusiveFaresFlightsCoordinator: ExclusiveFaresFlightsCoordinator by injectScoped()
    override val logger: Logger by injectScoped()
    private val virtualInterlineTracker: VirtualInterlineTracker by injectScoped()
    /**
     * Passed to banner-tap handling in consume, and disposed in onDestroy so those subscriptions
     * end with the screen.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Null when the launching intent had no link, since intent() only adds this extra when a link
     * is given.
     */
    val priceFreezeOfferEntryLink: PriceFreezeOfferEntryLink? by lazy {
        intent.extras?.getParcelable(PRICE_FREEZE_OFFER_LINK)
    }

    /**
     * The safe cast yields null when the extra is missing or is not a Mode, and a null mode falls
     * into the outbound branch of fareSelection.
     */
    val mode: Mode? by lazy {
        intent.extras?.getSerializable(EXTRA_MODE) as? Mode
    }

    /**
     * Built on first access, so missing ids throw only then. Example: INBOUND_CONFIRMATION with
     * fare "A" and outbound "B" gives InboundFareSelection(A, B), while OUTBOUND_DETAILS or a null
     * mode with fare "A" gives OutboundFareSelection(A).
     */
    val fareSelection: FareSelection by lazy {
        val fareId = fareId ?: throw IllegalArgumentException("The fareId cannot be null")
        if (mode == Mode.INBOUND_CONFIRMATION) {
            val outboundFareId = outboundFareId ?: throw IllegalArgumentException(
                    "The outboundFareId cannot be null for an INBOUND_CONFIRMATION"
            )
            FareSelection.InboundFareSelection(fareId, outboundFareId)

        } else {
            FareSelection.OutboundFareSelection(fareId)
        }
    }

    override val screenName = "Flight Slice"

    /**
     * Null when the extra is absent; otherwise the stored string is wrapped in Fare.Id.
     */
    val fareId: Fare.Id? by lazy {
        intent.extras?.getString(EXTRA_FARE_ID)?.let(Fare::Id)
    }

    /**
     * intent() stores null here for outbound modes, so this is usually null unless mode is
     * INBOUND_CONFIRMATION.
     */
    val outboundFareId: Fare.Id? by lazy {
        intent.extras?.getString(EXTRA_OUTBOUND_FARE_ID)?.let(Fare::Id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // finish() only asks for the screen to close; super.onCreate has already run and this
        // method simply returns.
        if (isScopeInvalid()) {
            finish()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // mapNotNull drops every non-Loaded state and every Loaded state whose topBanner is null,
        // so only real banners reach the binding.
        bindings.setTopBanner(
            viewModel.state.mapNotNull { (it as? State.Loaded)?.topBanner }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes after the superclass teardown, ending any banner-tap subscriptions.
        compositeDisposable.dispose()
    }

    /**
     * with(effect) makes the effect the receiver, which is why the activity itself has to be named
     * as this@SliceConfirmationActivity below.
     */
    override fun consume(effect: Effect<out PickableSlice>): Unit = with(effect) {
        when (this) {
            is Effect.ConfirmationSelected -> {
                tracker.trackSliceConfirmation(this.sliceDirection, this.trackingProperties)
                // confirmationData is cast to PickableSlice, the type argument this activity gives
                // its base class.
                @Suppress("UNCHECKED_CAST")
                confirmSliceSelected(this.sliceDirection, this.confirmationData as PickableSlice)
            }
            is Effect.HeaderLinkClicked -> {
                tracker.trackMoreInfoUrl(this.url)
                browserCoordinator.openLinkInFramedWebView(this.url)
            }
            is Effect.FareBrandTapped -> {
                // Fare brand taps use the same track-then-open-in-framed-web-view path as header
                // links.
                tracker.trackMoreInfoUrl(this.url)
                browserCoordinator.openLinkInFramedWebView(this.url)
            }
            is Effect.HeaderBannerTapped -> {
                this.banner.onBannerViewTapped(this@SliceConfirmationActivity, screenName, compositeDisposable)
            }
            is Effect.SelfTransferLinkClicked -> {
                SelfTransferTakeover(
                    this@SliceConfirmationActivity,
                    this.sliceDirection,
                    this.callback
                ).show()
            }
            is Effect.ShowExclusiveFares -> {
                virtualInterlineTracker.nonVISliceOptionTapped()
                // The screen closes before the exclusive fares flow is shown.
                finish()
                exclusiveFaresFlightsCoordinator.showExclusiveFares()
            }
            is Effect.OnStart -> {
                // intentionally empty
            }
            // Matched without "is" because this effect is a single object; the tracker receives
            // null as its argument.
            Effect.ViewedMixedBannerTakeover -> mixedCabinBannerTracker.trackMixedFareBannerViewed(null)
            is Effect.FreezeFlightClicked -> {
                // One-way is decided by the slice part type alone and is passed to the tracker
                // with the fare brand name.
                val isOneWay = this.slicePart is SlicePart.OneWay
                flightListPriceFreezeTracker.trackConfirmedSlicePriceFreeze(
                    this.priceFreezeOfferEntryLink.trackingProperties,
                    this.fareBrandName,
                    isOneWay
                )
                // Tracking is done before the coordinator opens the price-freeze link.
                flightListPriceFreezeCoordinator.openSliceConfirmedLink(this.priceFreezeOfferEntryLink)
            }
            is Effect.ViewedFreezeSliceConfirmation -> {
                flightListPriceFreezeTracker.trackViewedSlicePriceFreeze(
                    this.trackingProperties,
                    this.fareBrandName,
                    this.isOneWay
                )
            }
        }
    }

    private fun confirmSliceSelected(
        sliceDirection: SliceDirection,
        pickableSlice: PickableSlice
    ) {
        logger.d("confirming slice for ${sliceDirection.name}")
        coordinator.sliceConfirmed(sliceDirection, pickableSlice)

        // Only a non-final slice returns RESULT_OK to the caller and closes; for the final slice
        // the activity stays open after the coordinator call.
        if (!pickableSlice.isFinalTripSlice) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * In this class only INBOUND_CONFIRMATION changes behaviour, by requiring an outbound fare id;
     * the other two values both lead to an outbound selection.
     */
    enum class Mode {
        INBOUND_CONFIRMATION,
        OUTBOUND_CONFIRMATION,
        OUTBOUND_DETAILS
    }

    companion object {
        /**
         * These keys are shared by intent() and the lazy readers above; renaming one side alone
         * makes the read return null.
         */
        private const val PRICE_FREEZE_OFFER_LINK = "PRICE_FREEZE_OFFER_LINK"
        private const val EXTRA_MODE = "EXTRA_MODE"
        private const val EXTRA_FARE_ID = "EXTRA_FARE_ID"
        private const val EXTRA_OUTBOUND_FARE_ID = "EXTRA_OUTBOUND_FARE_ID"

        fun intent (
            context: Context,
            mode: Mode,
            fareId: Fare.Id,
            outboundFareId: Fare.Id?,
            link: PriceFreezeOfferEntryLink? = null
        ): Intent {
            // Enforces at launch the same rule that fareSelection enforces on first access, so a
            // bad inbound intent fails where it is built.
            if (mode == Mode.INBOUND_CONFIRMATION && outboundFareId == null) {
                throw IllegalStateException("The outboundFareId cannot be null for an INBOUND_CONFIRMATION")
            }
            return Intent(context, SliceConfirmationActivity::class.java)
                    .putExtra(EXTRA_MODE, mode)
                    .putExtra(EXTRA_FARE_ID, fareId.value)
                    .putExtra(EXTRA_OUTBOUND_FARE_ID, outboundFareId?.value)
                    .apply {
                        // The link extra is added only when a link is given; otherwise
                        // priceFreezeOfferEntryLink reads back as null.
                        link?.let {
                            putExtra(PRICE_FREEZE_OFFER_LINK, link)
                        }
                    }
        }
    }
}
