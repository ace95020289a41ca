/*
 * Builds a SearchHotelsCoordinator for Koin by resolving each of its twenty constructor
 * dependencies from the given scope and passing them straight to the constructor. Koin calls
 * invoke with the scope and the parameters supplied where the coordinator is requested. Each call
 * constructs a new coordinator. Kotlin evaluates the arguments left to right, so the dependencies
 * are resolved in constructor order. If any lookup has no matching definition, Koin's get throws,
 * and the coordinator is not built.
 */
package com.eldevan.mountainview.koin

import com.google.gson.Gson
import com.eldevan.browser.BrowserCoordinator
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.mountainview.lodging.context.BackendPropertiesStore
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.SearchHotelContext
import com.eldevan.mountainview.lodging.context.SearchTrackErrorContext
import com.eldevan.mountainview.lodging.dates.LodgingDatesStore
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.impossiblyfast.LocationWithTypeGenerator
import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectedLocationManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesManager
import com.eldevan.mountainview.lodging.manager.LodgingListManager
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator
import com.eldevan.mountainview.lodging.search.SearchHotelsNavigator
import com.eldevan.mountainview.lodging.search.guest.viewmodel.SearchCriteriaSelectionContextManager
import com.eldevan.mountainview.lodging.settings.LocationSettingsNavigator
import com.eldevan.mountainview.lodging.webapp.WebAppHotelNavigator
import com.eldevan.remote_ui.core.flow.UsageTrackingProvider
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implementing Function2<Scope, DefinitionParameters, T> gives the object the same shape as a Koin
 * definition lambda, Scope.(DefinitionParameters) -> T, so it can be used where such a lambda is
 * expected instead of an inline block.
 */
object SearchHotelsCoordinatorFactory : Function2<Scope, DefinitionParameters, SearchHotelsCoordinator> {
    /**
     * get takes its parameters as a function that returns them, so the caller's params are wrapped
     * in { params }. Each forwarding lookup receives that same instance, so every one of those
     * dependencies sees the caller's values at the same indexes. A dependency whose own definition
     * reads a parameter therefore depends on what the caller passed in here.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): SearchHotelsCoordinator {
        // Arguments are positional, so their order must match the constructor's. Most lookups
        // forward the caller's params, but LodgingDatesStore, SelectedLocationManager,
        // SearchCriteriaSelectionContextManager, SearchTrackErrorContext and the final LodgingListManager
        // pass null and receive none. Two distinct LodgingListManager types are injected; the
        // impossiblyfast one is fully qualified because its simple name clashes with the imported
        // one. qualifier = null picks each type's unqualified definition.
        return SearchHotelsCoordinator(
            scope.get(parameters = { params }, clazz = SearchHotelsNavigator::class, qualifier = null),
            scope.get(parameters = { params }, clazz = LocationSettingsNavigator::class, qualifier = null),
            scope.get(parameters = { params }, clazz = SearchHotelContext::class, qualifier = null),
            scope.get(parameters = { params }, clazz = LodgingListManager::class, qualifier = null),
            scope.get(parameters = { params }, clazz = LodgingTrackingStore::class, qualifier = null),
            scope.get(parameters = { params }, clazz = BackendPropertiesStore::class, qualifier = null),
            scope.get(parameters = { params }, clazz = LoaderCoordinator::class, qualifier = null),
            scope.get(parameters = null, clazz = LodgingDatesStore::class, qualifier = null),
            scope.get(parameters = null, clazz = SelectedLocationManager::class, qualifier = null),
            scope.get(parameters = { params }, clazz = TravelDatesManager::class, qualifier = null),
            scope.get(parameters = null, clazz = SearchCriteriaSelectionContextManager::class, qualifier = null),
            scope.get(parameters = { params }, clazz = Gson::class, qualifier = null),
            scope.get(parameters = { params }, clazz = LocationWithTypeGenerator::class, qualifier = null),
            scope.get(parameters = { params }, clazz = UsageTrackingProvider::class, qualifier = null),
            scope.get(parameters = { params }, clazz = RemoteUiLinkNavigator::class, qualifier = null),
            scope.get(parameters = null, clazz = SearchTrackErrorContext::class, qualifier = null),
            scope.get(
                parameters = null,
                clazz = com.eldevan.mountainview.lodging.impossiblyfast.LodgingListManager::class,
                qualifier = null
            ),
            scope.get(parameters = { params }, clazz = BrowserCoordinator::class, qualifier = null),
            scope.get(parameters = { params }, clazz = LodgingExperimentsManager::class, qualifier = null),
            scope.get(parameters = { params }, clazz = WebAppHotelNavigator::class, qualifier = null)
        )
    }
}
