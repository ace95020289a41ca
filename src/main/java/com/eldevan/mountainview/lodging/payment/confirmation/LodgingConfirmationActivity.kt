/*
 * Shows the confirmation screen after a lodging booking. It picks either a Compose app-review
 * screen or a data-bound layout at creation, based on intent extras. The extras are read lazily,
 * some parsed as JSON with the injected Gson, and they set which views show, whether tip buttons
 * load and what is tracked on close. After creation, observers on the view model's state bind the
 * layout and draw the team-buy screen. Observers on its effects close the screen, start a remote
 * UI flow or show a rating takeover. Subclasses supply the coordinators, Gson and view models.
 */
package com.eldevan.mountainview.lodging.payment.confirmation

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.androidktx.runOnUIThread
import com.eldevan.help.postbooking.model.PostBookingTipOffer
import com.eldevan.help.views.postbooking.PostBookingTipView
import com.eldevan.help.views.postbooking.PostBookingTipViewModel
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.booking.model.TeamBuyStartConfirmation
import com.eldevan.mountainview.lodging.databinding.ActivityLodgingConfirmationBinding
import com.eldevan.mountainview.lodging.payment.confirmation.takeover.LodgingConfirmationAppReviewTakeoverFragment
import com.eldevan.mountainview.lodging.views.payment.confirmation.LodgingConfirmationAppReviewScreen
import com.eldevan.mountainview.lodging.views.payment.teambuy.TeamBuyConfirmationScreen
import com.eldevan.mountainview.utils.AppStateVerifier
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler
import org.koin.core.parameter.parametersOf

abstract class LodgingConfirmationActivity : HopperCoreActivity() {

    abstract val coordinator: BookingCoordinator
    internal abstract val flowCoordinatorStarter: FlowCoordinatorStarter
    internal abstract val gson: Gson
    abstract val viewModel: LodgingConfirmationViewModel
    abstract val postBookingTipViewModel: PostBookingTipViewModel
    internal val tracker: LodgingConfirmationTracker by unsafeInjectScoped()
    /**
     * The scoped coordinator is built with the localized initial price-freeze message as its
     * injection parameter.
     */
    internal val lodgingConfirmationCoordinator: LodgingConfirmationCoordinator by unsafeInjectScoped(
        parameters = { parametersOf(getString(R.string.price_freeze_post_booking_initial_message)) }
    )
    private val appInstallChecker: AppStateVerifier by unsafeInjectScoped()

    // Null when the app review screen is shown through Compose instead of the data-bound layout.
    private var bindings: ActivityLodgingConfirmationBinding? = null

    /**
     * Parsed once, on first access; null when the extra is absent, while a malformed JSON string
     * makes Gson throw at that access.
     */
    internal val remoteUiOffer: JsonObject? by lazy {
        intent.getStringExtra("RemoteUiOfferLink")?.let { gson.fromJson(it, JsonObject::class.java) }
    }

    private val reservationId by lazy { intent.getStringExtra("RESERVATION_ID") }
    /**
     * Defaults to false when the extra is missing, which selects the data-bound layout in
     * onCreate.
     */
    private val appReviewEnabled: Boolean by lazy { intent.getBooleanExtra("APP_REVIEW_ENABLED", false) }
    /**
     * The safe cast yields null both when the extra is missing and when it holds another type;
     * null means the standard confirmation layout is shown.
     */
    internal val teamBuyStartConfirmation by lazy {
        intent.getSerializableExtra("TEAM_BUY_START_CONFIRMATION") as? TeamBuyStartConfirmation
    }

    /**
     * Null when no offer was passed, in which case onCreate builds no tip buttons.
     */
    private val postBookingTipOffer: PostBookingTipOffer? by lazy {
        intent.getStringExtra("POST_BOOKING_TIP_OFFER")?.let { gson.fromJson(it, PostBookingTipOffer::class.java) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back presses go to the coordinator with the reservation id, which is null if the extra
        // was absent; the superclass is not called, so closing is left to the coordinator.
        coordinator.onQuitConfirmationScreen(reservationId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This choice holds for the activity's lifetime: in the Compose branch bindings stays
        // null, so every later bindings call here and in onPostCreate does nothing.
        if (appReviewEnabled) {
            setContent {
                val appReviewState by viewModel.state.observeAsState()
                appReviewState?.let { LodgingConfirmationAppReviewScreen(state = it) }
            }
            tracker.trackPriceFreezeViewedRatingsPrompt()
        } else {
            bindings = DataBindingUtil.setContentView(
                this, R.layout.activity_lodging_confirmation
            )
        }
        // Sets the starting visibility from the intent; the state observer in onPostCreate can
        // switch back to the standard layout when the state has no team-buy data.
        if (teamBuyStartConfirmation != null) {
            bindings?.composeView?.isVisible = true
            bindings?.standardConfirmationLayout?.isVisible = false
        } else {
            bindings?.composeView?.isVisible = false
            bindings?.standardConfirmationLayout?.isVisible = true
        }

        // The window draws behind the system bars, so the content is padded by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<ViewGroup>(android.R.id.content)) { v, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.navigationBars()
            )
            v.updatePadding(
                bottom = insets.bottom,
                left = insets.left,
                right = insets.right,
                top = insets.top
            )
            return@setOnApplyWindowInsetsListener windowInsets
        }
        // Turning off decor fitting is what lets the system-bar insets reach the listener above,
        // so both calls are needed together.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The tip buttons live only in the data-bound layout, so in app-review mode an offer is
        // parsed but nothing is shown.
        postBookingTipOffer?.let { offer ->
            bindings?.confirmationTipButtons?.setContent {
                PostBookingTipView(viewModel = postBookingTipViewModel)

                // Loads the tip buttons for the offer from within the composition.
                postBookingTipViewModel.delegate.loadButtons(offer)
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        viewModel.state.observe(this) { viewState: ViewState ->
            bindings?.setState(viewState)
        }

        // Each state emission replaces the compose view's content. Without team-buy data it hides
        // that view and shows the standard layout; with it, it turns the status and navigation
        // bars blue and draws the team-buy screen.
        viewModel.state.observe(this) { viewState: ViewState ->
            bindings?.setState(viewState)
            bindings?.composeView?.setContent {
                if (viewState.teamBuyStartConfirmation == null) {
                    bindings?.composeView!!.isVisible = false
                    bindings?.standardConfirmationLayout?.isVisible = true
                } else {
                    window.statusBarColor = getColor(R.color.blue_50)
                    window.navigationBarColor = getColor(R.color.blue_50)
                    TeamBuyConfirmationScreen(viewState, appInstallChecker)
                }
            }
        }

        // Effects not matched below are ignored.
        viewModel.effect.observe(this) { effect: Effect ->
            when {
                effect == Effect.OnClose -> {
                    // Checks the intent's team-buy extra, not the view state, so sharing is
                    // tracked only when the screen was opened for a team buy.
                    if (teamBuyStartConfirmation != null) {
                        tracker.trackFinishedSharingContent()
                    }
                    coordinator.onQuitConfirmationScreen(reservationId)
                }
                effect is Effect.ShowRemoteUIFlow -> {
                    // Waits 1000 ms on the UI thread, then starts the flow only once the activity
                    // is resumed, so a paused screen defers it.
                    runOnUIThread(1000L) {
                        lifecycleScope.launchWhenResumed {
                            flowCoordinatorStarter.start(
                                this@LodgingConfirmationActivity,
                                effect.flow,
                                NoOpPublishStateHandler
                            )
                        }
                    }
                }
                effect is Effect.OnStarRating -> {
                    tracker.trackPriceFreezeSelectedRatingsPrompt(rating = effect.rating)
                    // The selected rating reaches the takeover under the "SELECTED_RATING" key,
                    // and the fragment is tagged with its class name.
                    LodgingConfirmationAppReviewTakeoverFragment().apply {
                        arguments = bundleOf(
                            "SELECTED_RATING" to effect.rating
                        )
                    }.show(
                        supportFragmentManager,
                        LodgingConfirmationAppReviewTakeoverFragment::class.java.name
                    )
                }
            }
        }
    }
}
