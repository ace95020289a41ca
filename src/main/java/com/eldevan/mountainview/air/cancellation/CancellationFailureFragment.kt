/*
 * Shows the cancellation-failure screen for one itinerary, using GenericInfoFragment with content
 * from CancellationFailureViewModel. Once the view exists it observes effects and logs the error
 * view. A RequestedHelp effect opens the self-serve other-request flow and dismisses the dialog,
 * and dismissing also finishes the host activity.
 */
package com.eldevan.mountainview.air.cancellation

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.eldevan.air.views.generic_info.GenericInfoFragment
import com.eldevan.androidktx.requireString
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.air.selfserve.SelfServeNavigator
import com.eldevan.navigation.Navigator
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CancellationFailureFragment : GenericInfoFragment<FailureEffect>() {

    override val viewModel: CancellationFailureViewModel by inject { parametersOf(activity, itineraryId) }

    private val tracker: CancellationResultTracker by inject { parametersOf(activity) }
    /**
     * Looked up on first use, which is the tracker call in onViewCreated or a later help request.
     */
    private val itinerary by lazy { getItinerary(itineraryId) }
    private val selfServeNavigator: SelfServeNavigator by inject { parametersOf(activity) }
    /**
     * Read from the same "itineraryId" key that newInstance writes.
     */
    private val itineraryId by requireString("itineraryId")

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closing the dialog ends the whole host activity, not just this fragment.
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.effect.observe(viewLifecycleOwner) {
            when (it) {
                is FailureEffect.RequestedHelp -> {
                    selfServeNavigator.openAirItineraryOtherRequest(itinerary.id)
                    dismiss()
                }
            }
        }
        // Runs on every view creation, so a recreated view logs the error again.
        tracker.viewedCancellationError(itinerary)
    }

    companion object : Navigator {
        fun newInstance(itineraryId: String) = CancellationFailureFragment().arguments {
            putString("itineraryId", itineraryId)
        }
    }
}
