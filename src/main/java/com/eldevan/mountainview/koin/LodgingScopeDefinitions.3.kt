package com.eldevan.mountainview.koin

import com.eldevan.hopper_ui.model.banners.announcement.AnnouncementBannersProvider
import com.eldevan.mountainview.lodging.calendar.api.CalendarDealsApi
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverCoordinator
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverNavigator
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingDetailsCoordinator
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingDetailsPostLoadCoordinator
import com.eldevan.mountainview.lodging.legacyQualifier
import com.eldevan.mountainview.lodging.manager.LodgingCoverApiManager
import com.eldevan.mountainview.lodging.search.CalendarCoordinator
import com.eldevan.mountainview.lodging.search.DatePickerCoordinator
import com.eldevan.mountainview.lodging.search.LodgingLocationProvider
import com.eldevan.mountainview.lodging.tracking.CheckInDateChecker
import com.eldevan.mountainview.lodging.tracking.DealOfTheDayTracker
import com.eldevan.mountainview.lodging.tracking.LodgingLaunchTracker
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import org.koin.dsl.ScopeSet
import org.koin.dsl.binds

/**
 * Every definition here is a factory, so each lookup builds a new instance. The cover coordinator
 * is also bound to LodgingDetailsCoordinator, so a lookup of either type runs the same definition,
 * but the two lookups get separate instances. The announcement banners provider is registered only
 * under legacyQualifier, so an unqualified lookup of AnnouncementBannersProvider will not match
 * it.
 */
val LodgingScopeDefinitions: ScopeSet.() -> Unit = {
    factory<AnnouncementBannersProvider>(qualifier = legacyQualifier, definition = AnnouncementBannersProviderDefinition)
    factory<LodgingLocationProvider>(definition = LocationProviderDefinition)
    factory<LodgingLaunchTracker>(definition = LaunchTrackerDefinition)
    factory<DealOfTheDayTracker>(definition = DealOfTheDayTrackerDefinition)
    factory<LodgingCoverNavigator>(definition = CoverNavigatorDefinition)
    factory<LodgingCoverCoordinator>(qualifier = null, definition = CoverCoordinatorDefinition) binds arrayOf(LodgingCoverCoordinator::class, LodgingDetailsCoordinator::class)
    factory<DatePickerCoordinator>(definition = DatePickerCoordinatorDefinition)
    factory<CalendarCoordinator>(definition = CalendarCoordinatorDefinition)
    factory<CalendarDealsApi>(definition = CalendarDealsApiDefinition)
    factory<LodgingDetailsPostLoadCoordinator>(definition = DetailsPostLoadCoordinatorDefinition)
    factory<LodgingCoverApiManager>(definition = CoverApiManagerDefinition)
    factory<CheckInDateChecker>(definition = CheckInDateCheckerDefinition)
    factory<WatchTracker>(definition = WatchTrackerDefinition)
}
