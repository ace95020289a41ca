/*
 * Creates a LodgingMapViewModel from a Koin scope and its definition parameters. It first reads
 * the LodgingMapActivity, then resolves the managers and trackers, most of them with the same
 * parameters so definitions needing the activity receive it. It bundles them into a
 * LodgingMapViewModelDelegate and hands that to a ViewModelFactory. The view model itself comes
 * from ViewModelProvider, keyed on the activity.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import androidx.lifecycle.ViewModelProvider

import com.eldevan.mountainview.lodging.context.SearchTrackErrorContext
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.impossiblyfast.LocationWithTypeGenerator
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingCoverManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingFiltersManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingListManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectedLocationManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.WalletToggleManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.comparators.ComparatorsManager
import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.MapDistanceCalculator
import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.SelectedCoordinatesManager
import com.eldevan.mountainview.lodging.impossiblyfast.mapper.LodgingMapper
import com.eldevan.mountainview.lodging.search.guest.viewmodel.SearchCriteriaSelectionContextManager
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class LodgingMapViewKoinModuleLambda0 : Function2<Scope, DefinitionParameters, LodgingMapViewModel> {
  /**
   * Koin calls this with the scope the definition is resolved from and the parameters the
   * requester supplied.
   */
  public override fun invoke(scope: Scope, parameters: DefinitionParameters): LodgingMapViewModel {
    // Index 0 must hold a LodgingMapActivity. It is the source of previousScreen, the intent and
    // the ViewModelProvider owner.
    val context = parameters.get<LodgingMapActivity>(0)
    // These lookups take no parameters, so their definitions cannot depend on the activity.
    val listManager = scope.get<LodgingListManager>()
    val watchManager = scope.get<LodgingWatchManager>()
    val mapSelectionContextManager = scope.get<MapSelectionContextManager>()
    val selectedLocationManager = scope.get<SelectedLocationManager> { parameters }
    val travelDatesManager = scope.get<TravelDatesManager> { parameters }
    val experimentsManager = scope.get<LodgingExperimentsManager> { parameters }
    val selectedCoordinatesManager = scope.get<SelectedCoordinatesManager> { parameters }
    val mapDistanceCalculator = scope.get<MapDistanceCalculator> { parameters }
    val locationWithTypeGenerator = scope.get<LocationWithTypeGenerator> { parameters }
    val walletToggleManager = scope.get<WalletToggleManager> { parameters }
    val lodgingMapper = scope.get<LodgingMapper> { parameters }
    val comparatorsManager = scope.get<ComparatorsManager> { parameters }
    val filtersManager = scope.get<LodgingFiltersManager> { parameters }
    val errorContext = scope.get<SearchTrackErrorContext>()
    val previousScreen = context.previousScreen
    val criteriaSelectionContextManager = scope.get<SearchCriteriaSelectionContextManager>()
    val intent = context.getIntent()
    // A missing extra, or one that is not a String, yields null here. For example, an Integer
    // extra of 5 fails the safe cast, and the next line turns it into "unknown".
    val source = intent.getSerializableExtra("source") as? String
    val sourceOrUnknown = source ?: "unknown"
    val watchTracker = scope.get<WatchTracker> { parameters }
    val lodgingCoverManager = scope.get<LodgingCoverManager> { parameters }
    // Arguments are positional, so their order must match the delegate constructor exactly.
    val delegate = LodgingMapViewModelDelegate(listManager, watchManager,
        mapSelectionContextManager, selectedLocationManager, travelDatesManager, experimentsManager,
        selectedCoordinatesManager, mapDistanceCalculator, locationWithTypeGenerator, walletToggleManager,
        lodgingMapper, comparatorsManager, filtersManager, errorContext, previousScreen,
        criteriaSelectionContextManager, sourceOrUnknown, watchTracker, lodgingCoverManager)
    // ViewModelProvider returns the instance already held in the activity's ViewModelStore when
    // there is one. In that case the factory is not invoked, and the delegate built above goes
    // unused.
    return ViewModelProvider(context, ViewModelFactory(delegate)).get(ViewModel::class.java)
  }
}
