/*
 * Acts as one of three functions chosen by classId: 0 sets up a toggle accessory binding, 1 does
 * nothing, and any other value fills a Koin module with the homes location search graph. That last
 * path appends eleven bean definitions to the module's definition list, one single and ten
 * factories. None of them is created at start or flagged as an override, and the searchHomes scope
 * is added after them. Branch 1 and the module branch both return Unit.
 */
package com.eldevan.remote_ui.android.views.component

import com.eldevan.air.search.FareDetailsManagerImplLambda0
import com.eldevan.mountainview.api.NetworkModuleLambda2
import com.eldevan.mountainview.api.NetworkModuleLambda3
import com.eldevan.mountainview.api.NetworkModuleLambda4
import com.eldevan.mountainview.api.NetworkModuleLambda5
import com.eldevan.mountainview.api.NetworkModuleLambda6
import com.eldevan.mountainview.homes.autocomplete.LocationAutocompleteStore
import com.eldevan.mountainview.homes.autocomplete.UserCoordinatesManager
import com.eldevan.mountainview.homes.autocomplete.api.AutoCompleteApi
import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.core.cache.RecentSearchesCacheManager
import com.eldevan.mountainview.homes.location.search.mapper.categories.AutocompleteCategoriesMapper
import com.eldevan.mountainview.homes.location.search.mapper.recent.RecentSearchMapper
import com.eldevan.mountainview.homes.location.search.mapper.suggestion.SuggestionMapper
import com.eldevan.mountainview.homes.location.search.mapper.trending.TrendingSearchesMapper
import com.eldevan.mountainview.homes.location.search.viewmodel.HomesLocationSearchViewModel
import com.eldevan.mountainview.homes.location.search.viewmodel.HomesSearchViewModelDelegate
import com.eldevan.mountainview.homes.search.list.filters.api.HomesFiltersManagerImplLambda2
import com.eldevan.mountainview.homes.ui.core.navigator.LocationSettingsNavigator
import com.eldevan.mountainview.koin.starter.homes.location.HomesLocationSearchKoinModuleLambda11
import com.eldevan.mountainview.koin.starter.homes.location.HomesLocationSearchKoinModuleLambda2
import com.eldevan.mountainview.networkmetrics.NetworkMetricsModulesLambda2
import com.eldevan.mountainview.payment.PaymentModuleLambda1
import com.eldevan.mountainview.payment.PaymentModuleLambda7
import com.eldevan.remote_ui.databinding.ItemAccessoryToggleBinding
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module

// One function object for several unrelated lambdas, selected by classId.
class RowViewBindingAndModule(val classId: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        // Only 0 and 1 are checked, so every other classId, negative ones included, falls to the
        // module branch.
        when (classId) {
            // An argument of the wrong type throws ClassCastException here.
            0 -> return setUpAccessoryToggle(o as ItemAccessoryToggleBinding)
            // The argument is ignored and nothing else happens.
            1 -> return Unit
            else -> {
                // Registers the homes location search definitions on the module.
                val module = o as Module
                // Each definition follows one pattern: build its lambda, create a BeanDefinition
                // for the target class, set its kind and options, then append it to the module's
                // list; the numbers passed to the lambda constructors are kept as they stand.
                val lambda = PaymentModuleLambda7(1)
                // AutoCompleteApi::class is the type this definition answers to, so requests for
                // that type resolve here.
                val definition = BeanDefinition<AutoCompleteApi>(null, null, AutoCompleteApi::class)
                definition.definition = lambda
                // Single makes Koin hand out one shared AutoCompleteApi instance; it is the only
                // single here, since every later definition reuses the Factory kind set below.
                definition.kind = Kind.Single
                val options = definition.options
                // With isCreatedAtStart false, the instance is built on first request rather than
                // when Koin starts.
                options.isCreatedAtStart = false
                // With override false, this definition is not flagged to replace an earlier one
                // for the same type.
                options.override = false
                // The list is fetched once and reused for all eleven adds, so the definitions land
                // in this order.
                val definitions = module.definitions
                definitions.add(definition)
                val lambda1 = HomesFiltersManagerImplLambda2(1)
                val definition1 = BeanDefinition<LocationAutocompleteStore>(null, null, LocationAutocompleteStore::class)
                definition1.definition = lambda1
                // Factory makes Koin build a new LocationAutocompleteStore on every request; this
                // kind value is reused for the remaining nine definitions.
                val kind = Kind.Factory
                definition1.kind = kind
                val options1 = definition1.options
                options1.isCreatedAtStart = false
                options1.override = false
                definitions.add(definition1)
                val lambda2 = NetworkModuleLambda2(1)
                // HomesSearchViewModelDelegate is a factory too, so each resolution gets its own
                // delegate.
                val definition2 = BeanDefinition<HomesSearchViewModelDelegate>(null, null, HomesSearchViewModelDelegate::class)
                definition2.definition = lambda2
                definition2.kind = kind
                val options2 = definition2.options
                options2.isCreatedAtStart = false
                options2.override = false
                definitions.add(definition2)
                val lambda3 = NetworkModuleLambda3(1)
                // RecentSearchesCacheManager is also a factory: each request builds a new manager
                // rather than sharing one.
                val definition3 = BeanDefinition<RecentSearchesCacheManager>(null, null, RecentSearchesCacheManager::class)
                definition3.definition = lambda3
                definition3.kind = kind
                val options3 = definition3.options
                options3.isCreatedAtStart = false
                options3.override = false
                definitions.add(definition3)
                val lambda4 = NetworkModuleLambda4(2)
                val definition4 = BeanDefinition<UserCoordinatesManager>(null, null, UserCoordinatesManager::class)
                definition4.definition = lambda4
                definition4.kind = kind
                val options4 = definition4.options
                options4.isCreatedAtStart = false
                options4.override = false
                definitions.add(definition4)
                val lambda5 = NetworkModuleLambda5(3)
                val definition5 = BeanDefinition<LocationSettingsNavigator>(null, null, LocationSettingsNavigator::class)
                definition5.definition = lambda5
                definition5.kind = kind
                val options5 = definition5.options
                options5.isCreatedAtStart = false
                options5.override = false
                definitions.add(definition5)
                val lambda6 = NetworkModuleLambda6(2)
                // The mapper definitions from here on (categories, suggestion, trending and recent
                // search) are all factories, so each consumer gets a fresh mapper.
                val definition6 = BeanDefinition<AutocompleteCategoriesMapper>(null, null, AutocompleteCategoriesMapper::class)
                definition6.definition = lambda6
                definition6.kind = kind
                val options6 = definition6.options
                options6.isCreatedAtStart = false
                options6.override = false
                definitions.add(definition6)
                val lambda7 = NetworkMetricsModulesLambda2(1)
                val definition7 = BeanDefinition<SuggestionMapper>(null, null, SuggestionMapper::class)
                definition7.definition = lambda7
                definition7.kind = kind
                val options7 = definition7.options
                options7.isCreatedAtStart = false
                options7.override = false
                definitions.add(definition7)
                // HomesLocationSearchKoinModuleLambda11 and, later,
                // HomesLocationSearchKoinModuleLambda2 are built without arguments, unlike the
                // other lambdas.
                val lambda8 = HomesLocationSearchKoinModuleLambda11()
                val definition8 = BeanDefinition<TrendingSearchesMapper>(null, null, TrendingSearchesMapper::class)
                definition8.definition = lambda8
                definition8.kind = kind
                val options8 = definition8.options
                options8.isCreatedAtStart = false
                options8.override = false
                definitions.add(definition8)
                val lambda9 = PaymentModuleLambda1(1)
                val definition9 = BeanDefinition<RecentSearchMapper>(null, null, RecentSearchMapper::class)
                definition9.definition = lambda9
                definition9.kind = kind
                val options9 = definition9.options
                options9.isCreatedAtStart = false
                options9.override = false
                definitions.add(definition9)
                val lambda10 = HomesLocationSearchKoinModuleLambda2()
                // The view model is the last root definition and is a factory, so every lookup
                // gets a new HomesLocationSearchViewModel.
                val definition10 = BeanDefinition<HomesLocationSearchViewModel>(null, null, HomesLocationSearchViewModel::class)
                definition10.definition = lambda10
                definition10.kind = kind
                val options10 = definition10.options
                options10.isCreatedAtStart = false
                options10.override = false
                definitions.add(definition10)
                val lambda11 = FareDetailsManagerImplLambda0(2)
                // The searchHomes scope is declared after all root definitions, and its contents
                // come from lambda11; the eleven definitions above stay at module root, outside
                // that scope.
                module.scope(HomesScopes.searchHomes, lambda11)
                // The module is changed in place, and only Unit goes back to the caller.
                return Unit
            }
        }
    }
}
