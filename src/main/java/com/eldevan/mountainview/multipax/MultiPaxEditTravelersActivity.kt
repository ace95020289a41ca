/*
 * Lets the user set adult, child, seated-infant and lap-infant counts with four stepper rows and
 * returns the chosen TravelersCount to the caller. Taps on a row's buttons are tracked and posted
 * to the injected view model as Increase or Decrease actions. Its state stream then redraws every
 * row's value and button enablement and toggles the max warning. Submit posts an action whose
 * SendValues effect stores tracking info, tracks the apply event, tells the coordinator and
 * finishes with a result parcel.
 */
package com.eldevan.mountainview.multipax

import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.eldevan.air.models.TravelersCount
import com.eldevan.mountainview.activities.ForwardTrackingAppCompatActivity
import com.eldevan.mountainview.databinding.ActivityMultipaxEditTravelersBinding
import com.eldevan.mountainview.databinding.ItemPaxStepperBinding
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.event.ContextualEventShell

class MultiPaxEditTravelersActivity : ForwardTrackingAppCompatActivity() {

    private val coordinator: MultiPaxEditTravelersCoordinator by unsafeInjectScoped()
    private val viewModel by unsafeInjectScoped<MultipaxEditTravelersViewModel>()

    /**
     * Assigned in onCreate only after the scope check; because it is lateinit, reading it before
     * then throws.
     */
    lateinit var binding: ActivityMultipaxEditTravelersBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With an invalid scope the activity leaves before any view is built, so neither
        // coordinator nor viewModel is read.
        if (isScopeInvalid()) {
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_multipax_edit_travelers)
        // Adults pass no subtitle, so their subtitle view is hidden; each string argument is sent
        // as traveler_type when the row is tracked.
        binding.multipaxEditTravelersAdults.setupStepper(
            PaxField.Adults,
            "adult",
            com.eldevan.remote_ui.R.string.multi_pax_edit_travelers_adults_title,
            null
        )
        binding.multipaxEditTravelersChildren.setupStepper(
            PaxField.Children,
            "child",
            com.eldevan.remote_ui.R.string.multi_pax_edit_travelers_children_title,
            com.eldevan.remote_ui.R.string.multi_pax_edit_travelers_children_subtitle
        )
        binding.multipaxEditTravelersInfantsInSeat.setupStepper(
            PaxField.InfantsInSeat,
            "seatedinfant",
            com.eldevan.remote_ui.R.string.multi_pax_edit_travelers_infants_title,
            com.eldevan.remote_ui.R.string.multi_pax_edit_travelers_infants_in_seat_subtitle
        )
        binding.multipaxEditTravelersInfantsOnLap.setupStepper(
            PaxField.InfantsOnLap,
            "infant",
            com.eldevan.remote_ui.R.string.multi_pax_edit_travelers_infants_title,
            com.eldevan.remote_ui.R.string.multi_pax_edit_travelers_infants_on_lap_subtitle
        )
        binding.multipaxEditTravelersSubmit.setOnClickListener {
            viewModel.postIntent(MultipaxEditTravelersView.Action.Submit)
        }

        // Every state emission redraws all four rows, so the displayed counts always come from the
        // view model.
        viewModel.state.observe(this) { state ->
            updateStepper(state.adults, binding.multipaxEditTravelersAdults)
            updateStepper(state.children, binding.multipaxEditTravelersChildren)
            updateStepper(state.infantsInSeat, binding.multipaxEditTravelersInfantsInSeat)
            updateStepper(state.infantsOnLap, binding.multipaxEditTravelersInfantsOnLap)

            binding.multipaxEditTravelersWarning.isVisible = state.reachedMax
        }

        viewModel.effect.observe(this) { effect ->
            when (effect) {
                is MultipaxEditTravelersView.Effect.SendValues -> {
                    val travelers = effect.travelers
                    val parcel = ChosenMultiPaxTrackingParcel(travelers)
                    // Stored under this screen's uuid and parent uuid, with the travelers'
                    // properties for the SEARCHED tracking type.
                    forwardTrackingStore.putForwardTrackingInfo(
                        uuid,
                        parentUuid.orNull,
                        "com.eldevan.mountainview.activities.MULTI_PAX_EDIT_TRAVELERS",
                        travelers.trackingProperties(TravelersCount.Tracking.TrackingType.SEARCHED)
                    )
                    track(AirMixpanelEvent.APPLIED_TRAVELER_INPUT.contextualize())
                    coordinator.onTravelersCountSelected(travelers)
                    // The parcel goes back under the selected-travelers extra with RESULT_OK, and
                    // setResult runs before finish so the caller receives it.
                    val intent = Intent()
                    intent.putExtra("com.eldevan.constant.INTENT_RESULT_EXTRA_SELECTED_TRAVELERS", parcel)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Member extension so a row binding can reach getString, track and viewModel. Example: tapping
     * increase on the children row tracks traveler_type "child" with direction_change "add", then
     * posts Increase(PaxField.Children).
     */
    fun ItemPaxStepperBinding.setupStepper(
        field: PaxField,
        travelerType: String,
        @StringRes titleRes: Int,
        @StringRes subtitleRes: Int?
    ) {
        paxStepperTitle.text = getString(titleRes)
        if (subtitleRes != null) {
            paxStepperSubtitle.text = getString(subtitleRes)
            paxStepperSubtitle.isVisible = true
        } else {
            paxStepperSubtitle.isVisible = false
        }


        paxStepperDecrease.setOnClickListener {
            // The event is cast so that both properties can be added before it is tracked.
            track((AirMixpanelEvent.CHANGED_TRAVELERS.contextualize() as ContextualEventShell)
                .apply {
                    put("traveler_type", travelerType)
                    put("direction_change", "subtract")
                })
            viewModel.postIntent(MultipaxEditTravelersView.Action.Decrease(field))
        }
        paxStepperIncrease.setOnClickListener {
            track((AirMixpanelEvent.CHANGED_TRAVELERS.contextualize() as ContextualEventShell)
                .apply {
                    put("traveler_type", travelerType)
                    put("direction_change", "add")
                })
            viewModel.postIntent(MultipaxEditTravelersView.Action.Increase(field))
        }
    }

    /**
     * The parameter shadows the activity's binding field, so here it means one stepper row; the
     * view model's Field flags alone decide the button limits.
     */
    fun updateStepper(field: Field, binding: ItemPaxStepperBinding) {
        binding.paxStepperDecrease.isEnabled = field.canDecrease
        binding.paxStepperIncrease.isEnabled = field.canIncrease
        binding.paxStepperValue.text = getString(R.string.generic_int, field.value)
    }
}
