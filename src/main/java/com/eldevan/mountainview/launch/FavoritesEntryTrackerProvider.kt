/*
 * Each call resolves a FavoritesEntryTracker from the component's Koin root scope, with no
 * qualifier. The parameters supplier is forwarded to Koin, and the Any? result needs a cast by the
 * caller.
 */
package com.eldevan.mountainview.launch

import android.content.ComponentCallbacks
import com.eldevan.mountainview.lodging.favorites.FavoritesEntryTracker
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters

class FavoritesEntryTrackerProvider(
    private val callbacks: ComponentCallbacks,
    private val parameters: () -> DefinitionParameters,
) : () -> Any? by {
    callbacks.getKoin().rootScope.get(FavoritesEntryTracker::class, null, parameters)
}
