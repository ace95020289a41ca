package com.eldevan.mountainview.ground.driver

import com.eldevan.ground.driver.DriverCoordinator
import com.eldevan.ground.driver.DriverFragmentNavigator
import com.eldevan.ground.driver.DriverListManager
import com.eldevan.ground.driver.DriverListProvider
import com.eldevan.ground.driver.DriverNavigator
import com.eldevan.ground.driver.DriverParametersProvider
import com.eldevan.navigation.NavigationHandler
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The navigators sit outside the "driver" scope, so they resolve without it. Every other
 * definition needs an open "driver" scope.
 */
val driverModule: Module = module {
    factory<DriverNavigator>(definition = DriverNavigatorFactory)
    factory<DriverFragmentNavigator>(definition = DriverFragmentNavigatorFactory)
    scope(named("driver")) {
        factory<DriverCoordinator>(definition = DriverCoordinatorFactory)
        // Unlike its neighbours this is scoped, so every coordinator built in one "driver" scope
        // shares this provider.
        scoped<DriverParametersProvider>(definition = DriverParametersProviderFactory)
        factory<DriverListManager>(definition = DriverListManagerFactory)
        factory<DriverListProvider>(definition = DriverListProviderFactory)
        factory<NavigationHandler>(definition = NavigationHandlerFactory)
    }
}
