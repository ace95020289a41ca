/*
 * Builds a BaseHomesTracker in the shape of a Koin definition lambda. It looks for an activity
 * among the caller's parameters and uses it to choose the coroutine scope and screen name. It
 * resolves the Mixpanel tracker and global properties provider from the same Koin scope.
 */
package com.eldevan.mountainview.koin.starter.homes

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.getScreenName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BaseHomesTrackerFactory : (Scope, DefinitionParameters) -> BaseHomesTracker {
    override fun invoke(factoryScope: Scope, parameters: DefinitionParameters): BaseHomesTracker {
        // Takes the first parameter that is an AppCompatActivity. With no such parameter, activity
        // is null.
        val activity = parameters.values.firstNotNullOfOrNull { it as? AppCompatActivity }

        // With an activity, the tracker's work is tied to that activity's lifecycle but runs on
        // Dispatchers.Default. Without one, a standalone Default scope is created that no
        // lifecycle cancels.
        val coroutineScope = activity?.lifecycleScope?.let { it + Dispatchers.Default }
                ?: CoroutineScope(Dispatchers.Default)
        return BaseHomesTracker(
                coroutineScope = coroutineScope,
                screen = activity?.getScreenName().orEmpty(),
                mixpanelTracker = factoryScope.get<MixpanelTracker> { parameters },
                globalTrackingPropertiesProvider = factoryScope.get<GlobalTrackingPropertiesProvider>()
        )
    }
}
