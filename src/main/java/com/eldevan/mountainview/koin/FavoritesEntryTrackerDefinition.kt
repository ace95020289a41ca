/*
 * Koin factory that builds a FavoritesEntryTrackerImpl around the MixpanelTracker resolved from
 * the scope.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.favorites.FavoritesEntryTrackerImpl
import com.eldevan.tracking.MixpanelTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FavoritesEntryTrackerDefinition : (Scope, DefinitionParameters) -> FavoritesEntryTrackerImpl {
    /**
     * Definition parameters are unused, and nothing is forwarded to the tracker lookup.
     */
    override fun invoke(scope: Scope, parameter: DefinitionParameters): FavoritesEntryTrackerImpl = FavoritesEntryTrackerImpl(scope.get<MixpanelTracker>())
}
