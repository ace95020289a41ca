/*
 * Registers the homes search definitions into a Koin scope set. All entries except one are
 * factories, so each lookup builds a fresh instance. The search context manager is scoped, so it
 * is shared for the life of one scope instance. The map view coordinator's definition resolves
 * five collaborators from the scope and forwards the caller's definition parameters to each of
 * them, so those parameters reach every nested definition.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchContextManager
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchCoreContextManager
import com.eldevan.mountainview.homes.search.core.manager.impl.HomesSearchContextManagerImpl
import com.eldevan.mountainview.homes.search.list.HomesDetailsKoinInitializer
import com.eldevan.mountainview.homes.search.list.HomesListNavigator
import com.eldevan.mountainview.homes.search.list.map.HomesListMapViewCoordinatorImpl
import com.eldevan.mountainview.homes.search.list.views.HomesListCoordinator
import com.eldevan.mountainview.homes.location.search.HomesLocationSearchCoordinator
import com.eldevan.mountainview.homes.location.search.SearchHomesNavigator
import com.eldevan.mountainview.homes.ui.core.navigator.ActionNavigator
import com.eldevan.mountainview.lodging.api.converter.CoverPageCalendarDealsApi
import com.eldevan.mountainview.lodging.calendar.api.CalendarDealsApi
import com.eldevan.mountainview.search.list.map.views.HomesListMapViewCoordinator

import org.koin.dsl.ScopeSet
import org.koin.dsl.binds

object HomesCoreScope : Function1<ScopeSet, Unit>  {

	override fun invoke(scope: ScopeSet) {

		// The two leading arguments are the qualifier (none) and the override flag (false), so
		// registering the same type again in this scope is rejected instead of replacing it.
		scope.factory<SearchHomesNavigator>(null, false, SearchHomesNavigatorFactory)
		scope.factory<HomesLocationSearchCoordinator>(
			null,
			false,
			HomesLocationSearchCoordinatorFactory
		)
		// This is scoped rather than a factory, so every lookup within one scope gets the same
		// instance. binds makes that instance resolvable as either manager interface, which is how
		// the coordinator below gets it.
		scope.scoped<HomesSearchContextManagerImpl>(
			null,
			false,
			HomesSearchContextManagerFactory
		) binds arrayOf(HomesSearchCoreContextManager::class, HomesSearchContextManager::class)

		scope.factory<HomesDetailsKoinInitializer>(
			null,
			false,
			HomesDetailsKoinInitializerFactory
		)
		scope.factory<HomesListCoordinator>(
			null,
			false,
			HomesListCoordinatorFactory
		)
		scope.factory<HomesListNavigator>(
			null,
			false,
			HomesListNavigatorFactory
		)
		// Defined inline, so each request builds a new coordinator wired from the current scope.
		scope.factory<HomesListMapViewCoordinator>(
			null,
			false,
			{ parameter ->
				HomesListMapViewCoordinatorImpl(
					get<ActionNavigator>(parameters = { parameter }),
					get<HomesSearchContextManager>(parameters = { parameter }),
					get<HomesDetailsKoinInitializer>(parameters = { parameter }),
					get<GlobalTrackingPropertiesProvider>(parameters = { parameter }),
					get<HomesListNavigator>(parameters = { parameter }),
				)
			}
		)

		// Requests for CalendarDealsApi get a new CoverPageCalendarDealsApi, built without
		// dependencies or parameters.
		scope.factory<CalendarDealsApi>(
			null,
			false,
			{ CoverPageCalendarDealsApi() }
		)
	}
}
