package com.eldevan.mountainview.koin

import com.google.gson.Gson
import com.eldevan.air.search.flights.NGSSettingsProvider
import com.eldevan.air.watches.WatchesSettingsProvider
import com.eldevan.build.info.BuildInfo
import com.eldevan.core.gesture.GestureListener
import com.eldevan.experiments.ExperimentSettings
import com.eldevan.funnel.NotificationTracker
import com.eldevan.helpcenter.views.interfaces.DranebexChatUtils
import com.eldevan.hopper_ui.model.ContentModelSettingsProvider
import com.eldevan.hopper_ui.model.takeover.TakeoverSettingsProvider
import com.eldevan.launch.singlePageLaunch.manager.HomePageDataManagerImpl
import com.eldevan.launch.singlePageLaunch.manager.SinglePageSettingsProvider
import com.eldevan.mountainview.advertising.GoogleAdsInitializer
import com.eldevan.mountainview.auth.store.UserStoreTracker
import com.eldevan.mountainview.booking.support.SelfCheckinTracker
import com.eldevan.mountainview.experiments.ExperimentsTrackingService
import com.eldevan.mountainview.home.HomePageApiClient
import com.eldevan.mountainview.lifecycle.HopperForegroundListener
import com.eldevan.mountainview.lifecycle.HopperGestureObserver
import com.eldevan.mountainview.locale.UserPreferredLocaleProvider
import com.eldevan.mountainview.lodging.impossiblyfast.map.utils.LodgingFiltersSettingsProvider
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManagerImpl
import com.eldevan.mountainview.lodging.watches.WatchesStore
import com.eldevan.mountainview.mixpanel.MixpanelInitializer
import com.eldevan.mountainview.push.FcmPushSettingsRepository
import com.eldevan.mountainview.push.HopperPushSettingsRepository
import com.eldevan.mountainview.push.DranebexPushSettingsRepository
import com.eldevan.mountainview.push.PushDispatcher
import com.eldevan.mountainview.push.PushHandler
import com.eldevan.mountainview.push.PushSettingsRepository
import com.eldevan.mountainview.push.fcm.FcmMessagingService
import com.eldevan.mountainview.push.hopper.HopperNotificationManager
import com.eldevan.mountainview.push.hopper.HopperPushHandler
import com.eldevan.mountainview.services.DranebexChatService
import com.eldevan.mountainview.services.DranebexChatTracker
import com.eldevan.mountainview.services.DranebexService
import com.eldevan.mountainview.store.AppStateStore
import com.eldevan.mountainview.utils.AttributionService
import com.eldevan.mountainview.utils.CurrencySettingsProvider
import com.eldevan.mountainview.utils.RouteProvider
import com.eldevan.mountainview.utils.TaggedSavedItems
import com.eldevan.mountainview.utils.settings.HopperSettings
import com.eldevan.navigation.deeplinking.DeeplinkIntentHandlerRegistry
import com.eldevan.payments.view.regulation.IndiaRBIConsentSettingsProvider
import com.eldevan.remote_ui.core.flow.UsageTrackingProvider
import com.eldevan.serviceinitializer.ServiceInitializer
import com.eldevan.user.UserSettingsProvider
import com.eldevan.wallet.WalletSettingsProvider

import io.reactivex.Observable

import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Singles are built once per container and shared, factories build a new instance on every
 * request, and each bind lets the same definition also be resolved by another type.
 */
val coreModule = module {
    single<Gson> {
        GsonDefinition(
            version = get()
        )
    }
    single<TaggedSavedItems> { TaggedSavedItemsDefinition(get()) }
    single<AppStateStore> { AppStateStoreDefinition(savedItems = get()) }
    // One HopperSettings instance answers every provider type listed, so a setting read through
    // any of these interfaces comes from the same object built over the AppStateStore.
    single<HopperSettings> { HopperSettingsDefinition(appStateStore = get()) } bind HopperSettings::class bind NGSSettingsProvider::class bind WatchesSettingsProvider::class bind UserSettingsProvider::class bind TakeoverSettingsProvider::class bind WalletSettingsProvider::class bind ContentModelSettingsProvider::class bind SinglePageSettingsProvider::class bind UsageTrackingProvider::class bind UserPreferredLocaleProvider::class bind CurrencySettingsProvider::class bind LodgingFiltersSettingsProvider::class bind ExperimentSettings::class bind IndiaRBIConsentSettingsProvider::class
    single<AttributionService> { AttributionServiceDefinition(app = get()) }
    // A factory, so each request gets a fresh client while the stores it is given stay shared
    // singles.
    factory<HomePageApiClient> {
        HomePageApiClientDefinition(
            retrofitService = get(),
            legacyLodgingWatchesStore = get(),
            appStateStore = get()
        )
    }
    // Several Observable<*> definitions share one type, and only the qualifier tells them apart
    // when resolved.
    single<Observable<*>>(regionsQualifier) { RegionsObservableDefinition(app = get()) }
    // The only unqualified Observable<*>, so requesting that type without a qualifier returns this
    // empty stream.
    single<Observable<*>> { emptyObservable<State>() }
    single<RouteProvider> { RouteProviderDefinition(attributionService = get()) }
    single<Observable<*>>(carriersQualifier) {
        CarriersObservableDefinition(
            attributionService = get(),
            carriersApiClient = get()
        )
    }
    single<Observable<*>>(defaultLinksQualifier) { DefaultLinksObservableDefinition(routeProvider = get()) }
    single<Observable<*>>(airportsQualifier) {
        AirportsObservableDefinition(
            attributionService = get(),
            airportsApiClient = get(),
            airportsStore = get()
        )
    }

    // Both LodgingWatchesStore interfaces resolve to this same WatchesStore, so watches written
    // through one are seen through the other.
    single<WatchesStore> { WatchesStoreDefinition(app = get()) } bind LodgingWatchManagerImpl.LodgingWatchesStore::class bind HomePageDataManagerImpl.LodgingWatchesStore::class
    // The Hopper, FCM and Dranebex push repositories all resolve to this one shared object.
    single<PushSettingsRepository> { PushSettingsRepositoryDefinition(app = get()) } bind HopperPushSettingsRepository::class bind FcmPushSettingsRepository::class bind DranebexPushSettingsRepository::class
    // Initializers are factories, so each request builds a new one, and each is also registered as
    // a ServiceInitializer so it can be resolved by that type.
    factory<GoogleAdsInitializer> { GoogleAdsInitializerDefinition(app = get()) } bind ServiceInitializer::class
    factory<FcmMessagingService.Initializer> {
        FcmInitializerDefinition(
            app = get(),
            pushSettingsRepository = get(),
            hopperSettings = get()
        )
    } bind ServiceInitializer::class
    factory<HopperNotificationManager> {
        HopperNotificationManagerDefinition(
            app = get(),
            appStateStore = get(),
            pushClient = get(),
            gsonBuilder = get()
        )
    } bind ServiceInitializer::class
    // Built from the parameters passed with the request, not from other container definitions.
    factory<NotificationTracker> { NotificationTrackerDefinition(all = it) }
    factory<DranebexChatService> { DranebexChatServiceDefinition(app = get(), appStateStore = get()) } bind ServiceInitializer::class
    // Built lazily on first request rather than at container start, and also registered as a
    // PushHandler.
    single<DranebexChatUtils>(createdAtStart = false) {
        DranebexChatUtilsDefinition(
            hopperSettings = get(),
            appStateStore = get(),
            pushDispatcher = get(),
            dranebexChatService = get(),
            dranebexChatTracker = get()
        )
    } bind PushHandler::class
    single<DranebexService> {
        DranebexServiceDefinition(
            apiClient = get(),
            localeService = get(),
            appStateHandler = get(),
            sharedPreferences = get(),
            analytics = get(),
            gson = get(),
            bus = get(),
            attributionHandler = get()
        )
    }
    factory<DranebexChatTracker> { DranebexChatTrackerDefinition(chatService = get(), bus = get()) }
    factory<MixpanelInitializer> {
        MixpanelInitializerDefinition(
            hopperSettings = get(),
            app = get(),
            serviceIntroClient = get(),
            userStoreTracker = get(),
            travelWalletUpdater = get(),
            gestureListeners = get(),
            stringResolver = get()
        )
    } bind ServiceInitializer::class
    factory<ExperimentsTrackingService> {
        ExperimentsTrackingServiceDefinition(
            experimentManager = get(),
            experimentsTrackingClient = get(),
            appStateStore = get()
        )
    } bind ServiceInitializer::class
    single<HopperPushHandler> {
        HopperPushHandlerDefinition(
            appStateStore = get(),
            hopperSettings = get(),
            analytics = get(),
            router = get()
        )
    } bind PushHandler::class
    // The handlers come from the parameters of whichever request first creates this single, and
    // parameters passed on later requests are ignored because the instance is cached.
    single<PushDispatcher> { PushDispatcherDefinition(pushHandlers = it) }
    factory<SelfCheckinTracker> { SelfCheckinTrackerDefinition() }
    // As with the dispatcher, the handlers are fixed by the parameters of the first request.
    single<DeeplinkIntentHandlerRegistry> { DeeplinkIntentHandlerRegistryDefinition(handlers = it) }
    factory<BuildInfo> { BuildInfoDefinition(app = get()) }
    single<HopperForegroundListener> { HopperForegroundListenerDefinition(userStoreTracker = get(), appStateStore = get(), hopperSettings = get(), appStateStoreHelper = get()) }
    // All of these collaborators are resolved once, when this single is first built, and it is
    // also resolvable as a GestureListener.
    single<HopperGestureObserver> {
        HopperGestureObserverDefinition(
            appFlowRootRouter = get(),
            userStoreTracker = get(),
            authWallMonitor = get(),
            appStateStore = get(),
            refer = get(),
            attributionService = get(),
            hopperSettings = get(),
            travelWalletUpdater = get(),
            homePageDataManager = get(),
            refreshUserWorker = get(),
            photoCaptureRepository = get(),
            lodgingFiltersUpdater = get(),
            lodgingProviderManager = get(),
            date = get(),
            appStateStoreHelper = get(),
            bus = get(),
            singlePageAttemptSettingsManager = get(),
            lodgingWatchManager = get(),
            paymentAnalytics = get()
        )
    } bind GestureListener::class
    // A factory, so singles that depend on it keep the instance they received when they were
    // built.
    factory<UserStoreTracker> {
        UserStoreTrackerDefinition(
            userStore = get(),
            experimentManager = get(),
            client = get()
        )
    }
}
