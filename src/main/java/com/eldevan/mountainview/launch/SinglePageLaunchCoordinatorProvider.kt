/*
 * Each call resolves a SinglePageLaunchCoordinator from the component's Koin root scope, with no
 * qualifier. The parameters supplier is handed to Koin uninvoked, and the result is typed Any?, so
 * callers must cast it.
 */
package com.eldevan.mountainview.launch

import android.content.ComponentCallbacks
import com.eldevan.launch.singlePageLaunch.coordinator.SinglePageLaunchCoordinator
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters

class SinglePageLaunchCoordinatorProvider(
    private val callbacks: ComponentCallbacks,
    private val parameters: () -> DefinitionParameters,
) : () -> Any? by {
    callbacks.getKoin().rootScope.get(SinglePageLaunchCoordinator::class, null, parameters)
}
