/*
 * Declares the Koin module that wires the remote UI layer. It holds app-wide singles for the
 * attestation handlers and offline storage, module-level factories for starters, trackers and the
 * specialized registry, and a flow scope in which per-flow side-effect handlers are built. Most
 * flow-scope definitions pass the caller's parameter list on to their nested get calls, so the
 * activity, navigation and analytics context supplied once reach every handler built beneath them.
 * Some definitions pick a parameter by type (the first matching value) and others by position
 * (params[0]), and the positional ones depend on the order of the parameters.
 */
package com.eldevan.mountainview.remoteui

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.eldevan.common.loader.LoaderControlledThrowableHandler
import com.eldevan.common.loader.LoaderControlledThrowableHandlerImpl
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.debug.HopperDebugModeCoordinator
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.db.LodgingSettings
import com.eldevan.mountainview.remoteui.analytics.TrackingPingSideEffectHandlerImpl
import com.eldevan.mountainview.remoteui.attestation.AppAttestationTracker
import com.eldevan.mountainview.remoteui.background.PlayIntegrityHandler
import com.eldevan.mountainview.remoteui.background.RecaptchaHandler
import com.eldevan.mountainview.remoteui.dranebex.DranebexSideEffectHandlerImpl
import com.eldevan.mountainview.remoteui.dranebex.SelfServeNavigator
import com.eldevan.mountainview.remoteui.funnel.FunnelSideEffectHandlerImpl
import com.eldevan.mountainview.remoteui.jsonViewer.JsonViewerSideEffectHandlerImpl
import com.eldevan.mountainview.remoteui.lodging.LodgingSideEffectHandlerImpl
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.FragmentStarter
import com.eldevan.navigation.deeplinking.BroadcastHandlerRegistry
import com.eldevan.remote_ui.android.map.MapScreenViewModel
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.android.offline.RemoteUIOfflineManagerImpl
import com.eldevan.remote_ui.android.offline.RemoteUIOfflineSourceImpl
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.android.tracking.RemoteUITracker
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.FlowSideEffectHandler
import com.eldevan.remote_ui.core.flow.SettingsHandler
import com.eldevan.remote_ui.core.flow.SystemActionsHandler
import com.eldevan.remote_ui.core.flow.Tracker
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.offline.RemoteUIOfflineManager
import com.eldevan.remote_ui.core.models.offline.RemoteUIOfflineSource
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.loader.FlowLoadingService
import com.eldevan.remote_ui.navigation.AuthenticationSideEffectHandler
import com.eldevan.remote_ui.navigation.BackgroundSideEffectHandler
import com.eldevan.remote_ui.navigation.DranebexSideEffectHandler
import com.eldevan.remote_ui.navigation.FlowScopes
import com.eldevan.remote_ui.navigation.FunnelSideEffectHandler
import com.eldevan.remote_ui.navigation.GroundSideEffectHandler
import com.eldevan.remote_ui.navigation.HomesSideEffectHandler
import com.eldevan.remote_ui.navigation.JsonViewerSideEffectHandler
import com.eldevan.remote_ui.navigation.LodgingSideEffectHandler
import com.eldevan.remote_ui.navigation.OfflineSideEffectHandler
import com.eldevan.remote_ui.navigation.PaymentSideEffectHandler
import com.eldevan.remote_ui.navigation.RemoteUILoaderTracker
import com.eldevan.remote_ui.navigation.SocialSideEffectHandler
import com.eldevan.remote_ui.navigation.SpecializedActionsSideEffectHandler
import com.eldevan.remote_ui.navigation.SubmitSideEffectHandler
import com.eldevan.remote_ui.navigation.SubscriptionSideEffectHandler
import com.eldevan.remote_ui.navigation.SystemActionsSideEffectHandler
import com.eldevan.remote_ui.navigation.TrackingPingSideEffectHandler
import com.eldevan.remote_ui.navigation.submit.SubmitSideEffectHandlerImpl
import com.eldevan.serviceinitializer.ServiceInitializer

import kotlinx.coroutines.Dispatchers

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Definitions inside the flow scope resolve only while such a scope is open (one per started
 * flow, see FlowCoordinatorStarterImpl); the singles are app-wide and outlive every scope.
 * FlowCache and RemoteUILinkHandler are shared singles of flowLoaderModule and are not repeated
 * here.
 */
val remoteUIModule = module {

    // FlowCoordinatorStarterImpl is used as a value rather than constructed, so each request
    // returns that same instance even though this is declared as a factory. The submit handler
    // below also takes it directly instead of resolving it through this definition.
    factory<FlowCoordinatorStarter> { FlowCoordinatorStarterImpl }
    // Both of these factories call a builder with the resolving scope and the request's
    // parameters, and they build a new object on every request.
    factory<FragmentStarter> { p -> FragmentStarterFactory(this, p) }
    factory<AppAttestationTracker> { p -> AttestationTrackerFactory(this, p) }

    // RecaptchaHandler is also bound as ServiceInitializer, so resolving that type returns the
    // same shared handler.
    single<RecaptchaHandler> { p -> RecaptchaHandlerDefinition(this, p) } bind ServiceInitializer::class
    // Unlike RecaptchaHandler, this single is not also bound as ServiceInitializer, so it resolves
    // only by its own type.
    single<PlayIntegrityHandler> { p -> PlayIntegrityHandlerDefinition(this, p) }

    //region Flow & RemoteUI Scopes

    scope(FlowScopes.flowLoadingScope, FlowLoaderScopeDefinition)

    // This is declared at module level, outside the flow scope, so it can be resolved without an
    // open flow scope.
    factory<SpecializedRegistry> { p -> SpecializedRegistryFactory(this, p) }

    // Scoped definitions in this block are cached for the life of one flow scope. Factory
    // definitions build a new instance on each request.
    scope(FlowScopes.flowScope) {
        // The unqualified Tracker is the remote UI flow type, while com.eldevan.tracking.Tracker
        // is a separate type resolved without parameters. Only the AnalyticsContext lookup
        // receives the caller's parameters.
        factory<Tracker> { params ->
            RemoteUITracker(
                get<AnalyticsContext> { params },
                get<com.eldevan.tracking.Tracker>(),
                get<Logger>()
            )
        }

        // One registry per flow scope. The social handler is resolved with the same parameters
        // and handed to it, so the registry owns that instance.
        scoped<BroadcastHandlerRegistry> { p -> BroadcastHandlerRegistryFactory(this, p) }

        // Both social definitions are scoped, so everything resolved in one flow scope shares a
        // single share tracker and a single social handler.
        scoped<SocialSideEffectHandlerImpl.Tracker> { p -> SocialShareTrackerFactory(this, p) }
        scoped<SocialSideEffectHandler> { p -> SocialSideEffectHandlerDefinition(this, p) as SocialSideEffectHandler }

        // This handler is built from the parameters of the first request in the scope, and later
        // requests in the same scope reuse it.
        scoped<SystemActionsHandler> { p -> SystemActionsHandlerDefinition(this, p) as SystemActionsHandler }

        // This is scoped in the same way, so each flow scope has one settings handler.
        scoped<SettingsHandler> { p -> SettingsHandlerDefinition(this, p) as SettingsHandler }

        // Unlike the scoped handlers above, these two factories build a fresh instance for every
        // request.
        factory<SystemActionsSideEffectHandler> { p ->
            SystemActionsSideEffectHandlerDefinition(this, p) as SystemActionsSideEffectHandler
        }
        factory<SpecializedActionsSideEffectHandler> { p ->
            SpecializedActionsSideEffectHandlerDefinition(this, p) as SpecializedActionsSideEffectHandler
        }
        // The nested handlers are factories, so each FlowSideEffectHandler gets its own fresh set.
        factory<FlowSideEffectHandler> { p -> FlowSideEffectHandlerFactory(this, p) }

        // One submit handler per scope; the hosting activity is looked up among the parameters.
        // Because this is scoped, only the first request's parameters are used, and later
        // requests in the same scope get that instance. If no FragmentActivity is among the
        // parameters, first throws NoSuchElementException.
        scoped<SubmitSideEffectHandler> { params ->
            val activity = params.values.first { value -> value is FragmentActivity } as FragmentActivity

            // A FragmentActivity is also a Context, so the throwable-handler lookup below, which
            // receives the same params, can find the same activity there.
            SubmitSideEffectHandlerImpl(
                get<FlowCoordinator>(),
                activity,
                get<AnalyticsContext> { params },
                get<Gson>(),
                get<FlowLoadingService>(),
                FlowCoordinatorStarterImpl,
                get<LoaderControlledThrowableHandler> { params }
            )
        }

        // This factory takes the first Context among the parameters, which is usually the hosting
        // activity. If no Context is present, first throws NoSuchElementException.
        factory<LoaderControlledThrowableHandler> { params ->
            val context = params.values.first { value -> value is Context } as Context

            // The loader coordinator and the loader tracker both receive the same parameters, so
            // their definitions see the same list.
            LoaderControlledThrowableHandlerImpl(
                context,
                get<LoaderCoordinator> { params },
                get<RemoteUILoaderTracker> { params }
            )
        }

        // This reads the activity positionally, so the FragmentActivity must come first in the
        // parameters.
        factory<LodgingSideEffectHandler> { params ->
            val activity: FragmentActivity = params[0]
            // LodgingSettings is resolved with the same parameters, so its definition sees the
            // same activity-first list.
            LodgingSideEffectHandlerImpl(get<LodgingSettings> { params }, activity, get<Gson>())
        }

        // The parameters are used only to resolve the SelfServeNavigator that the handler wraps.
        factory<DranebexSideEffectHandler> { params ->
            DranebexSideEffectHandlerImpl(get<SelfServeNavigator> { params })
        }

        // This reads the activity from params[0] in the same way as the lodging handler.
        factory<JsonViewerSideEffectHandler> { params ->
            val activity: FragmentActivity = params[0]
            // The debug-mode coordinator is resolved without the caller's parameters.
            JsonViewerSideEffectHandlerImpl(activity, get<HopperDebugModeCoordinator>())
        }

        // This definition mixes both lookup styles: the list must start with an Activity, and a
        // RemoteUINavigation may appear at any position. A plain Activity is enough here, whereas
        // the handlers above need a FragmentActivity.
        factory<FunnelSideEffectHandler> { params ->
            val activity: Activity = params[0]
            // If no RemoteUINavigation is among the parameters, first throws
            // NoSuchElementException.
            val navigation = params.values.first { value -> value is RemoteUINavigation } as RemoteUINavigation
            // this.id is the id of the flow scope resolving this handler.
            FunnelSideEffectHandlerImpl(this.id, activity, navigation, get<ActivityStarter> { params }, get<Gson>())
        }

        // This definition and the ones down to MapScreenViewModel pass the scope and the whole
        // parameter list to a separate builder, so which parameters they read is decided there.
        factory<AuthenticationSideEffectHandler> { p -> AuthenticationSideEffectHandlerFactory(this, p) }

        factory<BackgroundSideEffectHandler> { p -> BackgroundSideEffectHandlerFactory(this, p) }

        factory<GroundSideEffectHandler> { p -> GroundSideEffectHandlerFactory(this, p) }

        factory<OfflineSideEffectHandler> { p -> OfflineSideEffectHandlerFactory(this, p) }

        factory<PaymentSideEffectHandler> { p -> PaymentSideEffectHandlerFactory(this, p) }

        factory<HomesSideEffectHandler> { p -> HomesSideEffectHandlerFactory(this, p) }

        // The throwable handler above also requests this with its own parameters, so those
        // parameters reach this builder.
        factory<RemoteUILoaderTracker> { p -> RemoteUILoaderTrackerFactory(this, p) }

        factory<MapScreenViewModel> { p -> MapScreenViewModelFactory(this, p) }

        // Both get calls infer their types from the constructor. The first resolves without
        // parameters and the second with the caller's parameters.
        factory<SubscriptionSideEffectHandler> { params -> SubscriptionSideEffectHandlerImpl(get(), get { params }) }

        // params[0] is positional, so the activity must be the first parameter.
        factory<TrackingPingSideEffectHandler> { params ->
            val activity: AppCompatActivity = params[0]
            // The two trailing dependencies take their types from the constructor and are resolved
            // without the parameter list.
            TrackingPingSideEffectHandlerImpl(activity, get(), get())
        }
    }

    //endregion

    //region Offline

    single<RemoteUIOfflineSource> { RemoteUIOfflineSourceImpl(androidContext(), get()) }
    // Both offline singles live for the whole app, outside any flow scope. The manager receives
    // Dispatchers.IO as its dispatcher argument, and its other two dependencies are inferred from
    // its constructor.
    single<RemoteUIOfflineManager> { RemoteUIOfflineManagerImpl(get(), get(), Dispatchers.IO) }

    //endregion
}
