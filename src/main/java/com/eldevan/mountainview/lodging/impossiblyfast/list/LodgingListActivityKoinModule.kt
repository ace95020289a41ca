/*
 * Registers the Koin definitions for the lodging list screen. The view model, comparator, banner
 * and cover definitions build a new instance on every injection, while the searchHotels scope
 * holds instances shared for the life of one scope. Callers must pass the activity as the first
 * parameter wherever the scope's definitions are resolved.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingCoverManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingCoverManagerImpl
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContext
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContextContainer
import com.eldevan.mountainview.lodging.impossiblyfast.api.CoverApi
import com.eldevan.mountainview.lodging.impossiblyfast.list.comparators.ComparatorFactory
import com.eldevan.mountainview.lodging.impossiblyfast.list.comparators.ComparatorProvider
import com.eldevan.mountainview.lodging.impossiblyfast.list.comparators.ComparatorsManager
import com.eldevan.tracking.components.getScreenName
import org.koin.dsl.module

val lodgingListImpossiblyFastActivityKoinModule = module {

	// Each injection builds a new LodgingCoverManagerImpl instead of sharing one; the factory's own
	// parameters are passed on to the CoverApi lookup.
	factory<LodgingCoverManager> { LodgingCoverManagerImpl(get<CoverApi> { it }) }

	// Named definition objects are passed in place of inline lambdas.
	factory<LodgingListViewModel>(definition = LodgingListViewModelDefinition)

	factory<ComparatorsManager>(definition = ComparatorsManagerDefinition)
	factory<ComparatorFactory>(definition = ComparatorFactoryDefinition)

	factory<BannerCoordinator>(definition = BannerCoordinatorDefinition)

	// Definitions here resolve only from an open searchHotels scope instance.
	scope(LodgingScopes.searchHotels) {
		scoped<ComparatorProvider>(definition = ComparatorProviderDefinition)

		// The first parameter must be an AppCompatActivity or the cast fails; the same parameters
		// are passed on to two of the tracker's lookups.
		factory<LodgingListTracker> { params ->
			val activity: AppCompatActivity = params[0]
			LodgingListTrackerImpl(
					get { params },
					get(),
					get { params },
					getScreenName(activity)
			)
		}

		// Built once per scope, so parameters given on later resolutions are ignored.
		scoped<LodgingScopeContext> { params ->
			val manager: TravelDatesManager = get { params }
			LodgingScopeContext.ListScopeContext(
					get(),
					manager
			)
		}

		// Resolves the shared LodgingScopeContext from this scope, passing the same parameters.
		scoped<LodgingScopeContextContainer> { params ->
			LodgingScopeContextContainer(get { params })
		}
	}
}
