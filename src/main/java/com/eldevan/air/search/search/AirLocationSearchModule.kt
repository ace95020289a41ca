/*
 * A Koin module that wires air location search: a settings provider, autocomplete and tracker
 * factories, a cached flow manager, and a banner component. The flow manager is a singleton under
 * the search-location qualifier. The UserManagedCache singleton is that same instance cast to
 * FlowManagerCachedImpl, so both bindings share one cache. The cast holds because that qualifier's
 * binding builds a FlowManagerCachedImpl.
 */
package com.eldevan.air.search.search

import android.content.Context
import com.eldevan.air.search.flow.FlowManager
import com.eldevan.air.search.flow.FlowManagerCachedImpl
import com.eldevan.air.search.search.components.FlightsBannerTicketSpecialized
import com.eldevan.air.search.search.settings.AirLocationSearchSettingsProvider
import com.eldevan.air.search.search.settings.AirLocationSearchSettingsProviderImpl
import com.eldevan.cache.UserManagedCache
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedComponent
import com.eldevan.tracking.forward.ForwardTrackingTracker
import com.eldevan.mountainview.koin.regionsQualifier
import com.eldevan.mountainview.models.region.Regions
import io.reactivex.Observable
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val airLocationSearchModule: Module = module {

    single<AirLocationSearchSettingsProvider> { AirLocationSearchSettingsProviderImpl(get<Context>()) }

    // Autocomplete receives the qualified Regions observable, mapped down to its regions list.
    factory<AirAutocompleteManager> { AirAutocompleteManagerImpl(get(), get<Observable<Regions>>(regionsQualifier).map { it.regions }, get()) }
    // The tracker receives the parameters this factory was resolved with.
    factory<AirLocationSearchTracker> { AirLocationSearchTrackerImpl(get<ForwardTrackingTracker> { it }) }

    single<FlowManager>(AirLocationSearchQualifiers.searchLocation) { FlowManagerCachedImpl(AirSearchFlowProvider(get())) }

    single<UserManagedCache> { get<FlowManager>(AirLocationSearchQualifiers.searchLocation) as FlowManagerCachedImpl }

    // Each resolution returns the same FlightsBannerTicketSpecialized reference, which is also
    // bound as a RemoteUISpecializedComponent.
    factory {
        FlightsBannerTicketSpecialized
    } bind RemoteUISpecializedComponent::class
}
