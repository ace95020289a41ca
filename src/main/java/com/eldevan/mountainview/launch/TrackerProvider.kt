/*
 * Each call looks up SinglePageLaunchActivity.Tracker in the component's Koin root scope and hands
 * Koin the parameters supplier unevaluated. The result is returned as Any?.
 */
package com.eldevan.mountainview.launch

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters

class TrackerProvider(
    private val callbacks: ComponentCallbacks,
    private val parameters: () -> DefinitionParameters,
) : () -> Any? by {
    callbacks.getKoin().rootScope.get(SinglePageLaunchActivity.Tracker::class, null, parameters)
}
