/*
 * Registers the flight list screen's objects into a Koin module: two fragment factories, the
 * adapters built on them, nearby dates, tracking, exclusive fares, the activity params and two
 * view models. Each entry is a factory definition, so every lookup builds a new object. Some
 * entries take inputs as injection parameters rather than from the scope. The params entry needs
 * the activity, the list view model needs those params, and the info adapter and fragment view
 * model need the list view model, so callers must resolve them in that order.
 */
package com.eldevan.mountainview.air.shop.list

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.flights.list.NGSFlightListFragmentAdapter
import com.eldevan.air.search.flights.list.NGSFlightListViewModel
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModel
import com.eldevan.air.search.flights.list.info.FragmentFactory
import com.eldevan.air.search.flights.list.info.NGSFlightListInfoAdapter
import com.eldevan.air.search.nearbydates.NearbyDatesProvider
import com.eldevan.air.vi.exclusivefares.ExclusiveFaresTakeOverManager
import com.eldevan.mountainview.air.search.FlightListTracker
import com.eldevan.mountainview.air.shop.multicity.view.MulticityFirstFlightListActivity
import com.eldevan.mountainview.air.shop.multicity.view.MulticityFlightListActivity
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Invoking this with a Module adds ten definitions to it, each built the same way: a lambda, a
 * BeanDefinition for the class, the Factory kind, then declareDefinition.
 */
object NgsFlightListActivityModuleLambda : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Uses neither the scope nor any parameters; with Kind.Factory, every request gets its own
        // FragmentFactory.
        val definition1: Function2<Scope, DefinitionParameters, FragmentFactory> = { _, _ ->
            FragmentFactory() }
        val factoryInstanceFactory = Kind.Factory
        // Both flags false: the object is not created at start, and this definition may not
        // override an existing one of the same type.
        val default = org.koin.core.definition.Options(false, false)
        // Both leading arguments are null, so only the class identifies this definition; every
        // later definition follows the same pattern.
        val beanDefinition = BeanDefinition<FragmentFactory>(null, null, FragmentFactory::class)
        beanDefinition.definition = definition1
        beanDefinition.kind = factoryInstanceFactory
        module.declareDefinition(beanDefinition, default)
        // The first injection parameter must be an NGSFlightListViewModel, or the lookup fails.
        // The factory comes from the scope and is the info-package one declared above.
        val definition2: Function2<Scope, DefinitionParameters, NGSFlightListInfoAdapter> = { scope, params ->
            NGSFlightListInfoAdapter(
                params.component1<NGSFlightListViewModel>(),
                scope.get<FragmentFactory>()
            ) }
        val factoryInstanceFactory2 = Kind.Factory
        val default2 = org.koin.core.definition.Options(false, false)
        val beanDefinition2 = BeanDefinition<NGSFlightListInfoAdapter>(null, null, NGSFlightListInfoAdapter::class)
        beanDefinition2.definition = definition2
        beanDefinition2.kind = factoryInstanceFactory2
        module.declareDefinition(beanDefinition2, default2)
        // This is a different class from the FragmentFactory above despite the same simple name.
        // The fragment adapter below asks for this one by its full name.
        val definition3: Function2<Scope, DefinitionParameters, com.eldevan.air.search.flights.list.FragmentFactory> = { _, _ ->
            com.eldevan.air.search.flights.list.FragmentFactory() }
        val factoryInstanceFactory3 = Kind.Factory
        val default3 = org.koin.core.definition.Options(false, false)
        val beanDefinition3 = BeanDefinition<com.eldevan.air.search.flights.list.FragmentFactory>(null, null, com.eldevan.air.search.flights.list.FragmentFactory::class)
        beanDefinition3.definition = definition3
        beanDefinition3.kind = factoryInstanceFactory3
        module.declareDefinition(beanDefinition3, default3)
        // The first parameter must be the NGSFlightListFragmentViewModel; the flights.list
        // FragmentFactory comes from the scope.
        val definition4: Function2<Scope, DefinitionParameters, NGSFlightListFragmentAdapter> = { scope, params ->
            NGSFlightListFragmentAdapter(
                params.component1<NGSFlightListFragmentViewModel>(),
                scope.get<com.eldevan.air.search.flights.list.FragmentFactory>()
            ) }
        val factoryInstanceFactory4 = Kind.Factory
        val default4 = org.koin.core.definition.Options(false, false)
        val beanDefinition4 = BeanDefinition<NGSFlightListFragmentAdapter>(null, null, NGSFlightListFragmentAdapter::class)
        beanDefinition4.definition = definition4
        beanDefinition4.kind = factoryInstanceFactory4
        module.declareDefinition(beanDefinition4, default4)
        // All four arguments are resolved by the constructor's parameter types, so each must be
        // resolvable in this scope when a provider is built.
        val definition5: Function2<Scope, DefinitionParameters, NearbyDatesProvider> = { scope, _ ->
            NearbyDatesProvider(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            ) }
        val factoryInstanceFactory5 = Kind.Factory
        val default5 = org.koin.core.definition.Options(false, false)
        val beanDefinition5 = BeanDefinition<NearbyDatesProvider>(null, null, NearbyDatesProvider::class)
        beanDefinition5.definition = definition5
        beanDefinition5.kind = factoryInstanceFactory5
        module.declareDefinition(beanDefinition5, default5)
        // Its six constructor arguments are resolved from the scope by type, with no injection
        // parameters used.
        val definition6: Function2<Scope, DefinitionParameters, FlightListTracker> = { scope, _ ->
            FlightListTracker(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            ) }
        val factoryInstanceFactory6 = Kind.Factory
        val default6 = org.koin.core.definition.Options(false, false)
        val beanDefinition6 = BeanDefinition<FlightListTracker>(null, null, FlightListTracker::class)
        beanDefinition6.definition = definition6
        beanDefinition6.kind = factoryInstanceFactory6
        module.declareDefinition(beanDefinition6, default6)
        // The tracker is also resolvable as a tab selection listener
        val classes = arrayOf(FlightListTracker::class, TabLayout.OnTabSelectedListener::class)
        // Because the kind is Factory, a lookup by either type builds a new tracker rather than
        // returning a shared one.
        beanDefinition6.secondaryTypes.addAll(classes)
        // Its three arguments are resolved from the scope by their constructor types.
        val definition7: Function2<Scope, DefinitionParameters, ExclusiveFaresTakeOverManager> = { scope, _ ->
            ExclusiveFaresTakeOverManager(
                scope.get(),
                scope.get(),
                scope.get()
            ) }
        val factoryInstanceFactory7 = Kind.Factory
        val default7 = org.koin.core.definition.Options(false, false)
        val beanDefinition7 = BeanDefinition<ExclusiveFaresTakeOverManager>(null, null, ExclusiveFaresTakeOverManager::class)
        beanDefinition7.definition = definition7
        beanDefinition7.kind = factoryInstanceFactory7
        module.declareDefinition(beanDefinition7, default7)
        // The params come from the first injection parameter. The sort manager, two arguments
        // inferred from the constructor and a FlightListTracker come from the scope, and that
        // tracker is a fresh instance.
        val definition8: Function2<Scope, DefinitionParameters, NGSFlightListViewModel> = { scope, params ->
            NGSFlightListViewModel(
                params.component1<NGSFlightListActivityParams>(),
                scope.get<SortedFlightsManager>(),
                scope.get(),
                scope.get(),
                scope.get<FlightListTracker>()
            ) }
        val factoryInstanceFactory8 = Kind.Factory
        val default8 = org.koin.core.definition.Options(false, false)
        val beanDefinition8 = BeanDefinition<NGSFlightListViewModel>(null, null, NGSFlightListViewModel::class)
        beanDefinition8.definition = definition8
        beanDefinition8.kind = factoryInstanceFactory8
        module.declareDefinition(beanDefinition8, default8)
        // Inbound lists sort by price and carry the chosen outbound fare
        val definition9: Function2<Scope, DefinitionParameters, NGSFlightListActivityParams> = definition9@{ _, params ->
            val activity = params.component1<AppCompatActivity>()
            // Inbound activity gives Price with its outboundFareId; a first multicity leg gives
            // Recommended; other multicity legs give Price with no fare; any other activity gives
            // Recommended with no fare.
            if (activity is InboundFlightListActivity) {
                return@definition9 NGSFlightListActivityParams(
                    SortedFlightsManager.Sort.Price,
                        (activity as InboundFlightListActivity).outboundFareId
                )
            } else {
                // The first-leg check runs before the general multicity one, so a first-leg
                // activity gets Recommended even if it is also a MulticityFlightListActivity.
                if (activity !is MulticityFirstFlightListActivity) {
                    return@definition9 if (activity is MulticityFlightListActivity) NGSFlightListActivityParams(
                        SortedFlightsManager.Sort.Price,
                        null
                ) else NGSFlightListActivityParams(SortedFlightsManager.Sort.Recommended, null)
                }
                return@definition9 NGSFlightListActivityParams(SortedFlightsManager.Sort.Recommended, null)
            }
        }
        val factoryInstanceFactory9 = Kind.Factory
        val default9 = org.koin.core.definition.Options(false, false)
        val beanDefinition9 = BeanDefinition<NGSFlightListActivityParams>(null, null, NGSFlightListActivityParams::class)
        beanDefinition9.definition = definition9
        beanDefinition9.kind = factoryInstanceFactory9
        module.declareDefinition(beanDefinition9, default9)
        // Wraps the list view model passed as the first parameter; each lookup gets its own
        // wrapper.
        val definition10: Function2<Scope, DefinitionParameters, NGSFlightListFragmentViewModel> = { _, params ->
            NGSFlightListFragmentViewModel(params.component1<NGSFlightListViewModel>()) }
        val factoryInstanceFactory10 = Kind.Factory
        val default10 = org.koin.core.definition.Options(false, false)
        val beanDefinition10 = BeanDefinition<NGSFlightListFragmentViewModel>(null, null, NGSFlightListFragmentViewModel::class)
        beanDefinition10.definition = definition10
        beanDefinition10.kind = factoryInstanceFactory10
        module.declareDefinition(beanDefinition10, default10)
    }
}
