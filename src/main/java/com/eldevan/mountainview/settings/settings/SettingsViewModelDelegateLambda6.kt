/*
 * A no-argument function whose body is chosen by classId. Case 0 enqueues a MappingsKtLambda2 step
 * on a settings delegate and returns Unit. Any other value starts a flow coordinator from a homes
 * details fragment's activity and returns whatever start returns.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.air.shop.MappingsKtLambda2
import com.eldevan.mountainview.homes.list.details.views.BaseHomesListDetailsFragment
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler

class SettingsViewModelDelegateLambda6(val change: Any, val classId: Int) : () -> Any {

    override fun invoke(): Any {
        // classId picks which of the merged lambda bodies runs
        return when (classId) {
            0 -> {
                val settingsViewModelDelegate = change as SettingsViewModelDelegate
                settingsViewModelDelegate.enqueue(MappingsKtLambda2(settingsViewModelDelegate, 3))
                Unit
            }
            else -> {
                val baseHomesListDetailsFragment = change as BaseHomesListDetailsFragment
                val starter = baseHomesListDetailsFragment.flowCoordinatorStarter
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this branch must run while it is attached.
                val activity = baseHomesListDetailsFragment.requireActivity()
                starter.start(
                    activity,
                    null,
                    NoOpPublishStateHandler,
                    AnalyticsContext.empty,
                    LoadingConfiguration.NO_AUTOMATIC_OVERLAY_ON_SUBMIT
                )
            }
        }
    }
}
