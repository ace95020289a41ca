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
import com.eldevan.mountainview.lodging.search.api.LocationAutocompleteStore
import com.eldevan.mountainview.lodging.ui.interactions.InteractionHandler
import com.eldevan.mountainview.lodging.ui.interactions.InteractionStore
import com.eldevan.mountainview.lodging.watch.api.LodgingWatchApi
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager

import org.koin.dsl.bind
import org.koin.dsl.module

val lodgingModule = module {
    single {
        ReservationsStore(
            settings = get(),
        )
    }

    factory { LodgingReservationsManager() }

    // Requests for SessionPrefs get this same LodgingSettings singleton, so both types always see
    // the same settings object.
    single {
        LodgingSettings(
            get()
        )
    } bind SessionPrefs::class

    factory {
        FlightPickerCoordinator(
            get()
        )
    }

    factory {
        FlightLaunchNavigator(
            get()
        )
    }

    factory {
        RoomDataConverter(get())
    }

    factory {
        PhoneDialer(get())
    }

    // A factory inside a scope still builds a new generator on each request. The scoped entry only
    // limits where this definition is found.
    scope(LodgingScopes.hotelCover) {
        factory { LocationWithTypeGenerator() }
    }
    scope(LodgingScopes.hotelCoverRecommended) {
        factory { LocationWithTypeGenerator() }
    }
    scope(LodgingScopes.searchHotels) {
        factory { LocationWithTypeGenerator() }
    }
    factory {
        // The navigator receives the resolving Koin scope itself, not a single resolved
        // dependency.
        BookingLodgingNavigator(
            this
        )
    }

    // Outside the bookHotel scope, every request builds a fresh coordinator with no shared state.
    factory {
        BookingCoordinator(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // Resolved from a bookHotel scope, this scoped definition is used instead, so everything in
    // one scope shares a single coordinator until that scope is closed.
    scope(LodgingScopes.bookHotel) {
        scoped {
            BookingCoordinator(
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }

    factory {
        LocationAutocompleteStore(get())
    }

    single { LodgingAvailabilityApiClientImpl(get(), get()) }
    // Both interfaces resolve to the one LodgingAvailabilityApiClientImpl singleton, so any state
    // it holds is shared. Giving each interface its own constructor call would create separate
    // instances.
    single<LodgingAvailabilityApiClient> { get<LodgingAvailabilityApiClientImpl>() }
    single<LodgingAvailabilityApi> { get<LodgingAvailabilityApiClientImpl>() }

    single { ImpossiblyFastRetrofitService(get()) }
    // Each bind lets the same singleton answer requests for InitialListApiClient and
    // InitialListApi as well as for the class itself.
    single { ImpossiblyFastInitialApiClientImpl(get(), get()) } bind InitialListApiClient::class bind InitialListApi::class
    // These are factories, so every PagingManager and config is a new object and paging state is
    // never shared between lists.
    factory { PagingManagerConfig() }
    factory { PagingManager() }
    factory { PagingManagerFactory(get()) }
    // The page sources and page helpers below are singletons, so every paging manager uses the
    // same instances and they must not hold per-list state.
    single { FirstPageSource(get()) }
    single {
        ImpossiblyFastFollowUpApiClientImpl(
            get(),
            get()
        )
    } bind FollowUpApiClient::class bind FollowUpApi::class
    single { NextPageFetchSource(get()) }
    single {
        ImpossiblyFastUpdatePageApiClientImpl(
            get(),
            get()
        )
    } bind UpdateListApiClient::class bind UpdateListApi::class
    single { PageUpdatorSource(get()) }
    single { PageAppender() }
    single { PageUpdater() }
    single { PagedDataCreator() }
    single { PageErrorMarker() }

    single {
        ImpossiblyFastListFiltersApiClientImpl(
            get(),
            get()
        )
    }
    // This has the same effect as bind: both filter interfaces map to the single
    // ImpossiblyFastListFiltersApiClientImpl.
    single<ListFiltersApiClient> { get<ImpossiblyFastListFiltersApiClientImpl>() }
    single<LodgingFiltersApi> { get<ImpossiblyFastListFiltersApiClientImpl>() }

    single {
        LodgingCoverFetchClientImpl(
            get(),
            get(),
            get(),
        )
    } bind CoverApiClient::class bind CoverApi::class

    single { LodgingReviewsApiClientImpl(get(), get()) }
    single<LodgingReviewsApiClient> { get<LodgingReviewsApiClientImpl>() }
    single<LodgingReviewsApi> { get<LodgingReviewsApiClientImpl>() }

    single { LodgingBookingStoreApiClientImpl(get(), get()) }
    single<LodgingBookingStoreApiClient> { get<LodgingBookingStoreApiClientImpl>() }

    single {
        LodgingBookingApi(
            get()
        )
    }

    single { LodgingWatchesApiClientImpl(get(), get()) } bind LodgingWatchesApiClient::class bind LodgingWatchApi::class
    single { LodgingWatchManager(get()) }
    single { WalletToggleProvider(get()) }
    factory { WalletToggleManager(get()) }

    // Inside a bookHotel scope, one WalletToggleManager is kept per scope. The factory above gives
    // a new one on every request made elsewhere.
    scope(LodgingScopes.bookHotel) {
        scoped {
            WalletToggleManager(get())
        }
    }
    // ModalAlertTracker follows the same pattern: one tracker per bookHotel scope, and a fresh one
    // from the factory below everywhere else.
    scope(LodgingScopes.bookHotel) {
        scoped {
            ModalAlertTracker()
        }
    }
    factory { ModalAlertTracker() }
    // Each cover or search scope keeps its own PhoneDialer. Outside these scopes, the factory
    // gives a new dialer on every request.
    scope(LodgingScopes.hotelCover) {
        scoped {
            PhoneDialer(get())
        }
    }
    scope(LodgingScopes.hotelCoverRecommended) {
        scoped {
            PhoneDialer(get())
        }
    }
    scope(LodgingScopes.searchHotels) {
        scoped {
            PhoneDialer(get())
        }
    }

    factory { FavoritesEntryTracker() }
    factory { LocationWithTypeGenerator() }
    factory { LodgingListPaginationManagerFactory(get()) }
    factory { FavoritesPriceFetcher(get()) }

    single { LodgingProtectionOffersManager(get()) }


    single { InteractionStore(get()) }
    single { InteractionHandler(get()) }
}
