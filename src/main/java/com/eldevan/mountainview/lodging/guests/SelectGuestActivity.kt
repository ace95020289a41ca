/*
 * Shows the guest-selection step of a lodging booking. It renders the view model's state through
 * data binding and turns each one-shot effect into a loading dialog, an analytics call or a
 * navigation step on the booking coordinator. The coordinator, tracker and view model all come
 * from a Koin scope tied to this activity. onCreate therefore checks that scope before touching
 * them. The modal flag from the launching intent decides whether choosing a guest just closes the
 * screen or moves the booking forward.
 */
package com.eldevan.mountainview.lodging.guests

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.lodging.BR
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.databinding.ActivitySelectGuestBinding
import com.eldevan.mountainview.lodging.guests.track.GuestTracker
import com.eldevan.mountainview.lodging.guests.viewmodel.SelectGuestView
import com.eldevan.mountainview.lodging.guests.viewmodel.SelectGuestViewModel
import com.eldevan.mountainview.utils.dismissDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import com.eldevan.tracking.components.NamedScreen
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class SelectGuestActivity : HopperCoreActivity(), NamedScreen,
    RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {
    /**
     * Assigned only in onCreate after the scope check, and only read by the state observer
     * registered there; any earlier access would throw.
     */
    private lateinit var binding: ActivitySelectGuestBinding

    // Resolves the booking coordinator from the Koin scope bound to this activity's context id.
    private val coordinator: BookingCoordinator by lazy {
        // Lazy, so the scope lookup waits until the first effect that needs the coordinator rather
        // than running during construction.
        val koin = getKoin()
        val contextId = getContextId()
            ?: throw IllegalStateException("Missing contextId for ${SelectGuestActivity::class.java}")
        // The activity itself is passed as a parameter to the scoped BookingCoordinator
        // definition.
        koin.getScope(contextId).get<BookingCoordinator>(parameters = { parametersOf(this@SelectGuestActivity) })
    }
    private val tracker: GuestTracker by unsafeInjectScoped()

    private val runningBunnyDialogFactory: RunningBunnyDialogFactory by inject()

    private val viewModel: SelectGuestViewModel by unsafeInjectScoped()

    /**
     * A missing extra reads as false, so launches without it take the coordinator.onGuestChosen
     * path.
     */
    private val isModal: Boolean by lazy { intent.getBooleanExtra(IS_MODAL, false) }

    init {
        val logger: Logger by getLogger()
        initialize(this, logger)
    }

    override val screenName: String
        get() = "guest_select"

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning before setContentView keeps the scoped tracker and view model from being
        // resolved against an invalid scope.
        if (isScopeInvalid()) {
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_guest)
        setupToolbar(ToolbarNavButton.Back)
        setTitle(R.string.who_is_booking)

        tracker.trackViewGuests()

        // executePendingBindings applies each new state at once instead of waiting for the next
        // frame.
        viewModel.state.observe(this) {
            binding.setVariable(BR.state, it)
            binding.executePendingBindings()
        }

        viewModel.effect.observe(this) {
            when (it) {
                is SelectGuestView.Effect.TrackSelectedGuest ->
                    tracker.trackSelectGuest(it.guest, coordinator.bookingContext.entryPoint)
                SelectGuestView.Effect.LoadingStarted -> {
                    // Any dialog already shown under this tag is dismissed first, so repeated
                    // LoadingStarted effects never stack two loaders.
                    dismissDialog(SELECT_GUEST_TAG)
                    runningBunnyDialogFactory.create(SELECT_GUEST_TAG, "", false, Loader.Behavior.Modal)
                        .show(supportFragmentManager, SELECT_GUEST_TAG)
                }
                // Success and failure both just remove the loader.
                SelectGuestView.Effect.LoadingFinished -> dismissDialog(SELECT_GUEST_TAG)
                SelectGuestView.Effect.ErrorLoading -> dismissDialog(SELECT_GUEST_TAG)
                // With no saved guests there is nothing to pick, so the add-guest flow opens
                // directly.
                SelectGuestView.Effect.EmptyGuestList -> {
                    dismissDialog(SELECT_GUEST_TAG)
                    coordinator.addNewGuest()
                }
                is SelectGuestView.Effect.ChooseGuestAndContinue -> it.guest?.let {
                    // A null guest skips both tracking and navigation, so the tap does nothing.
                    tracker.trackTappedTravellerBlueButton(
                        coordinator.bookingContext.bookingEntryType,
                        coordinator.bookingContext.entryPoint,
                        coordinator.bookingContext.priceQuote?.trackingProperties
                    )

                    // In modal use the caller regains control when this screen finishes. Otherwise
                    // the coordinator advances the booking.
                    if (isModal) {
                        finish()
                    } else {
                        coordinator.onGuestChosen()
                    }
                }
                is SelectGuestView.Effect.EditGuestSelected -> it.guest?.let {
                    // A null guest is ignored here as well.
                    coordinator.editGuest(it)
                    tracker.trackEditGuest()
                }
                SelectGuestView.Effect.AddANewGuest -> {
                    coordinator.addNewGuest()
                    tracker.trackAddGuest()
                }
                is SelectGuestView.Effect.CallHotel -> coordinator.callHotel(it.phoneNumber)
                is SelectGuestView.Effect.ShowPrizeFreezeFlow -> coordinator.showCartAbandonTakeover(it.flow)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Before the first state emission the value is null, and nothing is invoked.
        viewModel.state.value?.onResumed?.invoke()
    }

    companion object {
        private const val IS_MODAL = "SelectGuestActivity.IS_MODAL"
        private const val SELECT_GUEST_TAG = "select_guest_tag"

        /**
         * Callers choose the modal behaviour here; the key stays private to this class.
         */
        fun intent(context: Context, modal: Boolean): Intent =
            Intent(context, SelectGuestActivity::class.java).putExtra(IS_MODAL, modal)
    }
}
