/*
 * Shows the flight booking review screen by hosting a data-bound layout inside a Compose screen
 * that also owns a modal bottom sheet. In onCreate, three LiveData streams (the review state, a
 * mapped flow state and the price-freeze state) are observed as Compose state. The layout factory
 * binds the fixed itinerary data once, and the update block re-applies the changing state on each
 * recomposition. One-off effects from the review view model drive payment navigation, purchase,
 * tracking calls and the sheet's show and hide. Every remote UI navigation call is forwarded to
 * one delegate, which the init block wires to this activity.
 */
package com.eldevan.mountainview.booking.reviewdetails

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.map
import com.eldevan.air.book.views.compose.ReviewDetailsScreen
import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryViewModel
import com.eldevan.compose.extensions.observeAsDisposableEffect
import com.eldevan.compose.modifier.fillMaxSize
import com.eldevan.databinding.Bindings
import com.eldevan.help.vip.VipSupportTracker
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.logger.Logger
import com.eldevan.mountainview.AppState
import com.eldevan.mountainview.activities.routefunnel.sliceselection.FlightDetailsActivity
import com.eldevan.mountainview.air.book.steps.bookingStepModalTrackerQualifier
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsManagerModels.ReviewDetailsAncillaryType
import com.eldevan.mountainview.air.book.steps.purchase.VipSupportPurchaseParams
import com.eldevan.mountainview.air.booking.CountdownSetupDelegate
import com.eldevan.mountainview.booking.paymentmethods.SelectPaymentMethodActivity
import com.eldevan.mountainview.booking.paymentupc.AirPaymentUpcActivity
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.databinding.BookingActivityReviewDetailsBinding
import com.eldevan.mountainview.hoppertrees.Tracker
import com.eldevan.mountainview.extensions.toV1Observable
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.tracking.modal.ModalAlertTracker
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.views.Behaviors
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.configureEntryPointLegacy
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import com.eldevan.tracking.components.screenshotProperties
import hu.akarnokd.rxjava.interop.RxJavaInterop
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import rx.android.schedulers.AndroidSchedulers

@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class ReviewDetailsActivity : ReviewDetailsBaseActivity(), RemoteUINavigation {

    /**
     * Receives every RemoteUINavigation call below. It is declared above the init block, and
     * property initializers run in declaration order, so it already exists when init calls
     * initialize; moving it below init would leave it null at that point.
     */
    private val navigationDelegate = EntryPointRemoteUINavigationDelegate()

    val viewModel by unsafeInjectScoped<ReviewDetailsViewModel>()

    val priceFreezeViewModel by unsafeInjectScoped<PriceFreezeEntryViewModel>()

    val flowCoordinatorStarter: FlowCoordinatorStarter by inject()

    /**
     * Lazy, so the coordinator is started only on first access. That happens in the layout's
     * update block once flowState is non-null, so a screen that never gets a flow state never
     * starts one. It starts with this activity, a null second argument, a no-op publish handler,
     * an empty analytics context and an overlay shown on submit.
     */
    val flowCoordinator: FlowCoordinator by lazy {
        flowCoordinatorStarter.start(
            this,
            null,
            NoOpPublishStateHandler,
            AnalyticsContext.Companion.empty,
            loadingConfiguration = LoadingConfiguration.SHOW_OVERLAY_ON_SUBMIT,
        )
    }

    val specializedRegistry: SpecializedRegistry by inject()

    /**
     * Forwards each swipe progress value to updateSwipeGradient. The StartPurchase effect resets
     * the same gradient with 0f.
     */
    val swipeProgressListener: (Float) -> Unit = DSL@{
        updateSwipeGradient(it)
    }

    val modalAlertTracker: ModalAlertTracker by unsafeInjectScoped(bookingStepModalTrackerQualifier)

    /**
     * Runs during construction, before onCreate, so the navigation delegate is bound to this
     * activity and logger before any flow can push or present.
     */
    init {
        initialize(this, logger)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Finishing and returning before setContent keeps the scoped view models from being read
        // once their scope is no longer valid.
        if (isScopeInvalid()) {
            finish()
            return
        }

        setContent {
            // Starts hidden, and skipHalfExpanded makes show() go straight to full expansion
            // instead of stopping half open.
            val modalBottomSheetState = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                skipHalfExpanded = true,
            )
            // Alias for the activity. The effect observer below uses it as its owner.
            val activity = this
            // observe the liveObject in the lifecycle scope
            val state by viewModel.state.observeAsState()
            // A second stream derived from the same review state. While it is null, the remote UI
            // entry point is left untouched in the update block.
            val flowState by viewModel.state.map(ReviewDetailsActivityOnCreate1Flow2).observeAsState()
            val pfeState by priceFreezeViewModel.state.observeAsState()
            // The takeover stays null until the state and its vipRowItem are both present.
            ReviewDetailsScreen(
                takeover = state?.vipRowItem?.takeover,
                onBackPressed = ReviewDetailsActivityOnCreate11(
                    activity,
                ),
                sheetState = modalBottomSheetState,
                content = {
                    DataBindingAndroidView<BookingActivityReviewDetailsBinding>(
                        factory = { inflater, parent, attachToParent ->
                            BookingActivityReviewDetailsBinding.inflate(inflater, parent, attachToParent).apply {
                                // Runs once, when the view is inflated, so only itinerary data
                                // that does not change with the review state is bound here.
                                tripSummaryView.bind(
                                    priceQuoteData.itinerary,
                                    FlightDetailsActivity.intent(this@ReviewDetailsActivity, priceQuoteData.itinerary, TransitionStyle.Modal),
                                    this@ReviewDetailsActivity,
                                    false,
                                    compositeDisposable,
                                )
                                val itinerary = priceQuoteData.itinerary
                                // The saved-items stream is converted to a v1 observable to join
                                // the AppState chain, then back to a v2 disposable so
                                // compositeDisposable can own it. Each emission reaches
                                // ReviewDetailsTripDetailsAction on the main thread, together with
                                // the itinerary and this binding.
                                compositeDisposable.add(RxJavaInterop.toV2Disposable(AppState.instance()
                                    .flatMap { it.taggedSavedItems.airDataObservable.toV1Observable() }
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        ReviewDetailsTripDetailsAction(this@ReviewDetailsActivity, itinerary, this),
                                    )))
                                passengersDetailView.bind(
                                    priceQuoteData.itinerary.itineraryPricing.pricing.pricingByPassenger,
                                    true,
                                )
                                // Option.of wraps a possibly null banner, so the action runs only
                                // when the itinerary has one.
                                Option.of(priceQuoteData.itinerary.banner).foreach(
                                    ReviewDetailsTopBannerAction(this@ReviewDetailsActivity, this),
                                )
                                // Comparing with true treats a null flag as false, so the banner
                                // is hidden when the cancellability is unknown.
                                voidableBanner.isVisible = priceQuoteData.itinerary.is24HourCancellable == true
                                val priceFreezeItinerary = priceQuoteData.itinerary
                                // Without price-freeze info, the breakdown view never gets
                                // content.
                                if (priceFreezeItinerary.priceFreezeInfo != null) {
                                    priceFreezePriceBreakDownComposeView.setContent {
                                        ReviewDetailsActivityPriceFreezeBreakDownComposeView1(
                                            this@ReviewDetailsActivity,
                                            priceFreezeItinerary,
                                        )()
                                    }
                                }
                                loadingPreview = runningBunnyPreview
                                // The instance is not stored, so its work on countdownContainer is
                                // done while it is being constructed. The activity is passed in
                                // two roles.
                                CountdownSetupDelegate(
                                    this@ReviewDetailsActivity,
                                    this@ReviewDetailsActivity,
                                    modalAlertTracker,
                                    countdownContainer,
                                )
                            }
                        },
                        modifier = Modifier.fillMaxSize(),
                        update = { it.run DSL@{
                            // Called on every update, even with a null state before the first
                            // emission.
                            setState(state)
                            // Content is replaced on each update, so the VIP row always shows the
                            // latest vipRowItem, including null.
                            vipRowItem.setContent {
                                ReviewDetailsActivityBindVipRowItem1(state?.vipRowItem)()
                            }
                            // This repeats on every update while flowState is non-null: the entry
                            // point is made visible, the new state is merged, and the entry point
                            // is configured again.
                            flowState?.let {
                                reviewDetailsEntryPoint.isVisible = true
                                flowCoordinator.merge(it)
                                flowCoordinator.configureEntryPointLegacy(
                                    "reviewDetailsBelowPriceDetails",
                                    reviewDetailsEntryPoint,
                                    8,
                                    specializedRegistry,
                                )
                            }
                            // Uses the same check as onPostCreate, so the price-freeze state is
                            // applied only when its effects are also being observed.
                            if (shouldBindPriceFreezeEntryView()) {
                                setPriceFreezeState(pfeState)
                            }
                            // With a null state, none of the rows below change and they keep their
                            // last values.
                            state?.let {
                                // The total container opens the pricing detail only for
                                // itineraries without a price freeze. Price-frozen ones get the
                                // breakdown view instead.
                                if (priceQuoteData.itinerary.priceFreezeInfo == null) {
                                    Behaviors.onClick(reviewTotalContainer)
                                        .subscribe { reviewDetailsCoordinator.value.showPricingDetail() }
                                }

                                val viewState = it
                                // For example, if the pricing kinds hold only VipSupport, the VIP
                                // row is shown and the tip row is hidden.
                                tipIncluded.isVisible = viewState.pricing.kinds.contains(
                                    ReviewDetailsAncillaryType.Tip,
                                )
                                vipSupportIncluded.isVisible = viewState.pricing.kinds.contains(
                                    ReviewDetailsAncillaryType.VipSupport,
                                )
                                // Shown when at least one ancillary has a type other than Other.
                                // An empty map makes any return false, so the row is hidden.
                                protectionIncluded.isVisible = viewState.ancillaries.values.any {
                                    it.ancillaryType != com.eldevan.air.models.protection.AncillaryType.Other
                                }
                                paymentAmount.text = viewState.amountFormatted
                                // The outer label reads the activity's selected payment method.
                                // The DSL label reaches the binding's view with the same name.
                                // When no method is selected, the row is hidden.
                                this@ReviewDetailsActivity.paymentMethod?.let { paymentMethod ->
                                    this@DSL.paymentMethod.isVisible = true
                                    this@DSL.paymentMethod.text = getString(
                                        R.string.on_payment_method,
                                        getString(paymentMethod.getType().displayNameId),
                                        paymentMethod.getPartialNumber(),
                                    )
                                } ?: run {
                                    paymentMethod.isVisible = false
                                }
                            }
                        } },
                    )
                },
            )
            // Effects are consumed through a disposable effect tied to the activity. The scope it
            // supplies is used to launch the sheet's suspending show and hide calls.
            viewModel.effect.observeAsDisposableEffect(activity) { effect, scope ->
                when (effect) {
                    is Effect.ContinueToUpc -> {
                        // The routes text is resolved through Bindings against this activity, and
                        // the dates are formatted into one short label from departure and return.
                        // The rest of the effect's values are passed through unchanged, with the
                        // purchase params as a separate argument.
                        reviewDetailsCoordinator.value.onContinueToPaymentUPC(
                            AirPaymentUpcActivity.Args(
                                Bindings.resolve(effect.routesText, this@ReviewDetailsActivity).toString(),
                                TimeFormatter(this@ReviewDetailsActivity).datesShortLabel(
                                    effect.departureDate,
                                    effect.returnDate,
                                ),
                                effect.userPriceFormatted,
                                effect.posPriceFormatted,
                                effect.posPrice,
                                effect.posCurrency,
                                effect.installmentStoreRequestInfo,
                                effect.supportedCreditCardBrands,
                                effect.paymentBannerText,
                                effect.hideAPMs,
                            ),
                            effect.purchaseParams,
                        )
                    }

                    is Effect.StartPurchase -> {
                        // The gradient is reset to zero before the purchase begins. A payment
                        // method must be selected by this point, because the !! throws when it is
                        // null.
                        updateSwipeGradient(0f)
                        reviewDetailsCoordinator.value.onSwipeToCompletePurchase(
                            paymentMethod!!,
                            VipSupportPurchaseParams(
                                effect.vipSupportChoiceDescriptor,
                                effect.vipSupportTrackingProperties,
                            ),
                            effect.nearbyDate,
                        )
                    }

                    is Effect.ShowVipRowItem -> {
                        reviewDetailsTracker.value.vipSupportShownOnReviewDetails()
                    }

                    is Effect.SwipeToPayButtonDisplayed -> {
                        reviewDetailsTracker.value.trackViewedReviewDetailsSwipe()
                    }

                    is Effect.ScrolledToBottom -> {
                        reviewDetailsTracker.value.trackScrolledView()
                    }

                    is Effect.ShowSignificantPriceChange -> {
                        // The price change is wrapped in an Option. The modal's subscriptions go
                        // to the activity's compositeDisposable, so they end with it.
                        val priceChange = Option.of(effect.priceChange)
                        val properties = screenshotProperties
                        SelectPaymentMethodActivity.showPriceChangeModal(
                            this@ReviewDetailsActivity,
                            priceChange,
                            properties,
                            this@ReviewDetailsActivity.compositeDisposable,
                        )
                    }

                    is Effect.TappedLink -> browserNavigatorLazy.value.openLinkInFramedWebView(effect.link)

                    is Effect.ShowHopperTreesInformation -> {
                        // The cell click is recorded as Air from the review-and-pay origin before
                        // the link opens in a frameless web view, unlike TappedLink, which uses a
                        // framed one.
                        hopperTreesTracker.value.hopperTreeCellClicked(
                            Tracker.FeatureType.Air,
                            Tracker.Origin.AirReviewAndPay,
                            null,
                        )

                        browserNavigatorLazy.value.openLinkInFramelessWebView(effect.link)
                    }

                    is Effect.ShowTakeover -> {
                        // Tracking happens at once, but the sheet animation is launched in the
                        // effect scope because show() suspends.
                        reviewDetailsTracker.value.vipSupportTakeoverShown()
                        scope.launch {
                            modalBottomSheetState.show()
                        }
                    }

                    is Effect.VipSelection -> {
                        // Only selections are tracked and deselections are not. A primary
                        // selection counts as the toggle entry and a takeover selection as the
                        // more-info entry.
                        if (effect.selected) {
                            val entryType = when (effect.type) {
                                Effect.VipSelection.Type.PRIMARY -> VipSupportTracker.EntryType.REVIEW_DETAILS_TOGGLE
                                Effect.VipSelection.Type.TAKEOVER -> VipSupportTracker.EntryType.REVIEW_DETAILS_MORE_INFO
                            }
                            reviewDetailsTracker.value.vipSupportSelected(entryType)
                        }

                        // A takeover choice hides the sheet whether it selects or deselects, since
                        // the choice was made inside that sheet.
                        if (effect.type == Effect.VipSelection.Type.TAKEOVER) {
                            scope.launch {
                                modalBottomSheetState.hide()
                            }
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Price-freeze effects are observed with this activity as the lifecycle owner, and only
        // under the same condition the update block uses.
        if (shouldBindPriceFreezeEntryView()) {
            priceFreezeViewModel.effect.observe(
                this,
                ReviewDetailsActivityOnPostCreate1(
                    this,
                ),
            )
        }
    }

    /**
     * Like every navigation override below, this forwards to the delegate with the same arguments
     * and returns its result.
     */
    override fun cleanUpAfterAllFlowClosed() =
        navigationDelegate.cleanUpAfterAllFlowClosed()

    override fun dismiss(contextId: String) =
        navigationDelegate.dismiss(contextId)

    /**
     * Called from the init block. It hands the activity and logger to the delegate, which needs
     * them for the push, present and pop calls that follow.
     */
    override fun initialize(activity: HopperCoreActivity, logger: Logger) =
        navigationDelegate.initialize(activity, logger)

    override fun pop(contextId: String) =
        navigationDelegate.pop(contextId)

    override fun popAllFlowScreens() =
        navigationDelegate.popAllFlowScreens()

    override fun present(contextId: String, fragment: Fragment, identifier: String) =
        navigationDelegate.present(contextId, fragment, identifier)

    override fun push(contextId: String, fragment: Fragment, identifier: String) =
        navigationDelegate.push(contextId, fragment, identifier)

    override fun terminateFlow(contextId: String) =
        navigationDelegate.terminateFlow(contextId)

    override fun popAllFlowScreens(contextId: String) =
        navigationDelegate.popAllFlowScreens(contextId)

    /**
     * Returns the list the delegate produces without changing it.
     */
    override fun terminateAllFlows(): List<String> = navigationDelegate.terminateAllFlows()
}
