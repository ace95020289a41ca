/*
 * Shows a modal loading dialog during a trip refresh, then opens the trip-detail screen. The view
 * model is injected with this fragment as its parameter. Once the view exists, the fragment
 * observes the view model's effects. It launches TripDetailActivity on a completed refresh and
 * dismisses itself on either outcome.
 */
package com.eldevan.mountainview.air.selfserve

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.eldevan.mountainview.activities.TripDetailActivity
import com.eldevan.mountainview.helpers.SnackbarCreator
import com.eldevan.mountainview.models.routereport.ItineraryNavigationTarget
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class TripDetailLoadingFragment :
    RunningBunnyDialog("tripDetail", null, false, Loader.Behavior.Modal) {

    // Resolved in the scope of the hosting context id, with the activity and this fragment as scope sources
    override val tracker: Loader.LifecycleTracker by unsafeInjectScoped(
        Loader.LifecycleTracker::class.java,
        lazy {
            // Evaluated lazily, so a missing context id throws only when the tracker is first
            // read, not when the fragment is constructed.
            getContextId()
                ?: throw IllegalStateException("Missing contextId for ${TripDetailLoadingFragment::class.java.simpleName}")
        },
        lazy { requireActivity() },
        lazy { this },
        null,
        null
    )

    private val viewModel: TripDetailLoadingViewModel by inject { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so an observer from a destroyed view is removed instead of
        // stacking with the next one.
        viewModel.effect.observe(this.viewLifecycleOwner) { effect ->
            when (effect) {
                is Effect.RefreshComplete -> {
                    // CLEAR_TOP reuses an existing TripDetailActivity in the task by finishing the
                    // activities above it. The snackbar creator comes from the host activity's
                    // intent, or is null when absent.
                    startActivity(TripDetailActivity.popIntent(
                        requireContext(),
                        effect.itinerary,
                        false,
                        ItineraryNavigationTarget.Unknown,
                        activity?.intent?.getParcelableExtra<SnackbarCreator>("SnackbarCreatorKey")
                    ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                    dismiss()
                }
                is Effect.LoadFailed -> dismiss()
            }
        }
    }
}
