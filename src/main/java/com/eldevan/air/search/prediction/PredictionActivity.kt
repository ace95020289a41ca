/*
 * Shows a flight price prediction screen, built either with Compose or with a data-binding layout
 * depending on a boolean intent extra that is read once. In both modes the state LiveData of the
 * abstract viewModel drives a loading overlay and an error dialog, and its effects are passed to
 * consume; in the layout mode, onPostCreate also binds state, menu callbacks, the cross-sell
 * banner and ads loading events. The loading helpers and the ads event collector find the current
 * loader by the shared tag "predictionLoadingDialog", so a new loader replaces the old one and is
 * dismissed through it. The bindings field is only assigned in the layout branch of onCreate, so
 * every use of it is guarded by the redesign flag or only runs in that mode.
 */
package com.eldevan.air.search.prediction

import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.eldevan.air.search.R
import com.eldevan.air.search.databinding.ActivityFlightPredictionBinding
import com.eldevan.air.watches.WatchType
import com.eldevan.compose.extensions.observeAsDisposableEffect
import com.eldevan.compose.views.loading.RunningBunnyBodyDetail
import com.eldevan.databinding.DimenResource
import com.eldevan.growth.ads.ui.runningbunny.AdsRunningBunnyDialog
import com.eldevan.growth.ads.ui.runningbunny.viewmodel.AdsRunningBunnyEventViewModel
import com.eldevan.hopper_ui.model.takeover.AutomaticTakeoverViewModel
import com.eldevan.hopper_ui.views.banners.BannersStateCapable
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.homes.cross.sell.views.HomesCrossSellQualifiers
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.HomesFlightCrossSellCoordinator
import com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction.HomesFlightsPredictionCrossSellView
import com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction.HomesFlightsPredictionCrossSellViewModel
import com.eldevan.mountainview.recyclerview.FirstItemMarginDecorator
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.loading.DetailsLoadingFragment
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.mountainview.views.loading.LoadingFragment
import com.eldevan.mountainview.views.setOnBackPressedListener
import com.eldevan.navigation.unsafeInjectScoped
import kotlinx.coroutines.launch

/**
 * Subclasses supply the prediction and takeover view models and handle takeover effects; this
 * class turns their state and effects into views, dialogs and menu actions.
 */
public abstract class PredictionActivity : HopperCoreActivity(), BannersStateCapable {

    /**
     * Lateinit and assigned only in the layout branch of onCreate, so reading it in Compose mode
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var bindings: ActivityFlightPredictionBinding

    public abstract val viewModel: PredictionViewModel
    public abstract val automaticTakeoverViewModel: AutomaticTakeoverViewModel

    /**
     * Passed to DetailsLoadingFragment as its identifier whenever a detailed loading screen is
     * shown.
     */
    val loadingBunnyId: String = "enteringPrediction"

    override val transitionStyle: TransitionStyle = TransitionStyle.Push

    /**
     * Filled from the latest state by updateCallbacks; a null value hides the matching menu item.
     */
    private var onActionAdjustFilters: (() -> Unit)? = null
    private var onActionShare: (() -> Unit)? = null
    /**
     * Assigned only when the LoadingWithAds branch creates a dialog; later lookups go by fragment
     * tag rather than through this field.
     */
    private lateinit var adsRunningBunnyDialog: AdsRunningBunnyDialog
    internal val adsRunningBunnyEventViewModel: AdsRunningBunnyEventViewModel by viewModels()
    private val homesCrossSellViewModel: HomesFlightsPredictionCrossSellViewModel by unsafeInjectScoped()
    private val homesFlightCrossSellCoordinator: HomesFlightCrossSellCoordinator by unsafeInjectScoped(
        qualifier = HomesCrossSellQualifiers.FLIGHT_PREDICTION_COORDINATOR
    )

    /**
     * The buttons get empty listeners here because AlertDialog buttons only exist once the dialog
     * is shown; showErrorDialog then replaces their click listeners, which stops the dialog from
     * dismissing itself on a click, so only a non-error state closes it.
     */
    protected val errorDialog: AlertDialog by lazy {
        ErrorDialog.Builder(this)
            .apply {
                setIcon(R.drawable.bunny_sad)
                setTitle(R.string.default_error_alert_title)
                setMessage(R.string.default_error_alert_body)
                setCancelable(true)
            }
            .create()
            .apply {
                setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.btn_try_again)) { _, _ -> }
                setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel)) { _, _ -> }
            }
    }

    /**
     * Lazy, with a default of false, so the mode is fixed for the activity's lifetime once it is
     * first read.
     */
    private val useRedesign: Boolean by lazy {
        intent.getBooleanExtra("extraUseRedesign", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (useRedesign) {
            setContent {
                // observeAsState yields null until the LiveData has a value, which is why state is
                // read with safe calls below.
                val state by viewModel.state.observeAsState()

                // In this mode consume never shows the watch tip, because that tip lives in the
                // layout.
                viewModel.effect.observeAsDisposableEffect(this@PredictionActivity) { effect, _ -> consume(effect) }

                // Runs on each recomposition with the current overlay, whereas the layout path
                // only reacts to changed overlays through distinctUntilChanged.
                showLoadingDialog(state?.overlay)

                (state as? State.Prediction)
                    ?.let { predictionState ->
                        MaterialTheme {
                            // Only Prediction states draw a screen; any other state shows just its
                            // overlay.
                            RedesignScreen(this@PredictionActivity, predictionState)
                        }
                    }
            }
        } else {
            val bindings: ActivityFlightPredictionBinding =
                DataBindingUtil.setContentView(
                    this,
                    R.layout.activity_flight_prediction,
                )

            // Kept in the field because consume, onPostCreate and setBannerStateBinding read it
            // later.
            this.bindings = bindings

            // A horizontal list in which only the first item gets the small start margin from the
            // decorator.
            val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            bindings.lodgingRecommendations.layoutManager = linearLayoutManager
            val firstItemMarginDecorator = FirstItemMarginDecorator(DimenResource.Id(R.dimen.default_small_margin))
            bindings.lodgingRecommendations.addItemDecoration(firstItemMarginDecorator)

            val actions = findViewById<View>(R.id.prediction_actions)

            // respect system window insets at the bottom edge of screen
            ViewCompat.setOnApplyWindowInsetsListener(actions) { _, insets ->
                actions.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
                // The insets are returned unconsumed so that other views still receive them.
                insets
            }

            val flights = findViewById<View>(R.id.prediction_actions_view_flights)
            val recommendationBuyText = findViewById<View>(R.id.purchase_recommendation_buy)
            val recommendationWaitText = findViewById<View>(R.id.purchase_recommendation_wait)

            // Moves the View Flights button below the recommendation text when the two overlap
            var buttonLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
            // The variable is declared first as null so that the lambda can refer to itself when
            // it unregisters.
            buttonLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                // Only one of the two recommendation texts is visible at a time; the check falls
                // back to the wait text.
                val buyOrWait = if (recommendationBuyText.isVisible) recommendationBuyText else recommendationWaitText
                // Example: if flights.left is 300px and the text's right edge is 320px, they
                // overlap and the button is moved; without an overlap the listener stays
                // registered and checks again after each layout pass.
                if (flights.left < buyOrWait.right) {
                    val layout = findViewById<ConstraintLayout>(R.id.prediction_actions_recommendation)
                    val newConstraintSet = ConstraintSet()
                    newConstraintSet.clone(layout)
                    // Pins the button's top to the text's bottom with the tiny margin, so it drops
                    // onto its own row.
                    newConstraintSet.connect(flights.id, ConstraintSet.TOP, buyOrWait.id, ConstraintSet.BOTTOM, flights.resources.getDimensionPixelSize(R.dimen.default_tiny_margin))
                    newConstraintSet.applyTo(layout)

                    // Removal is posted instead of done inside the callback, so the observer is
                    // not changed while it is dispatching this event.
                    flights.post { flights.viewTreeObserver.removeOnGlobalLayoutListener(buttonLayoutListener) }
                }
            }

            flights.viewTreeObserver.addOnGlobalLayoutListener(buttonLayoutListener)
        }
    }

    /**
     * Picks one of three loaders from the overlay: a detailed loading fragment, the ads running
     * bunny dialog, or the inherited generic loader; any other overlay clears them.
     */
    private fun showLoadingDialog(overlay: State.Overlay?) {
        when (overlay) {
            is State.Overlay.Loading -> {
                // Clears any earlier loader first so that two loading screens never stack.
                dismissOrRemoveLoadingScreen()
                val loadingDetails = overlay.loadingDetails
                if (loadingDetails != null) {
                    val transaction = supportFragmentManager.beginTransaction().setReorderingAllowed(true)
                    val runningBunnyDetailedLoadingParams = loadingDetails.toRunningBunnyDetailedLoadingParams(this)
                    val bodyDetails = runningBunnyDetailedLoadingParams.runningBunnyDetails.map {
                        RunningBunnyBodyDetail(
                            bodyImageId = it.bodyImageId,
                            bodyTitle = it.bodyTitle,
                            bodyText = it.bodyText
                        )
                    }
                    DetailsLoadingFragment(loadingBunnyId).apply {
                        // Keeps existing arguments if there are any, so the keys below are added
                        // to them instead of replacing them.
                        arguments = arguments ?: Bundle()
                        arguments?.apply {
                            putParcelableArray("BODY_DETAILS", bodyDetails.toTypedArray())
                            putString("BANNER_TITLE", this@PredictionActivity.getString(runningBunnyDetailedLoadingParams.titleText))
                            putInt("PROGRESS_BAR_FILL_DURATION", loadingDetails.loadingTicks)
                            // A null color resource is sent as 0 for both the screen and the
                            // banner color.
                            putInt("SCREEN_BACKGROUND_COLOR", runningBunnyDetailedLoadingParams.backgroundColorResource ?: 0)
                            putInt("BANNER_BACKGROUND_COLOR", runningBunnyDetailedLoadingParams.bannerColorResource ?: 0)
                        }
                        setBehavior(this@PredictionActivity.loadingBehavior)
                        setOpacity(1f)
                    }.show(transaction, "predictionLoadingDialog")
                    transaction.commit()
                } else {
                    // Without loading details this calls the inherited overload, which shows a
                    // cancelable loader with the fetching-prices message.
                    showLoadingDialog(
                        behavior = Loader.Behavior.Cancelable,
                        message = getString(R.string.fetching_latest_prices)
                    )
                }
            }

            is State.Overlay.LoadingWithAds -> {
                // The tag check stops repeated LoadingWithAds states from opening a second dialog;
                // unlike the Loading branch, an existing loader is kept rather than cleared.
                if (supportFragmentManager.findFragmentByTag("predictionLoadingDialog") == null) {
                    adsRunningBunnyDialog = AdsRunningBunnyDialog.newInstance(
                        getString(R.string.fetching_latest_prices),
                        overlay.adsRunningBunnyParams,
                        "predictionLoadingDialog",
                        overlay.loadingDetails?.toRunningBunnyDetailedLoadingParams(this)
                    )
                    val transaction = supportFragmentManager.beginTransaction()
                    adsRunningBunnyDialog.show(transaction, "predictionLoadingDialog")
                    transaction.commit()
                }
            }

            else -> {
                // Covers null, Error and any other overlay: every loader is removed.
                dismissOrRemoveLoadingScreen()
            }
        }
    }

    /**
     * A new-user automatic watch shows the layout's watch tip, which its close button hides; a
     * watch error shows a short snackbar in both modes; other effects are ignored here unless a
     * subclass overrides this.
     */
    public open fun consume(effect: Effect) {
        if (effect is Effect.WatchAdded && effect.watchType == WatchType.NewUserAuto && !useRedesign) {
            bindings.predictionWatchTip.visibility = View.VISIBLE
            bindings.predictionWatchTipClose.setOnClickListener {
                bindings.predictionWatchTip.visibility = View.GONE
            }
        } else if (effect is Effect.WatchError) {
            Snackbar.make(findViewById(android.R.id.content), R.string.watch_network_error_message, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun dismissOrRemoveLoadingScreen() {
        // The inherited loader is hidden first, then the tagged fragment is handled by the first
        // branch whose type matches.
        hideLoadingDialog()
        val loadingFragment = supportFragmentManager.findFragmentByTag("predictionLoadingDialog")

        if (loadingFragment != null) {
            when (loadingFragment) {
                is DialogFragment -> loadingFragment.dismiss()
                is AdsRunningBunnyDialog -> adsRunningBunnyEventViewModel.onLoadingFinished()
                is LoadingFragment -> supportFragmentManager.beginTransaction().remove(loadingFragment).commit()
            }
        }
    }

    /**
     * Runs again after each invalidateOptionsMenu from updateCallbacks, so item visibility follows
     * whether the current state offers the action.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_prediction_activity, menu)
        menu.findItem(R.id.action_adjust_filters)
            .isVisible = onActionAdjustFilters != null
        menu.findItem(R.id.action_share)
            .isVisible = onActionShare != null
        menu.findItem(R.id.action_adjust_filters)
            .title = getString(R.string.no_flights_change_filters)
        menu.findItem(R.id.action_share)
            .title = getString(R.string.share)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading errorDialog here builds it if it was never shown before.
        errorDialog.dismiss()
    }

    /**
     * Share and adjust filters return true as handled even when their callback is null.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_share -> {
                onActionShare?.invoke()
                true
            }
            R.id.action_adjust_filters -> {
                onActionAdjustFilters?.invoke()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Registered in both modes; any overlay that is not an Error maps to null, which makes the
        // observer dismiss the dialog.
        viewModel.state.map { it.overlay as? State.Overlay.Error }.observe(this, showErrorDialog())

        if (!useRedesign) {
            bindings.lifecycleOwner = this
            viewModel.state.observe(this) { bindings.state = it }
            // distinctUntilChanged stops an unchanged overlay from rebuilding the loader on every
            // state emission.
            val showFullscreenLoadingLiveData =
                viewModel.state
                    .map { it.overlay }
                    .distinctUntilChanged()
            showFullscreenLoadingLiveData.observe(this@PredictionActivity) { overlay ->
                showLoadingDialog(overlay)
            }
            viewModel.state.observe(this, updateCallbacks)
            viewModel.effect.observe(this, ::consume)

            homesCrossSellViewModel.effect.observe(this, ::consumeHomesCrossSellEffect)

            homesCrossSellViewModel.state.observe(this) {
                bindings.homesCrossSellData = it.crossSellData
            }

            // Takeover effects go to the abstract overload of consume.
            automaticTakeoverViewModel.effect.observe(this) { consume(it) }

            observeForBannerCapability()

            setupAdsRunningBunnyEvents()
        }
    }

    /**
     * show() is called before getButton because the buttons are null until the dialog is shown;
     * the else branch uses safe calls because the dialog may never have been shown, and swaps in
     * empty listeners so an old error's callbacks are not kept.
     */
    private fun showErrorDialog() = Observer<State.Overlay.Error?> { error ->
        if (error != null) {
            errorDialog.show()
            errorDialog.setOnBackPressedListener { error.onCancel() }
            errorDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { error.onRetry() }
            errorDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener { error.onCancel() }
        } else {
            errorDialog.setOnBackPressedListener { }
            errorDialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener { }
            errorDialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setOnClickListener { }
            errorDialog.dismiss()
        }
    }

    /**
     * Collects only while the activity is resumed; a Dismiss event is acted on and acknowledged
     * only when the tagged fragment is the ads dialog, and other events are left unacknowledged.
     */
    private fun setupAdsRunningBunnyEvents() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    adsRunningBunnyEventViewModel.event.collect { event ->
                        // The dialog reports its own dismissal; it is removed and the event acknowledged.
                        val dialog = supportFragmentManager.findFragmentByTag("predictionLoadingDialog")
                        if (event is AdsRunningBunnyEventViewModel.Event.Dismiss && dialog is AdsRunningBunnyDialog) {
                            dialog.dismiss()
                            adsRunningBunnyEventViewModel.onEventReceived()
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the state's filter and share actions (share only for Prediction states) and rebuilds
     * the menu so their items show or hide.
     */
    private val updateCallbacks = Observer<State> { state ->
        onActionAdjustFilters = state.changeFilters
        onActionShare = (state as? State.Prediction)?.share
        invalidateOptionsMenu()
    }

    override fun onResume() {
        super.onResume()
        // Before the first state or takeover value arrives, the LiveData value is null and nothing
        // is invoked.
        viewModel.state.value?.onResetParamsShopId?.invoke()

        automaticTakeoverViewModel.state.value?.onScreenReady?.invoke()
    }

    /**
     * Receives the automatic takeover view model's effects in the layout mode.
     */
    public abstract fun consume(effect: com.eldevan.hopper_ui.model.takeover.Effect)

    /**
     * Each cross-sell effect is forwarded to the matching coordinator call together with its
     * funnel, destination code and tracking data.
     */
    private fun consumeHomesCrossSellEffect(effect: HomesFlightsPredictionCrossSellView.Effect) {
        when (effect) {
            is HomesFlightsPredictionCrossSellView.Effect.CrossSellBannerClicked -> homesFlightCrossSellCoordinator.handleCrossSellFunnel(
                effect.funnel,
                effect.destinationCode
            )
            is HomesFlightsPredictionCrossSellView.Effect.CrossSellBannerViewed -> homesFlightCrossSellCoordinator.crossSellBannerViewed(
                effect.funnel,
                effect.destinationCode
            )
            is HomesFlightsPredictionCrossSellView.Effect.CrossSellGridItemClicked -> homesFlightCrossSellCoordinator.crossSellGridItemClicked(
                effect.funnel,
                effect.trackingProperties,
                effect.destinationCode
            )
            is HomesFlightsPredictionCrossSellView.Effect.CrossSellGridItemViewed -> homesFlightCrossSellCoordinator.crossSellGridItemViewed(
                effect.destinationCode,
                effect.trackingProperties
            )
            is HomesFlightsPredictionCrossSellView.Effect.CrossSellGridSeeMoreClicked -> homesFlightCrossSellCoordinator.crossSellGridSeeMoreClicked(
                effect.funnel,
                effect.trackingProperties,
                effect.destinationCode
            )
            is HomesFlightsPredictionCrossSellView.Effect.CrossSellGridViewed -> homesFlightCrossSellCoordinator.crossSellGridViewed(
                effect.destinationCode,
                effect.trackingProperties
            )
            is HomesFlightsPredictionCrossSellView.Effect.StartRemoteUiFlow -> homesFlightCrossSellCoordinator.openRemoteUiLink(effect.link)
        }
    }

    override fun onBackPressed() {
        val state = homesCrossSellViewModel.state.value
        // When the cross-sell state asks for it, back runs the state's onTapBack callback instead
        // of closing the screen; with no state yet, back behaves normally.
        if (state?.shouldLaunchTapBackCrossSell == true) {
            homesCrossSellViewModel.state.value?.onTapBack?.invoke()
        } else {
            super.onBackPressed()
        }
    }

    override fun setBannerStateBinding(state: com.eldevan.hopper_ui.views.banners.State) {
        // Writes to the layout bindings, so this is only valid in the data-binding mode.
        bindings.banners = state.banners
    }
}
