/*
 * Shows the schedule-change-requested result screen on top of GenericInfoFragment. Its view model
 * and coordinator are injected lazily from the Koin scope named by the fragment's context id. Its
 * inputs are read lazily from the arguments Bundle that newInstance fills. The view model's
 * effects drive navigation: each effect opens trip details through the coordinator and then
 * dismisses the fragment.
 */
package com.eldevan.mountainview.air.selfserve.denyschedulechange.schedulechangerequested

import android.os.Bundle
import android.view.View
import com.eldevan.air.views.generic_info.GenericInfoFragment
import com.eldevan.air.views.generic_info.GenericInfoViewModel
import com.eldevan.androidktx.arguments
import com.eldevan.androidktx.requireBoolean
import com.eldevan.androidktx.requireString
import com.eldevan.mountainview.air.selfserve.denyschedulechange.DenyScheduleChangeCoordinator
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped

class ScheduleChangeRequestedFragment: GenericInfoFragment<RequestedEffect>() {

    /**
     * Resolved on first use, and fails with the quoted message if no context id is set; the
     * fragment itself is passed so the Koin module can build the model from its arguments.
     */
    private val scheduleViewModel: ScheduleChangeRequestedViewModel by unsafeInjectScoped(
        scopeId = lazy { checkNotNull(getContextId()) { "Missing contextId for ${ScheduleChangeRequestedFragment::class}" } },
        activity = lazy { requireActivity() },
        fragment = lazy { this }
    )

    private val coordinator: DenyScheduleChangeCoordinator by unsafeInjectScoped(
        scopeId = lazy { checkNotNull(getContextId()) { "Missing contextId for ${ScheduleChangeRequestedFragment::class}" } },
        activity = lazy { requireActivity() },
        fragment = lazy { this }
    )

    /**
     * Read from the arguments on first access, so these are valid only when the fragment was
     * created through newInstance.
     */
    val pnr: String by requireString("PNR")
    val itineraryId: String by requireString("itineraryId")
    val accepted: Boolean by requireBoolean("accepted")

    override val viewModel: GenericInfoViewModel<RequestedEffect>
        get() = scheduleViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with the view lifecycle, so effects stop being handled once the view is
        // destroyed.
        scheduleViewModel.effect.observe(viewLifecycleOwner) {
            when (it) {
                is RequestedEffect.ViewTripDetails -> {
                    coordinator.openTripDetails(it.itineraryId)
                    dismiss()
                }
                is RequestedEffect.OnDismiss -> {
                    coordinator.openTripDetails(it.itineraryId)
                    dismiss()
                }
            }
        }
    }

    companion object {
        fun newInstance(pnr: String, itineraryId: String, accepted: Boolean): ScheduleChangeRequestedFragment =
            ScheduleChangeRequestedFragment().arguments(ScheduleChangeRequestedArguments(pnr, itineraryId, accepted))
    }
}
