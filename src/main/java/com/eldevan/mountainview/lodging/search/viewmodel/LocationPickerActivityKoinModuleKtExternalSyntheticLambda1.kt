/*
 * Builds objects for dependency lookups: invoke takes a Koin Scope and the request's
 * DefinitionParameters and returns the object chosen by classId. Value 0 assembles a
 * HotelSearchViewModelDelegate from fifteen dependencies pulled from the scope, and passes the
 * request's parameters on to those that need them. Every other value returns the
 * RebookingFareDetailsViewModel kept by the given RebookingFareDetailsActivity. When the activity
 * has none yet, it is created through a factory bound to the scope.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.missedconnectionrebook.book.review.faredetails.RebookingFareDetailsViewModel
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.selfserve.missedconnection.book.review.faredetails.RebookingFareDetailsActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.book.review.faredetails.`RebookingFareDetailsActivityModuleKt$rebookingFareDetailsActivityModule$1$1$1`
import com.eldevan.mountainview.air.selfserve.missedconnection.book.review.faredetails.ViewModel as FareDetailsViewModel
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectedLocationManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesManager
import com.eldevan.mountainview.lodging.search.LocationPickerActivity
import com.eldevan.mountainview.lodging.search.LocationPickerCoordinator
import com.eldevan.mountainview.lodging.search.RecentSearchesCacheManager
import com.eldevan.mountainview.lodging.search.api.LocationAutocompleteStore
import com.eldevan.mountainview.lodging.search.guest.viewmodel.SearchCriteriaSelectionContextManager
import com.eldevan.mountainview.lodging.search.mapper.nearby.NearbyDestinationMapper
import com.eldevan.mountainview.lodging.search.mapper.options.LocationPickerOptionsMapper
import com.eldevan.mountainview.lodging.search.mapper.recent.RecentSearchMapper
import com.eldevan.mountainview.lodging.search.mapper.suggestion.SuggestionMapper
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.priceFreeze.crossDomain.CrossDomainPriceFreezesManager
import com.tordalia.common_location.LocationProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin factory definitions sharing one class; classId selects the definition.
class `LocationPickerActivityKoinModuleKt$$ExternalSyntheticLambda1`(@JvmField val classId: Int) : (Any?, Any?) -> Any? {
  /**
   * Each branch casts its arguments before resolving anything, so a first argument that is not a
   * Scope or a second that is not a DefinitionParameters fails with ClassCastException.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (classId) {

      // Dependencies are resolved one lookup at a time in argument order, and a failing lookup
      // stops the build before any delegate exists.
      0 -> {
      val scope = p1 as Scope
      val parameters = p2 as DefinitionParameters
      // The activity is read only to require it as the first parameter.
      val activity: LocationPickerActivity = parameters.component1()
      val store = scope.get<LocationAutocompleteStore>()
      // Lookups given parameters = { parameters } pass the caller's DefinitionParameters on
      // unchanged, so they see the same first parameter. The store, experiments manager, logger
      // and four mappers are resolved without parameters.
      val recentSearchesCacheManager = scope.get<RecentSearchesCacheManager>(parameters = { parameters })
      val experimentsManager = scope.get<LodgingExperimentsManager>()
      val criteriaSelectionContextManager = scope.get<SearchCriteriaSelectionContextManager>(parameters = { parameters })
      val locationPickerCoordinator = scope.get<LocationPickerCoordinator>(parameters = { parameters })
      val logger = scope.get<Logger>()
      val suggestionMapper = scope.get<SuggestionMapper>()
      val recentSearchMapper = scope.get<RecentSearchMapper>()
      val nearbyDestinationMapper = scope.get<NearbyDestinationMapper>()
      val optionsMapper = scope.get<LocationPickerOptionsMapper>()
      val selectedLocationManager = scope.get<SelectedLocationManager>(parameters = { parameters })
      val travelDatesManager = scope.get<TravelDatesManager>(parameters = { parameters })
      val lodgingWatchManager = scope.get<LodgingWatchManager>(parameters = { parameters })
      val crossDomainPriceFreezesManager = scope.get<CrossDomainPriceFreezesManager>(parameters = { parameters })
      val locationProvider = scope.get<LocationProvider>(parameters = { parameters })
      // The fifteen values go to the constructor by position, in the order they were resolved.
      return HotelSearchViewModelDelegate(
              store,
              recentSearchesCacheManager,
              experimentsManager,
              criteriaSelectionContextManager,
              locationPickerCoordinator,
              logger,
              suggestionMapper,
              recentSearchMapper,
              nearbyDestinationMapper,
              optionsMapper,
              selectedLocationManager,
              travelDatesManager,
              lodgingWatchManager,
              crossDomainPriceFreezesManager,
              locationProvider
          )
      }

      else -> {
      // Every classId other than 0 lands here, so an unexpected value yields a fare details view
      // model rather than an error.
      val scope = p1 as Scope
      val activity: RebookingFareDetailsActivity = (p2 as DefinitionParameters).component1()
      val factory = `RebookingFareDetailsActivityModuleKt$rebookingFareDetailsActivityModule$1$1$1`(scope)
      // ViewModelProvider returns the instance already kept in the activity's ViewModelStore for
      // this class, so the factory is used only when none is stored. The cast throws if that
      // instance is not a RebookingFareDetailsViewModel.
      return ViewModelProvider(activity, factory).get(FareDetailsViewModel::class.java) as RebookingFareDetailsViewModel
      }
    }
  }
}
