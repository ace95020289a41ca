/*
 * Koin module that wires the flight list screens: the info and flight fragment factories, their
 * adapters, the fragment view model, and collaborators built by factory objects from the scope and
 * the caller's parameters. Every entry is a factory, so each lookup creates a new instance. The
 * fragment view model is reused only because of its ViewModelProvider, not because of Koin.
 */
package com.eldevan.mountainview.air.shop.list

import com.eldevan.air.search.flights.list.FragmentFactory
import org.koin.core.module.Module
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.flights.list.NGSFlightListViewModel
import com.eldevan.air.search.nearbydates.NearbyDatesProvider
import com.eldevan.air.vi.exclusivefares.ExclusiveFaresTakeOverManager
import com.eldevan.mountainview.air.search.FlightListTracker
import com.eldevan.mountainview.air.shop.multicity.view.MulticityFirstFlightListActivity
import com.eldevan.mountainview.air.shop.multicity.view.MulticityFlightListActivity
import com.google.android.material.tabs.TabLayout
import org.koin.dsl.binds
import org.koin.dsl.module
import com.eldevan.air.search.flights.list.info.FragmentFactory as InfoFragmentFactory

val ngsFlightListActivityModule: Module = module {
    factory<InfoFragmentFactory>(definition = InfoDisplayFragmentFactoryDefinition)
    factory(definition = InfoAdapterDefinition)
    factory<FragmentFactory>(definition = FlightListFragmentFactoryDefinition)
    factory(definition = FragmentAdapterDefinition)
    factory(definition = FragmentViewModelDefinition)
    // Here `it` is the caller's parameter list, passed on unchanged with this scope to the factory
    // object.
    factory<NGSFlightListViewModel> { NGSFlightListViewModelFactory(this, it) as NGSFlightListViewModel }
    factory<NearbyDatesProvider> { NearbyDatesProviderFactory(this, it) as NearbyDatesProvider }
    // binds adds TabLayout.OnTabSelectedListener as an extra type, so a request for that listener
    // also resolves to a new FlightListTracker.
    factory<FlightListTracker> { FlightListTrackerFactory(this, it) as FlightListTracker } binds arrayOf(TabLayout.OnTabSelectedListener::class)
    factory<ExclusiveFaresTakeOverManager> { ExclusiveFaresTakeOverManagerFactory(this, it) as ExclusiveFaresTakeOverManager }
    // Inbound lists sort by price and carry the chosen outbound fare; later multicity legs sort by
    // price; any other list (the first multicity leg too) sorts by recommendation.
    factory { (activity: AppCompatActivity) ->
        when {
            activity is InboundFlightListActivity -> NGSFlightListActivityParams(SortedFlightsManager.Sort.Price, activity.outboundFareId)
            activity is MulticityFlightListActivity && activity !is MulticityFirstFlightListActivity -> NGSFlightListActivityParams(SortedFlightsManager.Sort.Price, null)
            else -> NGSFlightListActivityParams(SortedFlightsManager.Sort.Recommended, null)
        }
    }
}
