/*
 * Shows recommended lodgings one at a time, asks whether the user would stay at each, and then
 * moves on to the watch list. onCreate observes two LiveData streams from the view model: render
 * handles persistent State, and consume handles one-off Effects. A Loaded state binds the current
 * lodging, updates the title and notifies the tracker. A Finished state or a skip effect goes
 * through onComplete, which copies the watchlist and selected dates into the shared onboarding
 * context before navigating. Watch and refuse effects play a fade overlay, and the overlay's end
 * callback lets the view model continue.
 */
package com.eldevan.mountainview.lodging.onboarding.recommendations

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.lodging.modaldialog.Category
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertEvent
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.lodging.onboarding.R
import com.eldevan.mountainview.lodging.onboarding.databinding.ActivityWouldYouStayHereBinding
import com.eldevan.mountainview.lodging.onboarding.navigation.OnboardingContext
import com.eldevan.mountainview.lodging.onboarding.recommendations.viewmodel.Effect
import com.eldevan.mountainview.lodging.onboarding.recommendations.viewmodel.State
import com.eldevan.mountainview.lodging.onboarding.recommendations.viewmodel.WatchSkipReference
import com.eldevan.mountainview.lodging.onboarding.recommendations.viewmodel.WouldYouStayHereViewModel
import com.eldevan.mountainview.lodging.search.LocationPickerCoordinator
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.tracking.components.NamedScreen

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class WouldYouStayHereActivity : HopperCoreActivity(), NamedScreen {
    override val screenName = Screen.WouldYouStayHere.title
    override val transitionStyle: TransitionStyle = TransitionStyle.Push

    private val modalAlertTracker: ModalAlertTracker by injectScoped()
    private val viewmodel: WouldYouStayHereViewModel by injectScoped()
    private val locationCoordinator: LocationPickerCoordinator by injectScoped()
    private val context: OnboardingContext by injectScoped()
    private val tracker: WouldYouStayHereTracker by injectScoped()
    /**
     * The dialog is built on first use and reused for later errors. It is not cancelable, so back
     * presses and outside taps do not close it, and the neutral Close button is the way out.
     */
    private val errorDialog: AlertDialog by lazy {
        val dialog = ErrorDialog.Builder(this)
            .setIcon(R.drawable.bunny_sad)
            .setTitle(R.string.default_error_alert_title)
            .setMessage(R.string.default_error_alert_body)
            .setCancelable(false)
            .create()
        dialog.setButton(
            DialogInterface.BUTTON_NEUTRAL,
            getString(R.string.close_dialog)
        ) { _, _ -> dialog.onBackPressed() }
        dialog
    }

    private lateinit var binding: ActivityWouldYouStayHereBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When isScopeInvalid returns true, the activity finishes before the layout is inflated or
        // observers are attached. binding then stays uninitialized, so render and consume must not
        // be reachable, and returning here ensures that.
        if (isScopeInvalid()) {
            finish()
            return
        }
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_would_you_stay_here
        )
        // Both observers are tied to this activity's lifecycle and are registered only after
        // binding is set, so render and consume can safely touch binding.
        viewmodel.state.observe(this, this::render)
        viewmodel.effect.observe(this, this::consume)
    }

    private fun render(state: State) {
        when (state) {
            is State.Loaded -> {
                binding.state = state
                // The position is shown 1-based. For example, currentIndex 0 with
                // maxWouldYouStayHerePrompts 5 passes 1 and 5 to the format string.
                supportActionBar?.setTitle(getString(R.string.would_you_stay_here_title, state.currentIndex + 1, state.maxWouldYouStayHerePrompts))
                // The lodging and index are set before viewedRecommendedLodging so the call
                // reports the prompt now on screen. Every Loaded emission triggers this call
                // again.
                tracker.apply {
                    setLodging(state.currentLodging)
                    currentIndex = state.currentIndex
                    viewedRecommendedLodging()
                }
            }
            is State.Loading -> Unit
            is State.Finished -> onComplete(state.reference)
            is State.Error -> {
                // The same lazily built dialog instance is shown each time an Error state arrives.
                errorDialog.show()
                modalAlertTracker.track(
                    ModalAlertEvent(
                        screen = screenName,
                        category = Category.Trouble,
                        errorType = "UnknownError",
                        primary_button = "Close"
                    )
                )
            }
        }
    }

    private fun consume(effect: Effect) {
        when (effect) {
            is Effect.OnSkip -> onComplete(effect.reference)
            is Effect.OnViewMap -> Unit
            is Effect.OnWatchLodging -> {
                // true marks a watch and false a refusal. The same flag goes to animateOverlay,
                // which stores it on the binding for the overlay's look.
                tracker.tappedRecommendedChoice(true)
                animateOverlay(true, effect.onAnimationComplete)
            }
            is Effect.OnRefuseLodging -> {
                tracker.tappedRecommendedChoice(false)
                animateOverlay(false, effect.onAnimationComplete)
            }
            is Effect.WatchStatusChange -> tracker.trackWatchStateChanged(
                effect.added,
                effect.watchType,
                null,
                null,
                *listOfNotNull(effect.trackable).toTypedArray()
            )
        }
    }

    private fun animateOverlay(
        isPositive: Boolean,
        onAnimationComplete: () -> Unit
    ) {
        binding.isPositive = isPositive

        // The overlay fades to 0.9 alpha over 500 ms. On end it runs the view model's callback,
        // then fades back to 0. The listener is cleared because the animator keeps it across
        // animations, and without clearing it the fade-out's end would run the callback again.
        val overlay = binding.galleryOverlayContiner.galleryOverlay
        overlay.animate().alpha(OVERLAY_FINAL_ALPHA).setDuration(ANIMATION_DURATION)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onAnimationComplete()
                    overlay.animate().alpha(0f).setDuration(ANIMATION_DURATION)
                        .setListener(null)
                }
            })

        // The icon uses the same timing but carries no callback, so only the overlay's end drives
        // onAnimationComplete.
        val icon = binding.galleryOverlayContiner.galleryOverlayIcon
        icon.animate().alpha(OVERLAY_FINAL_ALPHA).setDuration(ANIMATION_DURATION)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    icon.animate().alpha(0f).setDuration(ANIMATION_DURATION).setListener(null)
                }
            })
    }

    private fun onComplete(reference: WatchSkipReference) {
        // The shared onboarding context must be filled before goToWatchList. isDeclined is true
        // exactly when the watchlist is empty.
        context.watchedItems = reference.watchlist
        context.stayDates = locationCoordinator.getSearchHotelContext().selectedDayRange

        locationCoordinator.goToWatchList(
            isInitialDisplay = reference.isInitialDisplay,
            isDeclined = reference.watchlist.isEmpty()
        )
    }

    companion object {
        const val INITIAL_DISPLAY_EXTRA = "initial_display_extra"
        const val ANIMATION_DURATION = 500L
        const val OVERLAY_FINAL_ALPHA = 0.9f

        /**
         * Builds the launch intent, carrying isInitialDisplay under INITIAL_DISPLAY_EXTRA.
         */
        fun intent(context: Context, isInitialDisplay: Boolean) =
            Intent(context, WouldYouStayHereActivity::class.java)
                .putExtra(INITIAL_DISPLAY_EXTRA, isInitialDisplay)
    }
}
