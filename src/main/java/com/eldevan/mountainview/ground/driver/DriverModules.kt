package com.eldevan.mountainview.ground.driver

import com.eldevan.ground.driver.DefaultDriverProvider
import com.eldevan.ground.driver.DriverCoordinator
import com.eldevan.ground.driver.DriverFragmentNavigator
import com.eldevan.ground.driver.DriverListManager
import com.eldevan.ground.driver.DriverListProvider
import com.eldevan.ground.driver.DriverNavigator
import com.eldevan.ground.driver.DriverParametersProvider
import com.eldevan.ground.driver.DriverParametersProviderImpl
import com.eldevan.ground.driver.OnDriverSelectedProvider
import com.eldevan.mountainview.ground.GroundScopes
import com.eldevan.navigation.NavigationHandler
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Each factory builds a new instance on every lookup; only the scoped definition below is shared.
 */
val driverModule = module {
    factory<DriverNavigator> {
        DriverNavigatorImpl(
            navigator = get(),
            pickupConfirmationNavigator = get(),
            passengerRequestFormNavigator = get(),
            programNavigator = get()
        )
    }

    factory<DriverFragmentNavigator> {
        // The declared type lets get() infer which dependency to resolve for the navigator.
        val navigationProvider: DriverMvvmNavigationProvider = get()
        DriverFragmentNavigatorImpl(
            navigationProvider = navigationProvider,
        )
    }

    // These definitions resolve only from an open GroundScopes.driver scope, not from the root
    // container.
    scope(GroundScopes.driver) {
        // A new coordinator is built on every lookup, but within one scope all coordinators share
        // the single scoped parameters provider.
        factory {
            DriverCoordinator(
                applicationCoroutineScope = get(),
                navigator = get(),
                coordinator = get(),
                listProvider = get(),
                clockProvider = get(),
                driverInfoProvider = get(),
                refreshWorker = get(),
                appPrefs = get(),
                preferredDriver = get(),
                signOutProvider = get(),
                navigationProvider = get(),
                appPrefsManager = get()
            )
        }

        // One scoped instance serves all of the provider interfaces it implements
        scoped {
            // Binding the concrete class as well lets it be injected by its own type and still get
            // the same instance.
            DriverParametersProviderImpl(
                coordinator = get(),
                listProvider = get(),
                initial = get(),
                defaultDriverProvider = get(),
                driverSignInSelectionEntry = get(),
                signOutProvider = get(),
                onDriverSelectedProvider = get(),
                preferredDriver = get(),
                signOutInfoDecider = get(),
                appPrefsManager = get()
            )
        } binds arrayOf(
            DriverParametersProviderImpl::class,
            DriverParametersProvider::class,
            DefaultDriverProvider::class,
            OnDriverSelectedProvider::class
        )

        factory<DriverListManager> {
            DriverListManagerImpl(
                appContext = get(),
                workManager = get(),
            )
        }

        factory<DriverListProvider> {
            DriverListProviderImpl(
                localDataSource = get(),
                remoteDataSource = get()
            )
        }

        // This handler can only be obtained from within the driver scope.
        factory<NavigationHandler> {
            DriverNavigationHandler(
                navigator = get(),
                customerDetailsExtras = get(),
                optOutInformationExtras = get()
            )
        }
    }
}
