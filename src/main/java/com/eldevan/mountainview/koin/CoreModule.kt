/*
 * Declares the app's core Koin module, wiring each type to a definition lambda from this package.
 * A single is built once per container and then shared; a factory builds a new object on every
 * lookup. Bind clauses let one instance also answer for extra interface types, so many settings
 * providers, the watch stores and the push repositories resolve to the same object. Several
 * Observable<*> streams share one type and are told apart only by qualifiers, with an unqualified
 * empty stream for lookups that give none.
 */
package com.eldevan.mountainview.koin

import com.google.gson.Gson
import com.eldevan.air.search.flights.NGSSettingsProvider
import com.eldevan.air.watches.WatchesSettingsProvider
import com.eldevan.build.info.BuildInfo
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

val coreModule = module {
    // One Gson instance is shared by every consumer that injects it.
    single<Gson>(definition = GsonDefinition)
    single<TaggedSavedItems>(definition = TaggedSavedItemsDefinition)
    single<AppStateStore>(definition = AppStateStoreDefinition)
    // All of these settings interfaces resolve to the same HopperSettings instance, so state
    // written through one provider is seen through every other.
    single<HopperSettings>(definition = HopperSettingsDefinition) bind HopperSettings::class bind NGSSettingsProvider::class bind WatchesSettingsProvider::class bind UserSettingsProvider::class bind TakeoverSettingsProvider::class bind WalletSettingsProvider::class bind ContentModelSettingsProvider::class bind SinglePageSettingsProvider::class bind UsageTrackingProvider::class bind UserPreferredLocaleProvider::class bind CurrencySettingsProvider::class bind LodgingFiltersSettingsProvider::class bind ExperimentSettings::class bind IndiaRBIConsentSettingsProvider::class
    single<AttributionService>(definition = AttributionServiceDefinition)
    // A factory, so each injection gets a fresh HomePageApiClient rather than a shared one.
    factory<HomePageApiClient>(definition = HomePageApiClientDefinition)
    // These Observable<*> definitions share one type, so each needs its own qualifier to be
    // registered side by side; AlertsClientDefinition asks for the regions one by qualifier.
    single<Observable<*>>(regionsQualifier, definition = RegionsObservableDefinition)
    // A lookup of Observable<*> with no qualifier gets this stream, which completes at once
    // without emitting, not any of the qualified ones.
    single<Observable<*>> { Observable.empty<Any>() }
    single<RouteProvider>(definition = RouteProviderDefinition)
    single<Observable<*>>(carriersQualifier, definition = CarriersObservableDefinition)
    single<Observable<*>>(defaultLinksQualifier, definition = DefaultLinksObservableDefinition)
    single<Observable<*>>(airportsQualifier, definition = AirportsObservableDefinition)

    // Both nested LodgingWatchesStore interfaces resolve to this one WatchesStore, so the lodging
    // watch manager and the home page data manager see the same store.
    single<WatchesStore>(definition = WatchesStoreDefinition) bind LodgingWatchManagerImpl.LodgingWatchesStore::class bind HomePageDataManagerImpl.LodgingWatchesStore::class
    // The Hopper, FCM and Dranebex push repositories all resolve to this one shared object.
    single<PushSettingsRepository>(definition = PushSettingsRepositoryDefinition) bind HopperPushSettingsRepository::class bind FcmPushSettingsRepository::class bind DranebexPushSettingsRepository::class
    // Each factory bound to ServiceInitializer is also registered under that shared type, and
    // every lookup builds a new instance.
    factory<GoogleAdsInitializer>(definition = GoogleAdsInitializerDefinition) bind ServiceInitializer::class
    factory<FcmMessagingService.Initializer>(definition = FcmMessagingInitializerDefinition) bind ServiceInitializer::class
    factory<HopperNotificationManager>(definition = HopperNotificationManagerDefinition) bind ServiceInitializer::class
    factory<NotificationTracker>(definition = NotificationTrackerFactory)
    factory<DranebexChatService>(definition = DranebexChatServiceFactory) bind ServiceInitializer::class
    // With createdAtStart false, the instance is built on first lookup, not when the container
    // starts; it also serves as a PushHandler.
    single<DranebexChatUtils>(createdAtStart = false, definition = DranebexChatUtilsDefinition) bind PushHandler::class
    // One DranebexService instance is shared, unlike the chat service and tracker, which are
    // factories.
    single<DranebexService>(definition = DranebexServiceDefinition)
    factory<DranebexChatTracker>(definition = DranebexChatTrackerFactory)
    factory<MixpanelInitializer>(definition = MixpanelInitializerFactory) bind ServiceInitializer::class
    factory<ExperimentsTrackingService>(definition = ExperimentsTrackingServiceFactory) bind ServiceInitializer::class
    // PushHandler is also bound by the DranebexChatUtils definition above, so two definitions
    // provide that type; HopperPushHandler lookups get this same instance.
    single<PushHandler>(definition = HopperPushHandlerDefinition) bind HopperPushHandler::class
    // A single, so every part of the app dispatches pushes through one shared PushDispatcher.
    single<PushDispatcher>(definition = PushDispatcherDefinition)
    factory<SelfCheckinTracker>(definition = SelfCheckinTrackerDefinition)
    single<DeeplinkIntentHandlerRegistry>(definition = DeeplinkRegistryDefinition)
    // BuildInfo is a factory, so each injection builds a new object.
    factory<BuildInfo>(definition = BuildInfoFactory)
    // A single, so the whole app shares one foreground listener.
    single<HopperForegroundListener>(definition = HopperForegroundListenerDefinition)
    factory<UserStoreTracker>(definition = UserStoreTrackerDefinition)
}
