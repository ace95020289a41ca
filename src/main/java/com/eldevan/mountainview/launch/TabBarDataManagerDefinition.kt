/*
 * Koin definition that builds a TabBarDataManagerImpl over a TabBarProviderImpl. That provider is
 * fed from the scope's HomePageApiClient and UsageTrackingProvider, and the definition parameters
 * are ignored.
 */
package com.eldevan.mountainview.launch

import com.eldevan.mountainview.home.HomePageApiClient
import com.eldevan.mountainview.launch.tabBar.TabBarDataManagerImpl
import com.eldevan.mountainview.launch.tabBar.TabBarProviderImpl
import com.eldevan.remote_ui.core.flow.UsageTrackingProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TabBarDataManagerDefinition : Function2<Scope, DefinitionParameters, Any?> {
    /**
     * The return type is narrowed to non-null Any, which still satisfies the Function2 Any?
     * result.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        return TabBarDataManagerImpl(
            TabBarProviderImpl(
                scope.get<HomePageApiClient>(),
                scope.get<UsageTrackingProvider>()
            )
        )
    }
}
