/*
 * Serves as a Koin definition function that returns one of three objects chosen by classId. No
 * case reads the DefinitionParameters.
 */
package com.eldevan.mountainview.remoteui

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.eldevan.air.search.nearbydates.NearbyDatesExperimentManagerImpl
import com.eldevan.mountainview.air.selfserve.SelfServeBookingsManagerImpl
import com.eldevan.mountainview.remoteui.offline.OfflineSideEffectHandlerImpl
import com.eldevan.remote_ui.core.models.offline.RemoteUIOfflineManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definitions of the remote UI module; [classId] selects which one is built.
 */
class RemoteUIModuleDefinition27(val classId: Int) : (Scope, DefinitionParameters) -> Any {

    override fun invoke(single: Scope, it: DefinitionParameters): Any {
        // Only 0 and 1 are matched, so any other id, including 2 or a negative value, builds the
        // nearby dates manager.
        return when (classId) {
            // The handler receives the process-wide lifecycle scope, so its coroutines are tied to
            // the app process rather than to a single screen.
            0 -> OfflineSideEffectHandlerImpl(single.get<RemoteUIOfflineManager>(), ProcessLifecycleOwner.get().lifecycleScope)
            1 -> SelfServeBookingsManagerImpl()
            else -> NearbyDatesExperimentManagerImpl()
        }
    }
}
