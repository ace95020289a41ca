/*
 * Runs the lodging trip insurance screen. On create it finishes at once if its navigation scope is
 * invalid. Otherwise it inflates the data-bound layout and subscribes to two streams from the view
 * model. Each state is rendered either as an error dialog or as a loaded state handed to the
 * binding. Each one-off effect becomes tracking calls, navigation through the coordinator, or
 * both.
 */
package com.eldevan.mountainview.lodging.insurance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.lodging_trip_insurance.R
import com.eldevan.lodging_trip_insurance.databinding.ActivityLodgingInsuranceBinding
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.insurance.navigation.TripInsuranceCoordinator
import com.eldevan.mountainview.lodging.insurance.viewmodel.LodgingInsuranceView
import com.eldevan.mountainview.lodging.insurance.viewmodel.LodgingInsuranceViewModel
import com.eldevan.mountainview.lodging.modaldialog.Category
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertEvent
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.tracking.components.NamedScreen

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class LodgingInsuranceActivity : HopperCoreActivity(), NamedScreen {

    /**
     * Assigned only after the scope check passes and before either observer is registered, so
     * render always finds it set.
     */
    private lateinit var binding: ActivityLodgingInsuranceBinding

    override val screenName: String = Screen.LodgingInsurance.title

    private val modalAlertTracker: ModalAlertTracker by injectScoped()
    private val lodgingInsuranceViewModel: LodgingInsuranceViewModel by injectScoped()
    private val coordinator: TripInsuranceCoordinator by injectScoped()
    private val lodgingTrackingStore: LodgingTrackingStore by injectScoped()
    private val lodgingInsuranceTracker: LodgingInsuranceTracker by injectScoped()

    companion object {
        fun intent(context: Context) = Intent(context, LodgingInsuranceActivity::class.java)
    }

    override val transitionStyle: TransitionStyle = TransitionStyle.Push

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before any injected property is read. When the scope is invalid, the activity
        // ends without a layout or observers, so render and consume never run.
        if (isScopeInvalid()) {
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_lodging_insurance)
        // Both subscriptions use this activity as lifecycle owner, so delivery follows the
        // activity's lifecycle.
        lodgingInsuranceViewModel.state.observe(this) {
            render(it)
        }

        lodgingInsuranceViewModel.effect.observe(this) {
            consume(it)
        }
    }

    private fun render(state: LodgingInsuranceView.State) {

        when (state) {

            LodgingInsuranceView.State.Error -> {
                // Any exception from building or showing the dialog, or from tracking, is printed
                // and swallowed, so an error state cannot crash the screen. If the dialog throws,
                // the alert is never tracked.
                try {
                    ErrorDialog.Builder(this)
                        .setIcon(R.drawable.bunny_sad)
                        .setTitle(R.string.generic_error_title)
                        .setMessage(R.string.generic_error_message)
                        .show()
                    modalAlertTracker.track(ModalAlertEvent(screenName, Category.Trouble, "UnknownError"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            is LodgingInsuranceView.State.Loaded -> {
                // The whole loaded state goes to the binding, and the layout reads its values from
                // there.
                binding.state = state
            }
        }
    }

    private fun consume(effect: LodgingInsuranceView.Effect) {
        when (effect) {
            is LodgingInsuranceView.Effect.Prepared -> {
                // The offer is nullable, so a Prepared effect without an offer clears any earlier
                // trackable to null.
                lodgingTrackingStore.lodgingInsuranceTrackable = effect.offer?.trackingProperties
                // Logged on every Prepared effect, always with the pre_add_payment location.
                lodgingInsuranceTracker.hotelViewedInsurance(LodgingInsuranceTracker.LodgingInsuranceOfferLocation.pre_add_payment)
            }

            is LodgingInsuranceView.Effect.ChangedSelection -> lodgingInsuranceTracker.hotelTappedSelectedInsurance(effect.opted)

            is LodgingInsuranceView.Effect.Continue -> coordinator.onContinueClickInInsurance(effect.selectedInsurance, effect.isUserLoggedIn)

            is LodgingInsuranceView.Effect.AffirmUSResidency -> {
                // Both residency answers log the same confirmation event, differing only in the
                // boolean. Both then go to the guest picker with the effect's login flag passed
                // through unchanged.
                lodgingInsuranceTracker.hoteliewedResidencyConfirm(true)
                coordinator.proceedToGuestPicker(effect.isUserLoggedIn)
            }
            is LodgingInsuranceView.Effect.NotUSResident -> {
                lodgingInsuranceTracker.hoteliewedResidencyConfirm(false)
                coordinator.proceedToGuestPicker(effect.isUserLoggedIn)
            }

            is LodgingInsuranceView.Effect.OnMoreInfo -> {
                // More-info and view-details log the same event, told apart only by InfoType. Only
                // view-details carries a url for the coordinator.
                lodgingInsuranceTracker.hotelViewedInsuranceInfo(LodgingInsuranceTracker.InfoType.protection_info)
                coordinator.onMoreInfo()
            }

            is LodgingInsuranceView.Effect.OnViewDetails -> {
                lodgingInsuranceTracker.hotelViewedInsuranceInfo(LodgingInsuranceTracker.InfoType.details)
                coordinator.onViewDetails(effect.url)
            }
        }
    }
}
