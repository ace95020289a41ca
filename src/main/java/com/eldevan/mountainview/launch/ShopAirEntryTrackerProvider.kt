/*
 * Each call resolves a ShopAirEntryTracker from the component's Koin root scope with no qualifier.
 * The parameters supplier is passed through to Koin, and callers cast the Any? result.
 */
package com.eldevan.mountainview.launch

import android.content.ComponentCallbacks
import com.eldevan.mountainview.flight.search.ShopAirEntryTracker
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters

class ShopAirEntryTrackerProvider(
    private val callbacks: ComponentCallbacks,
    private val parameters: () -> DefinitionParameters,
) : () -> Any? by {
    callbacks.getKoin().rootScope.get(ShopAirEntryTracker::class, null, parameters)
}
