/*
 * Builds a location settings navigator straight from the caller's parameters, with no lookups in
 * the scope.
 */
package com.eldevan.mountainview.koin

import androidx.fragment.app.FragmentActivity
import com.eldevan.mountainview.lodging.settings.LocationSettingsNavigatorImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocationSettingsNavigatorFactory : Function2<Scope, DefinitionParameters, LocationSettingsNavigatorImpl> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LocationSettingsNavigatorImpl {
        // The first definition parameter must be a FragmentActivity, and the navigator is bound to
        // that activity.
        val activity = params.component1<FragmentActivity>()
        return LocationSettingsNavigatorImpl(activity)
    }
}
