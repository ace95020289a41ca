/*
 * Drives the fare carousel screen on top of the shared base carousel activity, giving it scoped
 * view model, tracker and pager adapter instances. Effects passed to consume are logged or
 * tracked, and some are handed to coordinators: confirming a slice goes to the slice confirmation
 * coordinator and closes the screen, and a loading failure offers a restart of shopping. The slice
 * details popup is shown as a dialog fragment, and its reference is kept so a later dismissal
 * effect can close it.
 */
package com.eldevan.mountainview.air.shop.farecarousel

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.eldevan.air.search.FareDrawersTracker
import com.eldevan.air.search.farecarousel.Effect
import com.eldevan.air.search.farecarousel.FareCarouselViewModel
import com.eldevan.air.search.farecarousel.FareDetailFragmentPagerAdapter
import com.eldevan.air.search.farecarousel.SliceDetailsFragment
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.flight.search.RestartableShoppingFlowCoordinator
import com.eldevan.mountainview.flight.search.SliceConfirmationCoordinator
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.air.search.farecarousel.FareCarouselActivity as BaseFareCarouselActivity

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class FareCarouselActivity : BaseFareCarouselActivity() {
    override val screenName: String
        get() {
            return "Carousel"
        }

    /**
     * Resolved lazily on first access through unsafeInjectScoped, as are the tracker and both
     * coordinators below.
     */
    override val viewModel: FareCarouselViewModel by unsafeInjectScoped()
    override val logger: Logger by lazy { getLogger("FareCarouselActivity") }

    override val tracker: FareDrawersTracker by unsafeInjectScoped()
    private val sliceConfirmationCoordinator: SliceConfirmationCoordinator by unsafeInjectScoped()
    private val restartableShoppingCoordinator: RestartableShoppingFlowCoordinator by unsafeInjectScoped()

    /**
     * Set when the slice details popup is shown and read by the dismissal effect; it stays null
     * until a details card is tapped.
     */
    var sliceDetailsFragment: SliceDetailsFragment? = null

    /**
     * A new adapter is built on every read of this property, and checkNotNull throws
     * IllegalStateException with "Requires contextId" when getContextId() returns null.
     */
    override val fragmentPagerAdapter: FareDetailFragmentPagerAdapter
        get() = FareDetailFragmentPagerAdapter(
            supportFragmentManager,
            lifecycle,
            checkNotNull(getContextId()) { "Requires contextId" }
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the scope is invalid, the activity finishes right after super.onCreate and skips
        // the load log.
        if (isScopeInvalid()) {
            finish()
            return
        }
        logger.d("loading the fare carousel")
    }

    override fun consume(effect: Effect) {
        @Suppress("RedundantUnitExpression")
        when(effect) {
            is Effect.FareDetailsLoadingFailed -> {
                // The dialog gets a single neutral cancel button, and tapping it calls
                // restartShopping on the coordinator.
                ErrorDialog.Builder(this)
                    .setIcon(com.eldevan.ground.api.R.drawable.bunny_sad)
                    .setTitle(com.eldevan.remote_ui.R.string.generic_error_title)
                    .setMessage(com.eldevan.ground.api.R.string.generic_error_message)
                    .create()
                    .apply {
                        setButton(
                            AlertDialog.BUTTON_NEUTRAL,
                            getString(com.eldevan.ground.api.R.string.cancel)
                        ) { _, _ ->
                            restartableShoppingCoordinator.restartShopping()
                        }
                        show()
                    }
            }
            is Effect.FareDetailsLoaded -> {
                tracker.viewedDrawerUpsell(
                    effect.sliceDirection,
                    effect.tripTrackingProperties
                )
            }
            is Effect.FareClassViewed -> {
                logger.d("fare class was viewed: ${effect.fare.id}")
                tracker.fareLabelTapped(this, effect.fare.trackable)
            }
            is Effect.OpenSelectedSlice -> {
                logger.d("selecting slice ${effect.pickableSlice.slice.id}, FareId=${effect.pickableSlice.fare.id}")
                val direction = effect.sliceDirection
                // The slice is tracked and then passed to the coordinator with its direction
                // before finish() closes the carousel.
                tracker.sliceConfirmed(effect.pickableSlice.trackingProperties)
                logger.d("confirming slice for ${direction.name}")
                sliceConfirmationCoordinator.sliceConfirmed(direction, effect.pickableSlice)
                finish()
            }
            is Effect.FlightDetailsCardTapped -> {
                val sliceDetails = effect.sliceDetails
                val contextId = getContextId()
                tracker.sliceSelected(
                    sliceDetails.slice.trackable
                )
                SliceDetailsFragment().apply {
                    (arguments ?: Bundle().also { arguments = it }).putString("contextIdKey", contextId)
                    // Keeps this instance so FlightDetailsPopupDismissed can close it; each tap
                    // replaces the previous reference.
                    this@FareCarouselActivity.sliceDetailsFragment = this
                    show(supportFragmentManager, "SliceDetailsFragment")
                }
            }
            is Effect.FlightDetailsPopupDismissed -> {
                logger.d("Slice Details popup was dismissed")
                // Does nothing if no popup has been shown or if its dialog is null.
                sliceDetailsFragment?.dialog?.dismiss()
            }
        }
    }
}
