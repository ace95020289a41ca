/*
 * Runs the lodging review-and-pay screen. It inflates a data-bound layout, pushes each loaded
 * view-model state into the section adapter, the binding, the title and a modal loading dialog,
 * and turns each one-shot effect into a booking-coordinator call, a tracking event or a view
 * change. onCreate returns early after finish() when the scope check fails, so binding is assigned
 * only on the normal path. onPostCreate attaches a remote UI entry point below the price
 * breakdown, merges each changed flow into it, and places the announcement banners fragment.
 * onResume calls the loaded state's resume callback when there is one.
 */
package com.eldevan.mountainview.lodging.payment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.google.gson.JsonObject
import com.eldevan.androidktx.mapNotNull
import com.eldevan.databinding.Bindings.resolve
import com.eldevan.error.DetailedServerException
import com.eldevan.error.NetworkFailureException
import com.eldevan.hopper_ui.views.banners.announcement.AnnouncementBannersFragmentProvider
import com.eldevan.hopper_ui.views.savingsummary.SavingsSummaryItemsCoordinator
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.hoppertrees.Tracker
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.reviewQualifier
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.booking.model.BookingEntryType
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.databinding.ActivityReviewPaymentBinding
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.lodging.model.RemoteUIEnteriesKeySet
import com.eldevan.mountainview.lodging.login.LoginSource
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertEvent
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.lodging.payment.adapter.SectionAdapter
import com.eldevan.mountainview.lodging.payment.viewmodel.Effect
import com.eldevan.mountainview.lodging.payment.viewmodel.ReviewPaymentViewModel
import com.eldevan.mountainview.lodging.payment.viewmodel.ViewState
import com.eldevan.mountainview.lodging.views.price.LodgingPriceFreezeSavingComponent
import com.eldevan.mountainview.utils.dismissDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.UntouchableRecyclerView
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.configureEntryPointLegacy
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import com.eldevan.tracking.components.NamedScreen
import com.eldevan.tracking.event.TrackableList
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class ReviewPaymentActivity : HopperCoreActivity(), NamedScreen, RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    /**
     * Reported as the screen name in the modal alert event built for price breakdown errors. The
     * price breakdown error tracking call passes its own literal, "review_details", instead.
     */
    override val screenName: String = "review_payment"


    /**
     * Used only by the price breakdown error branch to record the error modal's type, action and
     * extra properties.
     */
    private val modalAlertTracker by unsafeInjectScoped<ModalAlertTracker>()

    private val viewModel by unsafeInjectScoped<ReviewPaymentViewModel>()
    /**
     * Assigned in onCreate after the scope check. Reading it before then, or after the early
     * finish path, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityReviewPaymentBinding
    private val coordinator by unsafeInjectScoped<BookingCoordinator>()
    private val flowCoordinatorStarter by unsafeInjectScoped<FlowCoordinatorStarter>()
    private val runningBunnyDialogFactory by inject<RunningBunnyDialogFactory>()
    /**
     * Built lazily with this activity as context and handed to the binding once in onCreate.
     */
    private val timeFormatter by lazy { TimeFormatter(this) }
    private val tracker by unsafeInjectScoped<ReviewPaymentTracker>()
    private val hopperTreesTracker by unsafeInjectScoped<Tracker>()
    private val bannersFragmentProvider by unsafeInjectScoped<AnnouncementBannersFragmentProvider> { parametersOf(reviewQualifier) }
    /**
     * Created on first use and fed the price breakdown sections from every loaded-state emission.
     */
    private val adapter by lazy { SectionAdapter(this) }
    private val actionsCoordinator by unsafeInjectScoped<SavingsSummaryItemsCoordinator>()
    override val logger: Logger by getLogger()
    private val experimentsManager by unsafeInjectScoped<LodgingExperimentsManager>()
    /**
     * Started on first access, with no flow and a publish handler that does nothing. That first
     * access is the entry-point setup in onPostCreate. Later flows reach it through merge as the
     * loaded state's after-price-breakdown entry point changes.
     */
    private val priceBreakdownFlowCoordinator by lazy { flowCoordinatorStarter.start(activity = this, flow = null, publishStateHandler = NoOpPublishStateHandler) }
    private val specializedRegistry by inject<SpecializedRegistry>()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below the logger property. Moved above it, it would read the logger before its delegate
     * exists.
     */
    init {
        // Bind the remote UI navigation delegate to this activity.
        initialize(this, logger)
    }

    /**
     * Tracking runs before the default back handling. The coordinator hears about the abandoned
     * booking only afterwards, even when the default handling finishes the activity.
     */
    override fun onBackPressed() {
        tracker.trackOnBackPressed()
        super.onBackPressed()
        coordinator.onAbandonBooking()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the scope check fails the activity finishes before any layout, adapter or observer
        // exists, and binding stays uninitialized.
        if (isScopeInvalid()) {
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_review_payment)
        setupToolbar(HopperCoreActivity.ToolbarNavButton.Back)
        binding.setTimeFormatter(timeFormatter)
        // The adapter is attached before the state observers are registered, so the first
        // submitList already reaches the recycler.
        binding.breakdownSections.adapter = adapter

        // Inflate the button area stubs.
        listOf(
            binding.ctaButtonAreaExperimentStub,
            binding.priceFreezeSwipeButtonAreaExperimentStub,
            binding.ctaButtonAreaStub,
            binding.priceFreezeSwipeButtonAreaStub,
        ).forEach { stub ->
            stub.viewStub?.inflate()
        }

        // Subscribe to the loaded state
        viewModel.state.mapNotNull { viewState -> viewState as? ViewState.LoadedState }
            .observe(this) { state: ViewState.LoadedState ->
                adapter.submitList(state.priceBreakdown.sections)
                // Hands the whole loaded state to the layout's binding expressions; the layout
                // reads the view fields from it.
                binding.setState(state)
                setTitle(state.title.resolve(this))
                // Each emission with loading set shows a modal dialog under DIALOG_TAG. The
                // LoadedAncillaries effect later dismisses it by the same tag.
                if (state.loading) {
                    val runningBunnyDialog = runningBunnyDialogFactory.create(
                        DIALOG_TAG,
                        "",
                        false,
                        Loader.Behavior.Modal
                    )
                    runningBunnyDialog.show(supportFragmentManager, DIALOG_TAG)
                }
                // Fires on every loaded-state emission, not once per screen. It passes whether a
                // payment method is selected, the VIP support details, and whether inline price
                // freeze information is present.
                tracker.trackHotelReviewDetails(
                    state.selectedPaymentMethod.selectedPaymentMethod != null,
                    state.vipSupportDetails,
                    state.priceFreezeInlineInformation != null
                )
                // The listener is replaced on each emission, so a toggle always goes to the most
                // recent state's onTipToggled callback.
                binding.tipSwitch.setOnCheckedChangeListener { _, isChecked ->
                    state.onTipToggled(isChecked)
                }
            }

        // Celebration banner - Price Freeze
        binding.priceFreezeSavingsCelebration.setContent {
            // The Compose content takes its own copy of the loaded state through observeAsState
            // and recomposes on each change. It is null until the first loaded state arrives.
            val loadedState = viewModel.state
                .mapNotNull { viewState -> viewState as? ViewState.LoadedState }
                .observeAsState()
                .value
            // The savings component is drawn only when a loaded state, its celebration details and
            // its terms callback are all present. Smart casts then let the two nullable fields be
            // passed as non-null.
            if (loadedState != null && loadedState.priceFreezeCelebrationDetails != null && loadedState.onTapPriceFreezeTermsAndConditions != null) {
                LodgingPriceFreezeSavingComponent(
                    lodgingPriceFreezeExerciseDetails = loadedState.priceFreezeCelebrationDetails,
                    termsAndConditionsCtaClick = loadedState.onTapPriceFreezeTermsAndConditions
                )
            }
        }

        // Each branch handles one effect type from the view model.
        viewModel.effect.observe(this) { effect ->
            when (effect) {
                Effect.ShowMap -> {
                    tracker.trackOpenMap()
                    coordinator.onOpenLodgingMap()
                }
                Effect.StyleForPriceFreeze -> {
                    // The toolbar is looked up by the core module's id. If the layout has no such
                    // view, the whole restyle is skipped, including the status bar colour.
                    val toolbar = findViewById<Toolbar>(com.eldevan.mountainview.core.R.id.toolbar)
                    if (toolbar != null) {
                        toolbar.setBackgroundColor(getColor(R.color.teal_50))
                        toolbar.setTitleTextColor(getColor(R.color.white))
                        // The icon is tinted white and set back on the toolbar so it shows the
                        // tinted drawable.
                        val icon = toolbar.getNavigationIcon()
                        icon?.setTint(resources.getColor(R.color.white))
                        toolbar.setNavigationIcon(icon)
                        window.setStatusBarColor(getColor(R.color.teal_50))
                    }
                }
                Effect.ChoosePaymentOption -> coordinator.onChoosePayment()
                is Effect.PurchaseLodging -> coordinator.beginPurchase(effect.reference, null, null)
                is Effect.ContinueToUpc -> coordinator.onChoosePaymentUPC(purchaseArgs = effect.purchaseArgs)
                is Effect.OnPriceBreakdownError -> {
                    // The coordinator is told first, then two separate tracking events follow: a
                    // price breakdown app error and a modal alert.
                    coordinator.onUnhandledError()
                    tracker.trackPriceBreakdownAppError(
                        screenName = "review_details",
                        error = effect.error,
                        isConversionError = true
                    )
                    val error = effect.error
                    // For example, a NetworkFailureException gives "network_failed", a
                    // DetailedServerException gives its own code, and any other error gives
                    // "UnknownError".
                    val errorType = when (error) {
                        is NetworkFailureException -> "network_failed"
                        is DetailedServerException -> error.code
                        else -> "UnknownError"
                    }
                    // Compared against the coordinator's current booking context. The result is
                    // later written into the extras as the string "true" or "false".
                    val isPriceFreezeFlow =
                        BookingEntryType.PriceFreeze == coordinator.bookingContext.bookingEntryType
                    // A network failure reports its message, or an empty string when the message
                    // is null. A detailed server error reports its body under "url", and any other
                    // error sends only the modal type.
                    val modalProperties = when (error) {
                        is NetworkFailureException -> {
                            mapOf("modal_type" to "network_failed", "url" to (error.message ?: ""))
                        }
                        is DetailedServerException -> {
                            mapOf("modal_type" to "paymentError", "url" to error.body)
                        }
                        else -> {
                            mapOf("modal_type" to "UnknownError")
                        }
                    }
                    // With map plus, keys from modalProperties would win on a clash, but none
                    // clash here. A network failure in a price freeze flow sends
                    // price_freeze_flow=true, modal_type=network_failed and url set to the
                    // message.
                    modalAlertTracker.track(
                        ModalAlertEvent(
                            screenName,
                            errorType,
                            "Close",
                            extraProperties = mapOf("price_freeze_flow" to "$isPriceFreezeFlow") + modalProperties
                        )
                    )
                }

                Effect.LoadedAncillaries -> {
                    // Closes the loading dialog opened by the state observer, found by the shared
                    // tag.
                    dismissDialog(DIALOG_TAG)
                }
                is Effect.ShowTipInfo -> {
                    coordinator.openTipInformation(effect.moreInfoMessage)
                }
                is Effect.ShowGenericLearnMore -> {
                    coordinator.openGenericLearnMore(
                        learnMore = effect.learnMore,
                        illustration = effect.illustration
                    )
                }
                is Effect.LoadedScreen -> tracker.trackVIPDisplayed(vipData = effect.vipData)
                is Effect.GuestItemClick -> {
                    coordinator.openGuestSelection(true)
                    tracker.trackGuestItemClicked()
                }
                is Effect.TriggerLogin -> coordinator.startLoginFlow(
                    source = LoginSource.Booking,
                    title = effect.section.name
                )
                is Effect.SavingsSummaryTapped -> {
                    actionsCoordinator.handleAction(effect.action)
                }
                is Effect.OnTermsAndConditions -> {
                    coordinator.onTermsAndConditions(hotelContent = effect.link)
                }
                is Effect.OnPolicies -> {
                    tracker.trackPoliciesClicked(effect.policiesExpanded)
                }
                is Effect.ShowHopperTreesInformation -> {
                    // Each trackable is read from the coordinator's tracking store at the moment
                    // of the tap.
                    val trackingStore: LodgingTrackingStore = coordinator.lodgingTrackingStore
                    // listOfNotNull drops unset trackables, so the list holds only those present;
                    // it is copied into an ArrayList for TrackableList. The click is tracked
                    // before the external link opens.
                    hopperTreesTracker.hopperTreeCellClicked(
                        featureType = Tracker.FeatureType.Hotels,
                        origin = Tracker.Origin.HotelsReviewAndPay,
                        trackable = TrackableList(
                            ArrayList(listOfNotNull(trackingStore.placeTrackable,
                                trackingStore.searchAndAvailabilityTrackable,
                                trackingStore.priceAndProviderTrackable,
                                trackingStore.lodgingTrackable,
                                trackingStore.comparePricesTrackable,
                                trackingStore.filtersTrackable,
                                trackingStore.roomInfoProductsTrackable,
                                trackingStore.productTrackable,
                                trackingStore.roomListTrackable,
                                trackingStore.calendarBucketsTrackable,
                                trackingStore.priceSuggestionTrackable,
                                trackingStore.offerChoiceTrackable,
                                trackingStore.protectionOffersTrackable))))

                    coordinator.openExternalLink(url = effect.link)
                }
                is Effect.OnTapPriceFreezeInline -> {
                    // The tap is tracked with the deposit and duration even when there is no
                    // remote UI link. Navigation happens only when the link is non-null.
                    val depositUSD = effect.depositUSD
                    tracker.trackTappedPriceFreezeInline(depositUSD, effect.duration)
                    val remoteUILink: JsonObject? = effect.remoteUILink
                    if (remoteUILink != null) {
                        coordinator.onTapPriceFreezeInline(remoteUILink)
                    }
                }
                is Effect.ShowRemoteUIFlow -> flowCoordinatorStarter.start(this, effect.flow, effect.publishStateHandler)
                is Effect.ShowReviewChecklist -> coordinator.openChecklistModal(effect.checklistData, effect.showRemoteUIFlow)
                is Effect.ScrollToVipSupportGrid -> {
                    val scrollView = binding.scrollview
                    // post defers the read until pending layout has run, so body.top reflects the
                    // laid-out grid. smoothScrollBy takes deltas, so target minus current scroll
                    // lands at x=0, y=finalY. For example, scrollY 300 and top 1200 scroll by 900.
                    scrollView.post(Runnable {
                        val finalY: Int = binding.gridVipSupport.body.top
                        scrollView.smoothScrollBy(
                            0 - scrollView.scrollX,
                            finalY - scrollView.scrollY,
                        )
                    })
                }
                is Effect.ShowUrl -> {
                    coordinator.showUrl(effect.url)
                }
            }
        }
    }

    /**
     * Runs after onCreate and adds the remote UI entry point, the state observers that feed it,
     * and the banners.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The lookup may return null. In that case the divider, the entry-point setup and the
        // visibility toggling below are all skipped.
        val untouchableRecyclerView: UntouchableRecyclerView? =
            findViewById(R.id.remote_ui_entry)
        untouchableRecyclerView?.setDivider(R.drawable.list_divider_thick)

        if (untouchableRecyclerView != null) {
            // The first read of priceBreakdownFlowCoordinator here starts the coordinator before
            // it is bound to the recycler under the after-price-breakdown entry point id.
            priceBreakdownFlowCoordinator.configureEntryPointLegacy(
                RemoteUIEnteriesKeySet.AFTER_PRICE_BREAKDOWN.entrypointID,
                untouchableRecyclerView,
                specializedRegistry = specializedRegistry,
            )
        }

        // Subscribe to the loaded state
        viewModel.state.mapNotNull { viewState -> viewState as? ViewState.LoadedState }
            .observe(this) { state: ViewState.LoadedState ->
                adapter.submitList(state.priceBreakdown.sections)
                // Together with the observer from onCreate, each loaded emission is submitted,
                // bound, titled, checked for loading and tracked once per observer.
                binding.setState(state)
                setTitle(state.title.resolve(this))
                if (state.loading) {
                    val runningBunnyDialog = runningBunnyDialogFactory.create(
                        DIALOG_TAG,
                        "",
                        false,
                        Loader.Behavior.Modal
                    )
                    runningBunnyDialog.show(supportFragmentManager, DIALOG_TAG)
                }
                tracker.trackHotelReviewDetails(
                    state.selectedPaymentMethod.selectedPaymentMethod != null,
                    state.vipSupportDetails,
                    state.priceFreezeInlineInformation != null
                )
                binding.tipSwitch.setOnCheckedChangeListener { _, isChecked ->
                    state.onTipToggled(isChecked)
                }
            }

        // The map keeps only the entry-point flow, and distinctUntilChanged drops emissions where
        // that flow equals the previous one. As a result, merge runs only when the flow value
        // actually changes.
        val flowMutableLiveData = viewModel.state
            .mapNotNull { viewState -> viewState as? ViewState.LoadedState }
            .map { state -> state.afterPriceBreakdownRemoteUIEntryPoint }
            .distinctUntilChanged()

        // A non-null flow is merged into the coordinator and the recycler is shown. A null flow
        // sets the recycler to GONE, removing it from the layout.
        flowMutableLiveData.observe(this) { flow ->
            if (flow != null) {
                priceBreakdownFlowCoordinator.merge(flow)
                untouchableRecyclerView?.isVisible = true
            } else {
                untouchableRecyclerView?.isGone = true
            }
        }

        // Reordering is allowed for this transaction. replace with BANNERS_TAG puts the fragment
        // in the lodging_review_banners container in place of whatever it currently holds.
        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)

            val bannersFragment = bannersFragmentProvider.fragment.apply {
                // Existing arguments are kept and the activity's context id is added under
                // "contextIdKey". A new Bundle is created only when the fragment has no arguments
                // yet.
                arguments = (arguments ?: Bundle()).apply {
                    putString("contextIdKey", this@ReviewPaymentActivity.getContextId())
                }
            }
            replace(R.id.lodging_review_banners, bannersFragment, BANNERS_TAG)
        }.commit()
    }

    override fun onResume() {
        super.onResume()
        // Only a loaded state has a resume callback. Before the first load, or in any other state,
        // nothing runs.
        val currentViewState = (viewModel.state.value as? ViewState.LoadedState)
        currentViewState?.onResumeActivity?.invoke()
    }

    /**
     * Lint's cast check on the findViewById result is suppressed. The method returns null when the
     * layout lacks the view.
     */
    @SuppressLint("WrongViewCast")
    override fun snackbarAnchorView(): View? = findViewById(R.id.price_freeze_swipe_button_area)

    /**
     * Falls back to the base activity's parent when the layout has no review_payment_coordinator
     * view.
     */
    override fun snackbarParentViewGroup(): ViewGroup? =
        findViewById<ViewGroup>(R.id.review_payment_coordinator) ?: super.snackbarParentViewGroup()

    companion object {
        // Shared by show and dismissDialog so the dismiss finds the dialog that the state observer
        // showed.
        private const val DIALOG_TAG = "review_payment_tag"
        private const val BANNERS_TAG = "review_details_banners"

        // Builds an explicit intent for this activity with no extras.
        fun intent(context: Context): Intent = Intent(context, ReviewPaymentActivity::class.java)
    }
}
