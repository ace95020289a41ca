/*
 * Builds Koin bean definitions for lodging scopes: the hotelCover property holds a DSL block for
 * the cover scope, and invoke fills whatever ScopeSet it is given. In invoke each definition is
 * built by hand from a type, a null or legacy qualifier, the set's own scope qualifier, a
 * definition lambda and a Factory or Scoped kind, then checked for a duplicate before it is added
 * to scopeSet.definitions. After the hand-built group, a closing block registers providers,
 * managers and a tracker through the usual scoped and factory DSL calls on the same set.
 * Definitions are added one at a time, so a duplicate that throws partway leaves the earlier ones
 * in the set. Because the object is a Function1 over ScopeSet, it can be passed wherever a scope
 * block of that shape is expected, just like hotelCover.
 */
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
import com.eldevan.mountainview.lodging.search.guest.GuestSelectionContextProviderImpl
import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesProviderImpl
import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectedLocationProviderImpl
import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.SelectedCoordinatesProviderImpl
import com.eldevan.hopper_ui.model.banners.announcement.AnnouncementBannersProvider
import com.eldevan.mountainview.air.book.BookingModuleDefinitionHelper1
import com.eldevan.mountainview.air.book.BookingModuleDefinitionHelper2
import com.eldevan.mountainview.homes.ui.core.navigator.ActionNavigator
import com.eldevan.mountainview.lodging.legacyQualifier
import com.eldevan.mountainview.lodging.calendar.api.CalendarDealsApi
import com.eldevan.mountainview.lodging.coloredcalendar.ColoredHotelsCalendarActivity
import com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.HotelsCalendarTrackerFactory
import com.eldevan.mountainview.lodging.context.BackendPropertiesStore
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.SearchHotelContext
import com.eldevan.mountainview.lodging.context.SearchTrackErrorContext
import com.eldevan.mountainview.lodging.favorites.WishlistRemoteUIUtils
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingFiltersManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingListManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListAdapter
import com.eldevan.mountainview.lodging.search.CalendarCoordinator
import com.eldevan.mountainview.lodging.search.DatePickerCoordinator
import com.eldevan.mountainview.lodging.search.LocationPickerCoordinator
import com.eldevan.mountainview.lodging.search.LodgingLocationProvider
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator
import com.eldevan.mountainview.lodging.search.SearchHotelsNavigator
import com.eldevan.mountainview.lodging.search.nearby.LocationNearByPickerCoordinator
import com.eldevan.mountainview.lodging.settings.LocationSettingsNavigator
import com.eldevan.mountainview.lodging.smartfilters.SmartFilterSelectionProvider
import com.eldevan.mountainview.lodging.smartfilters.SmartFiltersManager
import com.eldevan.mountainview.lodging.tracking.CheckInDateChecker
import com.eldevan.mountainview.lodging.tracking.DealOfTheDayTracker
import com.eldevan.mountainview.lodging.tracking.LodgingLaunchTracker
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverCoordinator
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverNavigator
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingDetailsCoordinator
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingDetailsPostLoadCoordinator
import com.eldevan.mountainview.lodging.manager.LodgingCoverApiManager
import com.eldevan.mountainview.lodging.api.room.remoteui.RoomDataConverter
import org.koin.dsl.binds

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.error.DefinitionOverrideException
import org.koin.dsl.ScopeSet

/**
 * Registers the lodging bean definitions of a scope, failing on any definition that is already present.
 */
object LodgingScopeDefinitions : Function1<ScopeSet, Unit> {
    /**
     * The hotel cover scope's definitions. Every definition here is a factory, so each lookup
     * builds a new instance. The cover coordinator is also bound to LodgingDetailsCoordinator, so a
     * lookup of either type runs the same definition, but the two lookups get separate instances.
     * The announcement banners provider is registered only under legacyQualifier, so an
     * unqualified lookup of AnnouncementBannersProvider will not match it.
     */
    val hotelCover: ScopeSet.() -> Unit = {
        factory<AnnouncementBannersProvider>(qualifier = legacyQualifier, definition = LodgingCoverBannersProviderDefinition)
        factory<LodgingLocationProvider>(definition = LodgingLocationProviderDefinition)
        factory<LodgingLaunchTracker>(definition = LodgingLaunchTrackerDefinition)
        factory<DealOfTheDayTracker>(definition = DealOfTheDayTrackerCoverDefinition)
        factory<LodgingCoverNavigator>(definition = LodgingCoverNavigatorFactory)
        factory<LodgingCoverCoordinator>(qualifier = null, definition = LodgingCoverCoordinatorFactory) binds arrayOf(LodgingCoverCoordinator::class, LodgingDetailsCoordinator::class)
        factory<DatePickerCoordinator>(definition = DetailDatePickerCoordinatorFactory)
        factory<CalendarCoordinator>(definition = CalendarCoordinatorFactory)
        factory<CalendarDealsApi>(definition = CoverPageCalendarDealsApiFactory)
        factory<LodgingDetailsPostLoadCoordinator>(definition = LodgingCoverPostLoadCoordinatorDefinition)
        factory<LodgingCoverApiManager>(definition = LodgingCoverApiManagerDefinition)
        factory<CheckInDateChecker>(definition = CheckInDateCheckerCoverDefinition)
        factory<WatchTracker>(definition = WatchTrackerDefinition)
        factory<RoomDataConverter>(definition = LodgingRoomDataConverterDefinition)
    }

    /**
     * Runs every registration in a fixed sequence, and each one throws DefinitionOverrideException
     * on a duplicate; if the ninth definition fails, the first eight stay in scopeSet.definitions
     * and everything after it is skipped, including the DSL block at the end.
     */
    override fun invoke(scopeSet: ScopeSet) {
        // Every BeanDefinition below takes this as its second constructor argument, which ties it
        // to the scope this set describes; the first argument is the definition's own qualifier,
        // and it is null for all of them but the announcement banners provider.
        val qualifier = scopeSet.qualifier

        // With no qualifier of its own, this definition answers an unqualified lookup of
        // ActionNavigator within this scope.
        val definition: BeanDefinition<ActionNavigator> =
            BeanDefinition(null, qualifier, ActionNavigator::class)
        definition.definition = ActionNavigatorDefinition
        // Factory means every lookup runs ActionNavigatorDefinition again and gets a new
        // ActionNavigator, unlike the Scoped kind used further down, which keeps one instance per
        // scope instance.
        definition.kind = Kind.Factory

        // Unlike the later definitions, this one is prepared by a separate helper call and checked
        // for a duplicate inline in the let block below, not through prepareAndCheckExists.
        BookingModuleDefinitionHelper1.prepareDefinition(false, false, definition)

        // The definition object was just created, so contains can only find a match through
        // BeanDefinition equality, not identity; on a match nothing is added and the message names
        // the scope qualifier.
        qualifier.let { scopeQualifier ->
            if (scopeSet.definitions.contains(definition)) throw DefinitionOverrideException(
                "Can't add definition $definition for scope ${scopeQualifier} as it already exists"
            )
            scopeSet.definitions.add(definition)
        }

        // From here on each definition follows one pattern: build it with its own qualifier and
        // the scope qualifier, attach the lambda, set the kind, and add it only when
        // prepareAndCheckExists returns false.
        val definition1: BeanDefinition<LodgingLaunchTracker> =
            BeanDefinition(null, qualifier, LodgingLaunchTracker::class)
        definition1.definition = LodgingLaunchTrackerDefinition
        definition1.kind = Kind.Factory

        // The same definition is passed both as the one to prepare and as the one to look for in
        // scopeSet.definitions; a true result throws before the add, and the message reports the
        // definition as already present.
        if (BookingModuleDefinitionHelper2.prepareAndCheckExists(
                false,
                false,
                definition1,
                scopeSet.definitions,
                definition1
            )
        ) throw DefinitionOverrideException("Can't add definition ${definition1} for scope ${qualifier} as it already exists")

        // The add comes after the check, so a rejected LodgingLaunchTracker never enters the set;
        // the same holds for every add below.
        scopeSet.definitions.add(definition1)

        // LodgingLocationProvider and LodgingLaunchTracker use the same lambdas here as in
        // hotelCover, so both scopes build them the same way.
        val definition2: BeanDefinition<LodgingLocationProvider> =
            BeanDefinition(null, qualifier, LodgingLocationProvider::class)
        definition2.definition = LodgingLocationProviderDefinition
        definition2.kind = Kind.Factory

        if (BookingModuleDefinitionHelper2.prepareAndCheckExists(
                false,
                false,
                definition2,
                scopeSet.definitions,
                definition2
            )
        ) throw DefinitionOverrideException("Can't add definition ${definition2} for scope ${qualifier} as it already exists")

        scopeSet.definitions.add(definition2)

        // The filters manager, the list adapter, both LodgingListManager types, the two contexts,
        // SmartFilterSelectionProvider and the two stores are Scoped, so every consumer in one
        // scope instance shares the same object; the other hand-built definitions here are
        // Factory.
        val definition3: BeanDefinition<LodgingFiltersManager> =
            BeanDefinition(null, qualifier, LodgingFiltersManager::class)
        definition3.definition = LodgingFiltersManagerFactory
        definition3.kind = Kind.Scoped

        if (BookingModuleDefinitionHelper2.prepareAndCheckExists(
                false,
                false,
                definition3,
                scopeSet.definitions,
                definition3
            )
        ) throw DefinitionOverrideException("Can't add definition ${definition3} for scope ${qualifier} as it already exists")

        scopeSet.definitions.add(definition3)

        // Because the adapter is Scoped, each lookup within one scope instance returns the same
        // LodgingListAdapter.
        val definition4: BeanDefinition<LodgingListAdapter> =
            BeanDefinition(null, qualifier, LodgingListAdapter::class)
        definition4.definition = LodgingListAdapterFactory
        definition4.kind = Kind.Scoped

        if (BookingModuleDefinitionHelper2.prepareAndCheckExists(
                false,
                false,
                definition4,
                scopeSet.definitions,
                definition4
            )
        ) throw DefinitionOverrideException("Can't add definition ${definition4} for scope ${qualifier} as it already exists")

        scopeSet.definitions.add(definition4)

        // This LodgingListManager comes from the impossiblyfast package; the type of the same
        // simple name under lodging.manager is registered separately further down.
        val definition5: BeanDefinition<LodgingListManager> =
            BeanDefinition(null, qualifier, LodgingListManager::class)
        definition5.definition = LodgingListManagerFactory
        definition5.kind = Kind.Scoped

        if (BookingModuleDefinitionHelper2.prepareAndCheckExists(
                false,
                false,
                definition5,
                scopeSet.definitions,
                definition5
            )
        ) throw DefinitionOverrideException("Can't add definition ${definition5} for scope ${qualifier} as it already exists")

        scopeSet.definitions.add(definition5)

        // All the navigators registered here are Factory, so two consumers never share a navigator
        // instance.
        val definition6: BeanDefinition<LocationSettingsNavigator> =
            BeanDefinition(null, qualifier, LocationSettingsNavigator::class)
        definition6.definition = LocationSettingsNavigatorFactory
        definition6.kind = Kind.Factory

        if (BookingModuleDefinitionHelper2.prepareAndCheckExists(
                false,
                false,
                definition6,
                scopeSet.definitions,
                definition6
            )
        ) throw DefinitionOverrideException("Can't add definition ${definition6} for scope ${qualifier} as it already exists")

        scopeSet.definitions.add(definition6)

        // The coordinator is Factory, so every lookup, whether by SearchHotelsCoordinator or by
        // any type added below, builds a new instance and no two consumers share one.
        val definition7: BeanDefinition<SearchHotelsCoordinator> =
            BeanDefinition(null, qualifier, SearchHotelsCoordinator::class)
        definition7.definition = SearchHotelsCoordinatorFactory
        definition7.kind = Kind.Factory

        if (BookingModuleDefinitionHelper2.prepareAndCheckExists(
                false,
                false,
                definition7,
                scopeSet.definitions,
                definition7
            )
        ) throw DefinitionOverrideException("Can't add definition ${definition7} for scope ${qualifier} as it already exists")

        // The secondary types are added to the same object the set already holds, so the
        // registered definition carries them even though they are added after the add. In this
        // scope DatePickerCoordinator and CalendarCoordinator therefore resolve through
        // SearchHotelsCoordinatorFactory, while hotelCover gives them their own definitions.
        scopeSet.definitions.add(definition7)

        // The coordinator is also resolvable through each of these types
        definition7.secondaryTypes.addAll(
            arrayOf(
                LocationPickerCoordinator::class,
                DatePickerCoordinator::class,
                CalendarCoordinator::class,
                LocationNearByPickerCoordinator::class
            )
        )

        val definition8: BeanDefinition<SearchHotelsNavigator> =
            BeanDefinition(null, qualifier, SearchHotelsNavigator::class)
        definition8.definition = SearchHotelsNavigatorImplFactory
        definition8.kind = Kind.Factory

        if (BookingModuleDefinitionHelper2.prepareAndCheckExists(
                false,
                false,
                definition8,
                scopeSet.definitions,
                definition8
            )
        ) throw DefinitionOverrideException("Can't add definition ${definition8} for scope ${qualifier} as it already exists")

        scopeSet.definitions.add(definition8)

        val definition9: BeanDefinition<WishlistRemoteUIUtils> =
            BeanDefinition(null, qualifier, WishlistRemoteUIUtils::class)
        definition9.definition = WishlistRemoteUIUtilsDefinition
        definition9.kind = Kind.Factory

        if (BookingModuleDefinitionHelper2.prepareAndCheckExists(
                false,
                false,
                definition9,
                scopeSet.definitions,
                definition9
            )
        ) throw DefinitionOverrideException("Can't add definition ${definition9} for scope ${qualifier} as it already exists")

        scopeSet.definitions.add(definition9)

        // CalendarDealsApi uses CalenderDealsApiClientDefinition here, while hotelCover registers
        // the same type with CoverPageCalendarDealsApiFactory, so which lambda runs depends on the
        // scope doing the lookup.
        val definition10: BeanDefinition<CalendarDealsApi> =
            BeanDefinition(null, qualifier, CalendarDealsApi::class)
        definition10.definition = CalenderDealsApiClientDefinition
        definition10.kind = Kind.Factory

        if (BookingModuleDefinitionHelper2.prepareAndCheckExists(
                false,
                false,
                definition10,
                scopeSet.definitions,
                definition10
            )
        ) throw DefinitionOverrideException("Can't add definition ${definition10} for scope ${qualifier} as it already exists")

        scopeSet.definitions.add(definition10)

        // This is the only hand-built definition with its own qualifier, so it answers only
        // lookups that pass legacyQualifier; hotelCover registers the same type and qualifier with
        // a different lambda.
        val definition11: BeanDefinition<AnnouncementBannersProvider> =
            BeanDefinition(legacyQualifier, qualifier, AnnouncementBannersProvider::class)
        definition11.definition = LodgingListBannersProviderDefinition
        definition11.kind = Kind.Factory

        if (BookingModuleDefinitionHelper2.prepareAndCheckExists(
                false,
                false,
                definition11,
                scopeSet.definitions,
                definition11
            )
        ) throw DefinitionOverrideException("Can't add definition ${definition11} for scope ${qualifier} as it already exists")

        scopeSet.definitions.add(definition11)

        // The full name is needed because the impossiblyfast LodgingListManager is imported under
        // the same simple name; the two are distinct types with separate Scoped definitions.
        val definition12: BeanDefinition<com.eldevan.mountainview.lodging.manager.LodgingListManager> =
            BeanDefinition(null, qualifier, com.eldevan.mountainview.lodging.manager.LodgingListManager::class)
        definition12.definition = LodgingListManagerDefinition
        definition12.kind = Kind.Scoped

        if (BookingModuleDefinitionHelper2.prepareAndCheckExists(
                false,
                false,
                definition12,
                scopeSet.definitions,
                definition12
            )
        ) throw DefinitionOverrideException("Can't add definition ${definition12} for scope ${qualifier} as it already exists")

        scopeSet.definitions.add(definition12)

        // Both contexts are Scoped, so everything resolved within one scope instance gets the same
        // SearchHotelContext and the same SearchTrackErrorContext.
        val definition13: BeanDefinition<SearchHotelContext> =
            BeanDefinition(null, qualifier, SearchHotelContext::class)
        definition13.definition = SearchHotelContextDefinition
        definition13.kind = Kind.Scoped

        if (BookingModuleDefinitionHelper2.prepareAndCheckExists(
                false,
                false,
                definition13,
                scopeSet.definitions,
                definition13
            )
        ) throw DefinitionOverrideException("Can't add definition ${definition13} for scope ${qualifier} as it already exists")

        scopeSet.definitions.add(definition13)

        val definition14: BeanDefinition<SearchTrackErrorContext> =
            BeanDefinition(null, qualifier, SearchTrackErrorContext::class)
        definition14.definition = SearchTrackErrorContextDefinition
        definition14.kind = Kind.Scoped

        if (BookingModuleDefinitionHelper2.prepareAndCheckExists(
                false,
                false,
                definition14,
                scopeSet.definitions,
                definition14
            )
        ) throw DefinitionOverrideException("Can't add definition ${definition14} for scope ${qualifier} as it already exists")

        scopeSet.definitions.add(definition14)

        // SmartFiltersManager is Factory while SmartFilterSelectionProvider below is Scoped, so
        // each manager lookup gives a new object but the selection provider stays one per scope
        // instance.
        val definition15: BeanDefinition<SmartFiltersManager> =
            BeanDefinition(null, qualifier, SmartFiltersManager::class)
        definition15.definition = SmartFiltersManagerDefinition
        definition15.kind = Kind.Factory

        if (BookingModuleDefinitionHelper2.prepareAndCheckExists(
                false,
                false,
                definition15,
                scopeSet.definitions,
                definition15
            )
        ) throw DefinitionOverrideException("Can't add definition ${definition15} for scope ${qualifier} as it already exists")

        scopeSet.definitions.add(definition15)

        val definition16: BeanDefinition<SmartFilterSelectionProvider> =
            BeanDefinition(null, qualifier, SmartFilterSelectionProvider::class)
        definition16.definition = SmartFilterSelectionProviderDefinition
        definition16.kind = Kind.Scoped

        if (BookingModuleDefinitionHelper2.prepareAndCheckExists(
                false,
                false,
                definition16,
                scopeSet.definitions,
                definition16
            )
        ) throw DefinitionOverrideException("Can't add definition ${definition16} for scope ${qualifier} as it already exists")

        scopeSet.definitions.add(definition16)

        // Each store is Scoped, giving one LodgingTrackingStore and one BackendPropertiesStore per
        // scope instance.
        val definition17: BeanDefinition<LodgingTrackingStore> =
            BeanDefinition(null, qualifier, LodgingTrackingStore::class)
        definition17.definition = LodgingTrackingStoreDefinition
        definition17.kind = Kind.Scoped

        if (BookingModuleDefinitionHelper2.prepareAndCheckExists(
                false,
                false,
                definition17,
                scopeSet.definitions,
                definition17
            )
        ) throw DefinitionOverrideException("Can't add definition ${definition17} for scope ${qualifier} as it already exists")

        scopeSet.definitions.add(definition17)

        val definition18: BeanDefinition<BackendPropertiesStore> =
            BeanDefinition(null, qualifier, BackendPropertiesStore::class)
        definition18.definition = BackendPropertiesStoreDefinition
        definition18.kind = Kind.Scoped

        if (BookingModuleDefinitionHelper2.prepareAndCheckExists(
                false,
                false,
                definition18,
                scopeSet.definitions,
                definition18
            )
        ) throw DefinitionOverrideException("Can't add definition ${definition18} for scope ${qualifier} as it already exists")

        scopeSet.definitions.add(definition18)

        // WatchTracker uses the same WatchTrackerDefinition as hotelCover, while
        // DealOfTheDayTracker and CheckInDateChecker below use different lambdas here from the
        // ones in the cover scope.
        val definition35: BeanDefinition<WatchTracker> =
            BeanDefinition(null, qualifier, WatchTracker::class)
        definition35.definition = WatchTrackerDefinition
        definition35.kind = Kind.Factory

        if (BookingModuleDefinitionHelper2.prepareAndCheckExists(
                false, false, definition35,
                scopeSet.definitions, definition35
            )
        ) throw DefinitionOverrideException("Can't add definition ${definition35} for scope ${qualifier} as it already exists")

        scopeSet.definitions.add(definition35)

        val definition36: BeanDefinition<DealOfTheDayTracker> =
            BeanDefinition(null, qualifier, DealOfTheDayTracker::class)
        definition36.definition = DealOfTheDayTrackerFactory
        definition36.kind = Kind.Factory

        if (BookingModuleDefinitionHelper2.prepareAndCheckExists(
                false, false, definition36,
                scopeSet.definitions, definition36
            )
        ) throw DefinitionOverrideException("Can't add definition ${definition36} for scope ${qualifier} as it already exists")

        scopeSet.definitions.add(definition36)

        // This is the last hand-built definition; if it throws, the DSL block below never runs and
        // none of its providers or managers are registered.
        val definition37: BeanDefinition<CheckInDateChecker> =
            BeanDefinition(null, qualifier, CheckInDateChecker::class)
        definition37.definition = CheckInDateCheckerFactory
        definition37.kind = Kind.Factory

        if (BookingModuleDefinitionHelper2.prepareAndCheckExists(
                false, false, definition37,
                scopeSet.definitions, definition37
            )
        ) throw DefinitionOverrideException("Can't add definition ${definition37} for scope ${qualifier} as it already exists")

        scopeSet.definitions.add(definition37)

        // The remaining definitions go through the ScopeSet DSL instead of hand-built
        // BeanDefinitions and take the set's scope qualifier the same way.
        with(scopeSet) {

            scoped<GuestSelectionContextProvider> {
                // Inside the lambda, it is the parameters passed to this lookup; get { it }
                // forwards them to the first constructor dependency, and the second get() resolves
                // its dependency with no parameters. Because the provider is scoped, the
                // parameters reach it only on its first creation in a scope instance.
                GuestSelectionContextProviderImpl(get { it }, get())
            }


            // Each lookup of a manager builds a new instance over the one provider of the scope,
            // which keeps the value.
            factory<TravelDatesManager> {
                TravelDatesManagerImpl(get())
            }

            // There is one TravelDatesProvider per scope instance: it is built on the first lookup
            // and returned to every later one.
            scoped<TravelDatesProvider> {
                TravelDatesProviderImpl(get())
            }

            factory<SelectedLocationManager> {
                SelectedLocationManagerImpl(get())
            }

            scoped<SelectedLocationProvider> {
                SelectedLocationProviderImpl(get())
            }

            factory<SelectedCoordinatesManager> {
                SelectedCoordinatesManagerImpl(get())
            }

            // Unlike the other two providers, this one takes no dependency from the scope.
            scoped<SelectedCoordinatesProvider> {
                SelectedCoordinatesProviderImpl()
            }

            factory<OnboardingStatusManager> {
                // Passing { it } forwards the parameters given to this manager lookup on to the
                // provider lookup; since the provider is scoped, they only matter when it is first
                // created.
                OnboardingStatusManagerImpl(get<OnboardingStatusProvider>(parameters = { it }))
            }
            scoped<OnboardingStatusProvider> {
                // The provider is created with no arguments, once per scope instance, and the
                // instance is shared by every OnboardingStatusManager built in that instance.
                OnboardingStatusProviderImpl()
            }

            // The calendar tracker is a nested type of ColoredHotelsCalendarActivity, and
            // HotelsCalendarTrackerFactory builds a new one for every lookup.
            factory<ColoredHotelsCalendarActivity.HotelsCalendarTracker>(definition = HotelsCalendarTrackerFactory)
        }
    }
}
