/*
 * Declares the Koin dependency graph for the lodging features: API clients, the paging parts of
 * the lodging list, booking, watches, favorites, dialers and UI interaction handling. Most API
 * clients are registered once as a concrete single and then exposed under one or more interfaces
 * that resolve back to that same instance, so all those interfaces share one object. Stateful
 * helpers are either factories, which give a new object on each request, or scoped to one of the
 * LodgingScopes, so that every request inside one scope instance shares one object. Several types
 * are registered both at the root and inside scopes: a request made from one of those scopes finds
 * the scoped definition, and a request from the root gets the root one. Definitions that read
 * it[0] need the caller to pass parameters when resolving.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.impossiblyfast.pagination.FirstPageSource
import com.eldevan.mountainview.impossiblyfast.pagination.NextPageFetchSource
import com.eldevan.mountainview.impossiblyfast.pagination.PageAppender
import com.eldevan.mountainview.impossiblyfast.pagination.PageErrorMarker
import com.eldevan.mountainview.impossiblyfast.pagination.PageUpdater
import com.eldevan.mountainview.impossiblyfast.pagination.PageUpdatorSource
import com.eldevan.mountainview.impossiblyfast.pagination.PagedDataCreator
import com.eldevan.mountainview.impossiblyfast.pagination.PagingManager
import com.eldevan.mountainview.impossiblyfast.pagination.PagingManagerConfig
import com.eldevan.mountainview.impossiblyfast.pagination.PagingManagerFactory
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.PhoneDialer
import com.eldevan.mountainview.lodging.api.LodgingAvailabilityApiClientImpl
import com.eldevan.mountainview.lodging.api.LodgingBookingStoreApiClientImpl
import com.eldevan.mountainview.lodging.api.LodgingReviewsApiClientImpl
import com.eldevan.mountainview.lodging.api.LodgingStoreApiClientImpl
import com.eldevan.mountainview.lodging.api.LodgingWatchesApiClientImpl
import com.eldevan.mountainview.lodging.api.booking.LodgingBookingStoreApiClient
import com.eldevan.mountainview.lodging.api.list.LodgingAvailabilityApiClient
import com.eldevan.mountainview.lodging.api.list.LodgingReviewsApiClient
import com.eldevan.mountainview.lodging.api.room.remoteui.RoomDataConverter
import com.eldevan.mountainview.lodging.api.watch.LodgingWatchesApiClient
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.booking.BookingLodgingNavigator
import com.eldevan.mountainview.lodging.booking.LodgingProtectionOffersManager
import com.eldevan.mountainview.lodging.booking.api.LodgingBookingApi
import com.eldevan.mountainview.lodging.db.LodgingSettings
import com.eldevan.mountainview.lodging.favorites.FavoritesEntryTracker
import com.eldevan.mountainview.lodging.impossiblyfast.FavoritesPriceFetcher
import com.eldevan.mountainview.lodging.impossiblyfast.LocationWithTypeGenerator
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingListPaginationManagerFactory
import com.eldevan.mountainview.lodging.impossiblyfast.api.CoverApi
import com.eldevan.mountainview.lodging.impossiblyfast.api.CoverApiClient
import com.eldevan.mountainview.lodging.impossiblyfast.api.FollowUpApi
import com.eldevan.mountainview.lodging.impossiblyfast.api.FollowUpApiClient
import com.eldevan.mountainview.lodging.impossiblyfast.api.ImpossiblyFastFollowUpApiClientImpl
import com.eldevan.mountainview.lodging.impossiblyfast.api.ImpossiblyFastInitialApiClientImpl
import com.eldevan.mountainview.lodging.impossiblyfast.api.ImpossiblyFastListFiltersApiClientImpl
import com.eldevan.mountainview.lodging.impossiblyfast.api.ImpossiblyFastRetrofitService
import com.eldevan.mountainview.lodging.impossiblyfast.api.ImpossiblyFastUpdatePageApiClientImpl
import com.eldevan.mountainview.lodging.impossiblyfast.api.InitialListApi
import com.eldevan.mountainview.lodging.impossiblyfast.api.InitialListApiClient
import com.eldevan.mountainview.lodging.impossiblyfast.api.ListFiltersApiClient
import com.eldevan.mountainview.lodging.impossiblyfast.api.LodgingCoverFetchClientImpl
import com.eldevan.mountainview.lodging.impossiblyfast.api.LodgingFiltersApi
import com.eldevan.mountainview.lodging.impossiblyfast.api.UpdateListApi
import com.eldevan.mountainview.lodging.impossiblyfast.api.UpdateListApiClient
import com.eldevan.mountainview.lodging.impossiblyfast.list.WalletToggleManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.WalletToggleProvider
import com.eldevan.mountainview.lodging.list.api.LodgingAvailabilityApi
import com.eldevan.mountainview.lodging.list.api.LodgingReviewsApi
import com.eldevan.mountainview.lodging.manager.booking.SessionPrefs
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.lodging.onboarding.FlightLaunchNavigator
import com.eldevan.mountainview.lodging.onboarding.FlightPickerCoordinator
import com.eldevan.mountainview.lodging.reservation.LodgingReservationsManager
import com.eldevan.mountainview.lodging.reservation.ReservationsStore
import com.eldevan.mountainview.lodging.room.api.ShopApi
import com.eldevan.mountainview.lodging.search.api.LocationAutocompleteStore
import com.eldevan.mountainview.lodging.ui.interactions.InteractionHandler
import com.eldevan.mountainview.lodging.ui.interactions.InteractionStore
import com.eldevan.mountainview.lodging.watch.api.LodgingWatchApi
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager

import com.eldevan.mountainview.impossiblyfast.pagination.DefaultPagingManagerFactory
import com.eldevan.mountainview.lodging.api.room.remoteui.RoomDataConverterImpl
import com.eldevan.mountainview.lodging.api.search.LocationAutocompleteApiClient
import com.eldevan.mountainview.lodging.booking.BookingCoordinatorImpl
import com.eldevan.mountainview.lodging.booking.LodgingProtectionOffersManagerImpl
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.favorites.FavoritesEntryTrackerImpl
import com.eldevan.mountainview.lodging.favorites.FavoritesPriceFetcherImpl
import com.eldevan.mountainview.lodging.favorites.LodgingListPaginationManagerFactoryImpl
import com.eldevan.mountainview.lodging.flightlink.FlightLaunchNavigatorImpl
import com.eldevan.mountainview.lodging.flightlink.FlightPickerCoordinatorImpl
import com.eldevan.mountainview.lodging.impossiblyfast.FirstPageSourceImpl
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData
import com.eldevan.mountainview.lodging.impossiblyfast.NextPageSourceImpl
import com.eldevan.mountainview.lodging.impossiblyfast.PageAppenderImpl
import com.eldevan.mountainview.lodging.impossiblyfast.PageErrorMarkerImpl
import com.eldevan.mountainview.lodging.impossiblyfast.PageUpdaterImpl
import com.eldevan.mountainview.lodging.impossiblyfast.PagedDataCreatorImpl
import com.eldevan.mountainview.lodging.impossiblyfast.UpdatePageSourceImpl
import com.eldevan.mountainview.lodging.impossiblyfast.list.WalletToggleManagerImpl
import com.eldevan.mountainview.lodging.impossiblyfast.list.WalletToggleProviderImpl
import com.eldevan.mountainview.lodging.impossiblyfast.model.Conditions
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTrackerImpl
import com.eldevan.mountainview.lodging.navigation.BookingLodgingNavigatorImpl
import com.eldevan.mountainview.lodging.reservation.LodgingReservationsManagerImpl
import com.eldevan.mountainview.lodging.reservation.ReservationsStoreImpl
import com.eldevan.mountainview.lodging.search.LocationWithTypeGeneratorImpl
import com.eldevan.mountainview.lodging.ui.interactions.InteractionHandlerImpl
import com.eldevan.mountainview.lodging.ui.interactions.InteractionStoreImpl
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManagerImpl
import com.eldevan.mountainview.phone.PhoneDialerImpl
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.lodging.webapp.WebAppHotelNavigator
import com.eldevan.web_app.WebAppManager
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Nothing here is built when the module is loaded. Each lambda runs only when its type is first
 * requested (single), on every request (factory) or once per scope instance (scoped).
 */
val lodgingModule = module {
    // One store for the whole container, fixed to the Reservations saved item.
    single<ReservationsStore> {
        ReservationsStoreImpl(
            savedItem = SavedItem.Reservations,
        )
    }

    // A new manager on each request; its one dependency is whatever the container resolves for the
    // constructor's parameter type.
    factory<LodgingReservationsManager> { LodgingReservationsManagerImpl(get()) }

    // The bind makes SessionPrefs resolve to this same LodgingSettings instance, so settings and
    // session prefs never diverge into two objects.
    single {
        LodgingSettings(
            get(), get()
        )
    } bind SessionPrefs::class

    // get { it } forwards the caller's own parameters to the definition of the constructor's
    // dependency, so that definition can read them.
    factory<FlightPickerCoordinator> {
        FlightPickerCoordinatorImpl(
            get { it }
        )
    }

    // it[0] throws if the caller resolved this without passing at least one parameter.
    factory<FlightLaunchNavigator> {
        FlightLaunchNavigatorImpl(
            it[0]
        )
    }

    factory {
        RoomDataConverterImpl(get())
    }

    // Outside the three scopes below, each request builds a new dialer from the caller's first
    // parameter.
    factory<PhoneDialer> {
        PhoneDialerImpl(it[0])
    }

    // Inside this scope the scoped factory is found before the root one at the end of the module.
    // Both build the same implementation from the first parameter and a resolved dependency.
    scope(LodgingScopes.hotelCover) {
        factory<LocationWithTypeGenerator> { LocationWithTypeGeneratorImpl(it[0], get()) }
    }
    scope(LodgingScopes.hotelCoverRecommended) {
        factory<LocationWithTypeGenerator> { LocationWithTypeGeneratorImpl(it[0], get()) }
    }
    scope(LodgingScopes.searchHotels) {
        factory<LocationWithTypeGenerator> { LocationWithTypeGeneratorImpl(it[0], get()) }
        // The navigator's second argument and the WebAppManager are both resolved with the same
        // caller parameters. Only the manager's baseUrl is kept, read at the moment the navigator
        // is built.
        factory { WebAppHotelNavigator(it[0], get { it }, get<WebAppManager> { it }.baseUrl) }
    }
    // The hotel search's coordinator, navigators, pickers and stores.
    scope(LodgingScopes.searchHotels, LodgingScopeDefinitions)
    // A new navigator on each request, because this is a factory.
    factory<BookingLodgingNavigator> {
        // The navigator receives the resolving Koin scope's id and the caller's parameters.
        BookingLodgingNavigatorFactory(this, it)
    }

    // Used when BookingCoordinator is requested outside the bookHotel scope. Each of the ten
    // arguments is resolved by the constructor's parameter types, and a new coordinator is built
    // every time.
    factory<BookingCoordinator> {
        BookingCoordinatorImpl(
            get(),
            get(),
            get(),
            get(),
            get(), get(), get(), get(), get(), get()
        )
    }

    scope(LodgingScopes.bookHotel) {
        // Inside bookHotel one coordinator lives for the life of the scope instance. The
        // parameters given on the first request are the only ones ever used, because later
        // requests return the cached object.
        scoped<BookingCoordinator> { BookingCoordinatorFactory(this, it) }
    }
    scope(LodgingScopes.bookHotel, LodgingScopeDefinition)
    scope(LodgingScopes.bookHotel, GuestListScopeDefinition)
    scope(LodgingScopes.bookHotel, VipInformationScopeDefinition)

    // A factory, so each request gets a new autocomplete client.
    factory<LocationAutocompleteStore> {
        LocationAutocompleteApiClient(get())
    }

    // The concrete client is the single source. The two interface bindings below fetch it, so both
    // interfaces always return this one object.
    single { LodgingAvailabilityApiClientImpl(get()) }
    single<LodgingAvailabilityApiClient> { get<LodgingAvailabilityApiClientImpl>() }
    single<LodgingAvailabilityApi> { get<LodgingAvailabilityApiClientImpl>() }

    // Being a single, only the parameters passed on the first resolution reach this definition.
    // Later callers get the cached service whatever they pass.
    single { ImpossiblyFastRetrofitServiceDefinition(this, it) }
    // Both bound interfaces resolve to this one instance.
    single { ImpossiblyFastInitialApiClientImpl(get(), get()) } bind InitialListApiClient::class bind InitialListApi::class
    // The polling interval is read from the experiments manager each time a config is built.
    // Because this is a factory, a new paging manager picks up the value current at that moment
    // rather than one fixed at startup.
    factory { PagingManagerConfig<Conditions, LodgingPagedData, LodgingSmall>(get(), get(), get(), get(), get(), get(), get(), get<LodgingExperimentsManager>().mapPollingIntervalInSeconds) }
    // Each request resolves a new factory and a new config, then builds a new paging manager. Two
    // screens asking for a manager never share one.
    factory<PagingManager<Conditions, LodgingPagedData, LodgingSmall>> { get<PagingManagerFactory<Conditions, LodgingPagedData, LodgingSmall>>().create(get()) }
    factory<PagingManagerFactory<Conditions, LodgingPagedData, LodgingSmall>> { DefaultPagingManagerFactory() }
    // The page sources, appender, updater, creator and error marker below are singles. Every
    // paging manager built above is given these same instances through the config.
    single<FirstPageSource<LodgingSmall, Conditions>> { FirstPageSourceImpl(get()) }
    single {
        ImpossiblyFastFollowUpApiClientImpl(
            get(),
            get()
        )
    } bind FollowUpApiClient::class bind FollowUpApi::class
    single<NextPageFetchSource<LodgingSmall>> { NextPageSourceImpl(get()) }
    single {
        ImpossiblyFastUpdatePageApiClientImpl(
            get()
        )
    } bind UpdateListApiClient::class bind UpdateListApi::class
    // Update-page source, registered under its generic interface so the config can resolve it by
    // type.
    single<PageUpdatorSource<LodgingSmall, Conditions>> { UpdatePageSourceImpl(get()) }
    single<PageAppender<LodgingPagedData, LodgingSmall>> { PageAppenderImpl() }
    single<PageUpdater<LodgingPagedData, LodgingSmall>> { PageUpdaterImpl() }
    single<PagedDataCreator<LodgingPagedData, LodgingSmall>> { PagedDataCreatorImpl() }
    single<PageErrorMarker<LodgingPagedData, LodgingSmall>> { PageErrorMarkerImpl() }

    single {
        ImpossiblyFastListFiltersApiClientImpl(
            get()
        )
    }
    // Both filter interfaces return the single concrete client from the definition above.
    single<ListFiltersApiClient> { get<ImpossiblyFastListFiltersApiClientImpl>() }
    single<LodgingFiltersApi> { get<ImpossiblyFastListFiltersApiClientImpl>() }

    single {
        LodgingCoverFetchClientImpl(
            get(),
        )
    } bind CoverApiClient::class bind CoverApi::class

    single { LodgingStoreApiClientImpl(get()) }
    // ShopApi is served by the same store client instance.
    single<ShopApi> { get<LodgingStoreApiClientImpl>() }

    single { LodgingReviewsApiClientImpl(get()) }
    single<LodgingReviewsApiClient> { get<LodgingReviewsApiClientImpl>() }
    single<LodgingReviewsApi> { get<LodgingReviewsApiClientImpl>() }

    single { LodgingBookingStoreApiClientImpl(get(), get()) }
    single<LodgingBookingStoreApiClient> { get<LodgingBookingStoreApiClientImpl>() }

    // Resolves through the LodgingBookingStoreApiClient binding, which in turn returns the
    // concrete single. All three types therefore share one booking client.
    single<LodgingBookingApi> {
        get<LodgingBookingStoreApiClient>(
        )
    }

    single { LodgingWatchesApiClientImpl(get()) } bind LodgingWatchesApiClient::class bind LodgingWatchApi::class
    // One watch manager for the container, built from four dependencies resolved by type.
    single<LodgingWatchManager> { LodgingWatchManagerImpl(get(), get(), get(), get()) }
    single<WalletToggleProvider> { WalletToggleProviderImpl() }
    // Outside bookHotel each request gets a new toggle manager. Inside bookHotel the scoped
    // definition below makes all requests share one per scope instance.
    factory<WalletToggleManager> { WalletToggleManagerImpl(get()) }

    scope(LodgingScopes.bookHotel) {
        scoped<WalletToggleManager> {
            WalletToggleManagerImpl(get())
        }
    }
    scope(LodgingScopes.bookHotel) {
        // Within one bookHotel scope instance all callers share this tracker. Outside that scope
        // the factory below gives a new tracker per request.
        scoped<ModalAlertTracker> {
            ModalAlertTrackerImpl(get(), get())
        }
    }
    factory<ModalAlertTracker> { ModalAlertTrackerImpl(get(), get()) }
    scope(LodgingScopes.hotelCover) {
        // Scoped dialer: the first request in a scope instance fixes its parameter, and later
        // parameters in that scope are ignored.
        scoped<PhoneDialer> {
            PhoneDialerImpl(it[0])
        }
    }
    scope(LodgingScopes.hotelCoverRecommended) {
        scoped<PhoneDialer> {
            PhoneDialerImpl(it[0])
        }
    }
    scope(LodgingScopes.searchHotels) {
        scoped<PhoneDialer> {
            PhoneDialerImpl(it[0])
        }
    }

    factory<FavoritesEntryTracker> { FavoritesEntryTrackerImpl(get()) }
    factory<LocationWithTypeGenerator> { LocationWithTypeGeneratorImpl(it[0], get()) }
    // The lambda captures this definition's Koin scope. Each time the factory implementation
    // invokes it, get() resolves a fresh dependency of the lambda's return type rather than one
    // captured at construction.
    factory<LodgingListPaginationManagerFactory> { LodgingListPaginationManagerFactoryImpl { get() } }
    factory<FavoritesPriceFetcher> { FavoritesPriceFetcherImpl(get(), get(), get()) }

    // One offers manager for the container, created with no dependencies.
    single<LodgingProtectionOffersManager> { LodgingProtectionOffersManagerImpl() }


    single<InteractionStore> { InteractionStoreImpl() }
    // A single handler for the container, built with one dependency resolved by the constructor's
    // parameter type.
    single<InteractionHandler> { InteractionHandlerImpl(get()) }
}
