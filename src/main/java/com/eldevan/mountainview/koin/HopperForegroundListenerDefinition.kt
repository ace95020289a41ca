package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lifecycle.HopperForegroundListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered as a single; the listener counts started activities on the main thread for the
 * life of the process.
 */
object HopperForegroundListenerDefinition : (Scope, DefinitionParameters) -> HopperForegroundListener {

    override fun invoke(scope: Scope, params: DefinitionParameters) =
        HopperForegroundListener(CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate), scope.get())

}
