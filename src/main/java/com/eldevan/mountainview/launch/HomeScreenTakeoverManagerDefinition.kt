/*
 * Koin definition that builds a HomeScreenTakeoverManagerImpl. It combines a takeovers provider
 * over the home page data manager provider, the scope's takeover settings, and a check on the
 * launching activity's fragment back stack.
 */
package com.eldevan.mountainview.launch

import com.eldevan.hopper_ui.model.takeover.TakeoverSettingsProvider
import com.eldevan.launch.singlePageLaunch.manager.HomePageDataManagerImpl
import com.eldevan.launch.singlePageLaunch.takeover.HomeScreenTakeoverManagerImpl
import com.eldevan.mountainview.launch.api.HomeScreenTakeoversProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeScreenTakeoverManagerDefinition : Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any? {
        // The activity is optional: it is the first SinglePageLaunchActivity found among the
        // parameters, or null when none was passed.
        val activity = params.values.filterIsInstance<SinglePageLaunchActivity>().firstOrNull()

        // The last argument reads the back stack count each time it is invoked, so it reflects the
        // current state rather than the state at construction. With no activity it always returns
        // true.
        return HomeScreenTakeoverManagerImpl(
            HomeScreenTakeoversProvider(
                scope.get<HomePageDataManagerImpl.Provider>()
            ),
            scope.get<TakeoverSettingsProvider>(),
            { activity == null || activity.supportFragmentManager.backStackEntryCount == 0 }
        )
    }
}
