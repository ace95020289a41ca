/*
 * Builds the offline side-effect handler from the scope's offline manager and the process
 * lifecycle's coroutine scope; no definition parameters are read.
 */
package com.eldevan.mountainview.remoteui

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.eldevan.mountainview.remoteui.offline.OfflineSideEffectHandlerImpl
import com.eldevan.remote_ui.core.models.offline.RemoteUIOfflineManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OfflineSideEffectHandlerFactory : Function2<Scope, DefinitionParameters, OfflineSideEffectHandlerImpl> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): OfflineSideEffectHandlerImpl {
        // The process lifecycle scope is not tied to any activity, so work launched on it outlives
        // individual screens.
        return OfflineSideEffectHandlerImpl(
            scope.get<RemoteUIOfflineManager>(),
            ProcessLifecycleOwner.get().lifecycleScope,
        )
    }
}
