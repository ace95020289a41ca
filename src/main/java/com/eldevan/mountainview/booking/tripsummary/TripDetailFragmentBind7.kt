/*
 * Starts a remote-UI flow coordinator on the fragment's activity for the given Flow, then attaches
 * its legacy entry point to the data binding's entry points under a fixed key.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.remote_ui.android.configureEntryPointLegacy
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler

class TripDetailFragmentBind7(private val fragment: TripDetailFragment) : (Flow) -> Unit? {

    override fun invoke(it: Flow) {
        val flowCoordinatorStarter = fragment.flowCoordinatorStarter
        // requireActivity throws when the fragment is detached, so this must run while attached.
        val requireActivity = fragment.requireActivity()
        // No state is published back, the analytics context is empty, and an overlay shows on
        // submit.
        val coordinator = flowCoordinatorStarter.start(
            requireActivity,
            it,
            NoOpPublishStateHandler,
            AnalyticsContext.empty,
            LoadingConfiguration.SHOW_OVERLAY_ON_SUBMIT
        )
        val entryPoints = fragment.dataBinding.entryPoints

        coordinator.configureEntryPointLegacy(
            "flightToLodgingCrossSellTripSummaryScreenKey",
            entryPoints,
            specializedRegistry = fragment.specializedRegistry
        )
    }
}
