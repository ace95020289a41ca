/*
 * Registers the colored hotels calendar dependencies into a Koin module. It adds four factory
 * definitions, each giving a new instance on every lookup, then three lodging scopes whose
 * contents come from separate scope definition objects.
 */
package com.eldevan.mountainview.lodging.coloredcalendar.viewmodel

import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.dates.LodgingDatesStore
import com.eldevan.mountainview.lodging.homes.manager.HomesAdjustDatesManager
import org.koin.core.module.Module

object ColoredHotelsCalendarKoinModuleInit : (Module) -> Unit {

    override fun invoke(module: Module) {
        with(module) {
            factory<LodgingCalendarColorResolver>(definition = ColorResolverDefinition)
            factory<LodgingDatesStore>(definition = DatesStoreDefinition)
            factory<HomesAdjustDatesManager>(definition = AdjustDatesManagerDefinition)
            factory<ColoredHotelsCalendarViewModel>(definition = ViewModelDefinition)

            // Each scope has its own definition, so the same tracker type can resolve to a
            // different implementation depending on which lodging scope asks.
            scope(LodgingScopes.searchHotels, SearchHotelsScopeDefinition)
            scope(LodgingScopes.hotelCover, HotelCoverScopeDefinition)
            scope(LodgingScopes.hotelCoverRecommended, HotelCoverRecommendedScopeDefinition)
        }
    }
}
