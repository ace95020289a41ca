/*
 * Shows the cancellation success screen for one itinerary and reacts to the SuccessEffect values
 * its Koin-injected view model emits. The fragment turns those effects into navigation to trip
 * details or a confirmation tracking call. Closing the dialog sends the user to trip summaries
 * through the coordinator.
 */
package com.eldevan.mountainview.air.cancellation

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.eldevan.air.models.Itinerary
import com.eldevan.air.views.generic_info.GenericInfoFragment
import com.eldevan.androidktx.requireString
import com.eldevan.mountainview.activities.TripDetailActivity
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.air.selfserve.TripCancelCoordinator
import com.eldevan.navigation.Navigator
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CancellationSuccessFragment :
        GenericInfoFragment<SuccessEffect>() {

    companion object : Navigator {
        /**
         * The argument key must match the one itineraryId reads below, or the required lookup
         * fails.
         */
        fun newInstance(id: Itinerary.Id): CancellationSuccessFragment =
                CancellationSuccessFragment().arguments { putString("itineraryId", id.value) }
    }

    val itineraryId: String by requireString("itineraryId")

    /**
     * Koin's inject is lazy, so the arguments are read only on first access, after the fragment
     * has been created with them.
     */
    override val viewModel: CancellationSuccessViewModel by inject { parametersOf(activity, itineraryId) }

    val tracker: CancellationResultTracker by inject { parametersOf(activity) }

    val coordinator: TripCancelCoordinator by inject { parametersOf(activity) }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        coordinator.openTripSummaries()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        viewModel.effect.observe(viewLifecycleOwner) { effect: SuccessEffect ->
            when (effect) {
                is SuccessEffect.ViewTripDetails -> {
                    // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing
                    // TripDetailActivity in the task instead of stacking a second copy.
                    startActivity(
                            TripDetailActivity.intent(requireActivity(),
                                    effect.itineraryId.getItinerary())
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                    dismiss()
                }
                is SuccessEffect.TrackItinerary -> {
                    tracker.viewedCancellationConfirmation(effect.itineraryId.getItinerary())
                }
                else -> Unit
            }
        }
    }

}
