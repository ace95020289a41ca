package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectedLocationManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectedLocationManagerImpl
import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectedLocationProvider
import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesManagerImpl
import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesProvider
import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.SelectedCoordinatesManager
import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.SelectedCoordinatesManagerImpl
import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.SelectedCoordinatesProvider
import com.eldevan.mountainview.lodging.onboarding.OnboardingStatusManager
import com.eldevan.mountainview.lodging.onboarding.OnboardingStatusManagerImpl
import com.eldevan.mountainview.lodging.onboarding.OnboardingStatusProvider
import com.eldevan.mountainview.lodging.onboarding.OnboardingStatusProviderImpl
import com.eldevan.mountainview.lodging.search.guest.viewmodel.GuestSelectionContextProvider
import com.eldevan.mountainview.lodging.search.guest.viewmodel.LodgingGuestSelectionContext
import org.koin.dsl.ScopeSet

/**
 * Registers the lodging definitions into the ScopeSet this object is applied to.
 */
object LodgingScopeDefinitions : (ScopeSet) -> Unit {

    override fun invoke(scopeSetBuilder: ScopeSet) {
        with(scopeSetBuilder) {

            scoped<GuestSelectionContextProvider> {
                LodgingGuestSelectionContext()
            }


            // Each lookup of a manager builds a new instance, but its provider is resolved once
            // per scope and keeps the first one built.
            factory<TravelDatesManager> {
                TravelDatesManagerImpl()
            }

            scoped<TravelDatesProvider> {
                get<TravelDatesManager>()
            }

            factory<SelectedLocationManager> {
                SelectedLocationManagerImpl()
            }

            // A later get<SelectedLocationManager>() returns a different instance from this
            // provider.
            scoped<SelectedLocationProvider> {
                get<SelectedLocationManager>()
            }

            factory<SelectedCoordinatesManager> {
                SelectedCoordinatesManagerImpl()
            }

            scoped<SelectedCoordinatesProvider> {
                get<SelectedCoordinatesManager>()
            }

            factory<OnboardingStatusManager> {
                // Forwards this lookup's parameters; the provider is scoped, so each manager built
                // in one scope wraps the same provider.
                OnboardingStatusManagerImpl(get<OnboardingStatusProvider>(parameters = { it }))
            }
            scoped<OnboardingStatusProvider> {
                OnboardingStatusProviderImpl()
            }
        }
    }
}
