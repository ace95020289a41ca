/*
 * Builds a BaseHomesTracker for Koin. It first looks for an AppCompatActivity among the definition
 * parameters and uses it to pick a coroutine scope and screen name. Then it resolves the Mixpanel
 * tracker and the global tracking properties from the scope.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.screenName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomesBaseTrackerDefinition : Function2<Scope, DefinitionParameters, BaseHomesTracker> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BaseHomesTracker {

        // Takes the first parameter that is an AppCompatActivity, or null if none is. With an
        // activity, tracker work runs on Dispatchers.Default inside its lifecycleScope. Without
        // one, a new standalone scope on Default is created instead.
        val appCompatActivity = parameters.values.find { it is AppCompatActivity } as AppCompatActivity?
        val coroutineScope = appCompatActivity?.let { activity ->
            activity.lifecycleScope + Dispatchers.Default
        } ?: CoroutineScope(Dispatchers.Default)

        // With no activity among the parameters, the screen name is an empty string.
        val screenName = appCompatActivity?.screenName.orEmpty()

        // The caller's parameters are forwarded to the Mixpanel definition, while the global
        // properties provider is resolved without any.
        val mixpanel = scope.get<MixpanelTracker> { parameters }
        val globalTrackingProperties = scope.get<GlobalTrackingPropertiesProvider>()

        return BaseHomesTracker(
            coroutineScope = coroutineScope,
            screen = screenName,
            mixpanelTracker = mixpanel,
            globalTrackingPropertiesProvider = globalTrackingProperties
        )
    }
}
