/*
 * Registers the homes search definitions into a Koin ScopeSet, so they resolve only inside scopes
 * created for that set. Most entries are factories, which build a new object on every lookup. The
 * search context manager is the exception: it is scoped, so one instance lives for the scope's
 * lifetime and is reachable under three types. The map view coordinator is assembled inline from
 * five other lookups, including that shared manager, so it sees the same search context as
 * everything else resolved in the same scope.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.location.search.HomesLocationSearchCoordinator
import com.eldevan.mountainview.homes.location.search.SearchHomesNavigator
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchContextManager
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchCoreContextManager
import com.eldevan.mountainview.homes.search.core.manager.impl.HomesSearchContextManagerImpl
import com.eldevan.mountainview.homes.search.list.HomesDetailsKoinInitializer
import com.eldevan.mountainview.homes.search.list.HomesListNavigator
import com.eldevan.mountainview.homes.search.list.map.HomesListMapViewCoordinatorImpl
import com.eldevan.mountainview.homes.search.list.views.HomesListCoordinator
import com.eldevan.mountainview.homes.ui.core.navigator.ActionNavigator
import com.eldevan.mountainview.lodging.api.converter.CoverPageCalendarDealsApi
import com.eldevan.mountainview.lodging.calendar.api.CalendarDealsApi
import com.eldevan.mountainview.search.list.map.views.HomesListMapViewCoordinator
import org.koin.dsl.ScopeSet
import org.koin.dsl.binds

internal object HomesCoreScopeDefinitions : Function1<ScopeSet, Unit> {
    override fun invoke(scopeSet: ScopeSet) {
        with(scopeSet) {
            // A factory definition runs again on every lookup, and the type argument is the key
            // that callers resolve by.
            factory<SearchHomesNavigator>(definition = searchHomesNavigatorFactory)
            factory<HomesLocationSearchCoordinator>(definition = homesLocationSearchCoordinatorFactory)
            // Scoped keeps one instance per scope. Binds also registers that instance under both
            // interfaces, so a lookup by either type returns the same object rather than a
            // separate copy.
            scoped<HomesSearchContextManagerImpl>(definition = homesSearchContextManagerImplFactory) binds
                arrayOf(HomesSearchCoreContextManager::class, HomesSearchContextManager::class)
            factory<HomesDetailsKoinInitializer>(definition = homesDetailsKoinInitializerFactory)
            factory<HomesListCoordinator>(definition = homesListCoordinatorFactory)
            factory<HomesListNavigator>(definition = homesListNavigatorFactory)
            // Each nested get forwards the caller's DefinitionParameters unchanged. Any dependency
            // whose definition reads parameters therefore receives the same values the coordinator
            // was requested with. The HomesSearchContextManager lookup resolves through the binds
            // above to the scope's shared manager.
            factory<HomesListMapViewCoordinator> { parameters ->
                HomesListMapViewCoordinatorImpl(
                    actionNavigator = get(
                        clazz = ActionNavigator::class,
                        qualifier = null,
                        parameters = { parameters }
                    ),
                    homesSearchContextManager = get(
                        clazz = HomesSearchContextManager::class,
                        qualifier = null,
                        parameters = { parameters }
                    ),
                    homesDetailsInitializer = get(
                        clazz = HomesDetailsKoinInitializer::class,
                        qualifier = null,
                        parameters = { parameters }
                    ),
                    trackingContentProperties = get(
                        clazz = GlobalTrackingPropertiesProvider::class,
                        qualifier = null,
                        parameters = { parameters }
                    ),
                    homesListNavigator = get(
                        clazz = HomesListNavigator::class,
                        qualifier = null,
                        parameters = { parameters }
                    )
                )
            }
            // This definition takes no parameters and builds a new CoverPageCalendarDealsApi
            // whenever CalendarDealsApi is requested.
            factory<CalendarDealsApi> { CoverPageCalendarDealsApi() }
        }
    }
}
