package com.eldevan.mountainview.ground.driver

import com.eldevan.ground.driver.DriverCoordinator
import com.eldevan.ground.driver.DriverFragmentNavigator
import com.eldevan.ground.driver.DriverListManager
import com.eldevan.ground.driver.DriverListProvider
import com.eldevan.ground.driver.DriverNavigator
import com.eldevan.ground.driver.DriverParametersProvider
import com.eldevan.ground.driver.DriverParametersProviderImpl
import com.eldevan.ground.driver.DefaultDriverProvider
import com.eldevan.ground.driver.OnDriverSelectedProvider
import com.eldevan.mountainview.ground.GroundScopes
import com.eldevan.navigation.NavigationHandler
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * The navigators sit outside the driver scope, so they resolve without it. Every other
 * definition resolves only from an open GroundScopes.driver scope, not from the root container.
 */
val driverModule: Module = module {
    factory<DriverNavigator>(definition = DriverNavigatorFactory)
    factory<DriverFragmentNavigator>(definition = DriverFragmentNavigatorFactory)
    scope(GroundScopes.driver) {
        factory<DriverCoordinator>(definition = DriverCoordinatorFactory)
        // Unlike its neighbours this is scoped, so every coordinator built in one driver scope
        // shares this provider.
        scoped<DriverParametersProvider>(definition = DriverParametersProviderFactory) binds arrayOf(
            DriverParametersProviderImpl::class,
            DefaultDriverProvider::class,
            OnDriverSelectedProvider::class
        )
        factory<DriverListManager>(definition = DriverListManagerFactory)
        factory<DriverListProvider>(definition = DriverListProviderFactory)
        factory<NavigationHandler>(definition = NavigationHandlerFactory)
    }
}
