/*
 * Runs one of four Koin definition bodies, chosen by classId, each resolving its dependencies from
 * the given Scope and the caller's DefinitionParameters. Id 0 builds a FirebaseAnalyticsLogger the
 * same way as the factory in firebaseModule. Id 1 and the else branch build activity-scoped view
 * models through ViewModelProvider factories, and id 2 builds a HomesListCoordinatorImpl. Most
 * lookups pass a parameter supplier built from the incoming parameters, while lookups that pass
 * null receive none. Any scope.get for a type with no definition throws, which aborts the whole
 * construction.
 */
package com.eldevan.mountainview.monitoring

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.eldevan.air.protection.offers.ProtectionOffersCoordinatorCompanionLambda0
import com.eldevan.hopper_ui.model.announcementrow.AnnouncementRowsManager
import com.eldevan.hopper_ui.views.announcementrow.AnnouncementRowsModuleLambda5
import com.eldevan.hopper_ui.views.announcementrow.AnnouncementRowsModuleLambda6
import com.eldevan.hopper_ui.views.announcementrow.AnnouncementRowsViewModel
import com.eldevan.hopper_ui.views.announcementrow.AnnouncementRowsViewModelDelegate
import com.eldevan.hopper_ui.views.announcementrow.ViewModel
import com.eldevan.hopper_ui.views.announcementrow.ViewModelFactory
import com.eldevan.logger.Logger
import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchContextManager
import com.eldevan.mountainview.homes.search.list.HomesDetailsKoinInitializer
import com.eldevan.mountainview.homes.search.list.HomesListCoordinatorImpl
import com.eldevan.mountainview.homes.search.list.HomesListNavigator
import com.eldevan.mountainview.homes.ui.core.navigator.ActionNavigator
import com.eldevan.mountainview.hopperui.TakeoverDataNavigator
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.db.LodgingSettings
import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.details.LodgingCoverContext
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingCoverManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContextContainer
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverActivity
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverViewModel
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverViewModelDelegate
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingDetailsTracker
import com.eldevan.mountainview.lodging.impossiblyfast.list.WalletToggleManager
import com.eldevan.mountainview.lodging.pricefreeze.impossiblyfast.manager.PriceFreezeManager
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.mountainview.lodging.watch.manager.FavoritesCacheManager
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.utils.firebase.FirebaseAnalyticsLogger
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider
import com.eldevan.payment.method.PaymentMethodManager
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Shared Koin definition; classId selects which definition runs.
class FirebaseModuleLambda3(val classId: Int) : Function2<Scope, DefinitionParameters, Any> {
   public override operator fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
      when (classId) {
         0 -> {
            // The MixpanelProvider must be the first definition parameter, matching the
            // destructured parameter of the factory in firebaseModule.
            val provider = parameters.get<MixpanelProvider>(0)
            // A null qualifier and null parameters resolve the unqualified FirebaseAnalytics
            // definition with no arguments.
            val analytics = scope.get<FirebaseAnalytics>(FirebaseAnalytics::class, null, null)
            // FirebaseAnalyticsLoggerParameters supplies FirebaseAnalyticsLogger::class as the Logger's
            // parameter. This matches the parametersOf call in firebaseModule.
            val logger = scope.get<Logger>(Logger::class, null, FirebaseAnalyticsLoggerParameters())
            return FirebaseAnalyticsLogger(provider, analytics, logger)
         }
         1 -> {
            // The activity at parameter index 0 serves both as the ViewModelStoreOwner and as
            // input to the manager's parameter supplier.
            val appCompatActivity = parameters.get<AppCompatActivity>(0)
            val manager = scope.get<AnnouncementRowsManager>(AnnouncementRowsManager::class, null,
               AnnouncementRowsModuleLambda5(appCompatActivity, 0))
            // The Logger gets its own supplier, AnnouncementRowsModuleLambda6, separate from the
            // one used for the manager.
            val logger = scope.get<Logger>(Logger::class, null, AnnouncementRowsModuleLambda6())
            val factory = ViewModelFactory(AnnouncementRowsViewModelDelegate(manager, logger))
            // The instance stored under ViewModel::class.java is cast to
            // AnnouncementRowsViewModel, so that key must hold that type. Because the provider
            // reuses the activity's stored instance, the delegate built above only takes effect
            // the first time.
            return ViewModelProvider(appCompatActivity, factory)[ViewModel::class.java] as AnnouncementRowsViewModel
         }
         2 -> {
            // Each lookup in this branch builds its own
            // ProtectionOffersCoordinatorCompanionLambda0 from the same incoming parameters
            // instead of sharing one instance.
            val gson = scope.get<Gson>(Gson::class, null, ProtectionOffersCoordinatorCompanionLambda0(parameters))
            val actionNavigator = scope.get<ActionNavigator>(ActionNavigator::class, null,
               ProtectionOffersCoordinatorCompanionLambda0(parameters))
            val takeoverDataNavigator = scope.get<TakeoverDataNavigator>(TakeoverDataNavigator::class, null,
               ProtectionOffersCoordinatorCompanionLambda0(parameters))
            val searchContextManager = scope.get<HomesSearchContextManager>(HomesSearchContextManager::class, null,
               ProtectionOffersCoordinatorCompanionLambda0(parameters))
            val trackingPropertiesProvider = scope.get<GlobalTrackingPropertiesProvider>(
               GlobalTrackingPropertiesProvider::class, null, ProtectionOffersCoordinatorCompanionLambda0(parameters))
            val listNavigator = scope.get<HomesListNavigator>(HomesListNavigator::class, null,
               ProtectionOffersCoordinatorCompanionLambda0(parameters))
            val detailsKoinInitializer = scope.get<HomesDetailsKoinInitializer>(HomesDetailsKoinInitializer::class, null,
               ProtectionOffersCoordinatorCompanionLambda0(parameters))
            // Arguments are positional and must follow the HomesListCoordinatorImpl constructor
            // order; all seven dependencies are resolved before the coordinator is created.
            return HomesListCoordinatorImpl(gson, actionNavigator, takeoverDataNavigator, searchContextManager,
               trackingPropertiesProvider, listNavigator, detailsKoinInitializer)
         }
         else -> {
            // The else branch handles every classId other than 0, 1 and 2; its first parameter
            // must be a LodgingCoverActivity, or the typed get fails.
            val activity = parameters.get<LodgingCoverActivity>(0)
            // PriceFreezeManager, FavoritesCacheManager, PaymentMethodManager, WalletToggleManager
            // and SpecializedRegistry are resolved with no parameters, unlike the other lookups in
            // this branch.
            val priceFreezeManager = scope.get<PriceFreezeManager>(PriceFreezeManager::class, null, null)
            val experimentsManager = scope.get<LodgingExperimentsManager>(LodgingExperimentsManager::class, null,
               ProtectionOffersCoordinatorCompanionLambda0(parameters))
            val watchManager = scope.get<LodgingWatchManager>(LodgingWatchManager::class, null,
               ProtectionOffersCoordinatorCompanionLambda0(parameters))
            val loadedContext = scope.get<LoadedContext>(LoadedContext::class, null,
               ProtectionOffersCoordinatorCompanionLambda0(parameters))
            val trackingStore = scope.get<LodgingTrackingStore>(LodgingTrackingStore::class, null,
               ProtectionOffersCoordinatorCompanionLambda0(parameters))
            // This Logger is resolved with a ProtectionOffersCoordinatorCompanionLambda0 supplier,
            // not with FirebaseAnalyticsLoggerParameters as in the id 0 branch.
            val logger = scope.get<Logger>(Logger::class, null, ProtectionOffersCoordinatorCompanionLambda0(parameters))
            val coverManager = scope.get<LodgingCoverManager>(LodgingCoverManager::class, null,
               ProtectionOffersCoordinatorCompanionLambda0(parameters))
            val favoritesCacheManager = scope.get<FavoritesCacheManager>(FavoritesCacheManager::class, null, null)
            val paymentMethodManager = scope.get<PaymentMethodManager>(PaymentMethodManager::class, null, null)
            // The entry point comes from the activity's launch intent under the
            // lodging_entry_point extra. The safe cast yields null when the extra is missing or of
            // another type, and that null is passed to the delegate.
            val entryPoint = activity.intent.getSerializableExtra("lodging_entry_point") as? LodgingSearchEntryPoint
            val walletToggleManager = scope.get<WalletToggleManager>(WalletToggleManager::class, null, null)
            val coverContext = scope.get<LodgingCoverContext>(LodgingCoverContext::class, null,
               ProtectionOffersCoordinatorCompanionLambda0(parameters))
            val gson = scope.get<Gson>(Gson::class, null, ProtectionOffersCoordinatorCompanionLambda0(parameters))
            val settings = scope.get<LodgingSettings>(LodgingSettings::class, null,
               ProtectionOffersCoordinatorCompanionLambda0(parameters))
            val detailsTracker = scope.get<LodgingDetailsTracker>(LodgingDetailsTracker::class, null,
               ProtectionOffersCoordinatorCompanionLambda0(parameters))
            // Only the container's context property is kept and handed to the delegate.
            val scopeContext = scope.get<LodgingScopeContextContainer>(LodgingScopeContextContainer::class, null,
               ProtectionOffersCoordinatorCompanionLambda0(parameters)).context
            // source is read from the activity itself rather than resolved through Koin.
            val source = activity.source
            val watchTracker = scope.get<WatchTracker>(WatchTracker::class, null,
               ProtectionOffersCoordinatorCompanionLambda0(parameters))
            val registry = scope.get<SpecializedRegistry>(SpecializedRegistry::class, null, null)
            // Arguments are positional and must match LodgingCoverViewModelDelegate's constructor
            // order. The delegate is built on every call, even when the provider then returns an
            // existing view model.
            val delegate = LodgingCoverViewModelDelegate(priceFreezeManager, experimentsManager, watchManager,
               loadedContext, trackingStore, logger, coverManager, favoritesCacheManager, paymentMethodManager,
               entryPoint, walletToggleManager, coverContext, gson, settings, detailsTracker, scopeContext, source,
               watchTracker, registry)
            // The fully qualified names select the lodging cover package's ViewModelFactory and
            // ViewModel rather than the announcement-row ones imported above; the stored instance
            // is then cast to LodgingCoverViewModel.
            val factory = com.eldevan.mountainview.lodging.impossiblyfast.cover.ViewModelFactory(delegate)
            return ViewModelProvider(activity, factory)[
               com.eldevan.mountainview.lodging.impossiblyfast.cover.ViewModel::class.java] as LodgingCoverViewModel
         }
      }
   }
}
