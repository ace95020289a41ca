package com.eldevan.mountainview.remoteui

import com.eldevan.common.loader.LoaderControlledThrowableHandler
import com.eldevan.navigation.deeplinking.BroadcastHandlerRegistry
import com.eldevan.remote_ui.android.map.MapScreenViewModel
import com.eldevan.remote_ui.android.offline.RemoteUIOfflineManagerImpl
import com.eldevan.remote_ui.android.offline.RemoteUIOfflineSourceImpl
import com.eldevan.remote_ui.core.flow.FlowSideEffectHandler
import com.eldevan.remote_ui.core.flow.SettingsHandler
import com.eldevan.remote_ui.core.flow.SystemActionsHandler
import com.eldevan.remote_ui.core.flow.Tracker
import com.eldevan.remote_ui.core.models.offline.RemoteUIOfflineSource
import com.eldevan.remote_ui.navigation.AuthenticationSideEffectHandler
import com.eldevan.remote_ui.navigation.BackgroundSideEffectHandler
import com.eldevan.remote_ui.navigation.FunnelSideEffectHandler
import com.eldevan.remote_ui.navigation.GroundSideEffectHandler
import com.eldevan.remote_ui.navigation.HomesSideEffectHandler
import com.eldevan.remote_ui.navigation.JsonViewerSideEffectHandler
import com.eldevan.remote_ui.navigation.DranebexSideEffectHandler
import com.eldevan.remote_ui.navigation.LodgingSideEffectHandler
import com.eldevan.remote_ui.navigation.OfflineSideEffectHandler
import com.eldevan.remote_ui.navigation.PaymentSideEffectHandler
import com.eldevan.remote_ui.navigation.RemoteUILoaderTracker
import com.eldevan.remote_ui.navigation.SocialSideEffectHandler
import com.eldevan.remote_ui.navigation.SpecializedActionsSideEffectHandler
import com.eldevan.remote_ui.navigation.SubmitSideEffectHandler
import com.eldevan.remote_ui.navigation.SystemActionsSideEffectHandler

import kotlinx.coroutines.Dispatchers

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * Definitions inside the RemoteUISdk scope resolve only while such a scope is open; the two
 * singles at the bottom are app-wide and outlive every scope.
 */
val remoteUIModule = module {
    scope<RemoteUISdk> {
        factory<Tracker> { RemoteUITracker(tracker = get()) }

        // One registry per RemoteUISdk scope. The social handler is built here and handed to it,
        // so the registry owns that instance.
        scoped {
            val context = androidContext()
            val broadcastReceiver = SocialSideEffectHandlerImpl(
                context = context,
                trackingRegister = get(),
                logger = get(),
                sharingEventManager = get(),
                modalManager = get(),
                remoteValueResolver = get(),
            )

            BroadcastHandlerRegistry(
                trackingRegister = get(),
                handlers = listOf(broadcastReceiver),
            )
        }

        // Fetched from the registry rather than constructed, so this binding is the same handler
        // the registry dispatches broadcasts to.
        scoped<SocialSideEffectHandlerImpl.Tracker> { get<BroadcastHandlerRegistry>().handlerFor() }
        // Aliases the Tracker binding, so both types resolve to one shared object within the
        // scope.
        scoped<SocialSideEffectHandler> { get<SocialSideEffectHandlerImpl.Tracker>() }

        // Scoped, so every SystemActionsSideEffectHandler built in this scope shares one instance.
        scoped { SystemActionsHandler(get()) }

        scoped { SettingsHandler(get(), get()) }

        factory {
            SystemActionsSideEffectHandler(
                appManager = get(),
                deepLinkHandler = get(),
                systemActionsHandler = get(),
                settingsHandler = get(),
                tracker = get(),
                socialSideEffectHandler = get(),
            )
        }
        factory {
            SpecializedActionsSideEffectHandler(
                tracker = get(),
                externalUriHandler = get(),
            )
        }
        // Both nested handlers are factories, so each FlowSideEffectHandler gets its own fresh
        // pair.
        factory {
            FlowSideEffectHandler(
                specializedActionsSideEffectHandler = get(),
                systemActionsSideEffectHandler = get(),
                tracker = get(),
            )
        }
        // Scoped, unlike its neighbours, so one instance serves the whole scope. The inner get()
        // is resolved first and passed as a parameter to the submit-handler definition.
        scoped {
            SubmitSideEffectHandler(
                getSubmitHandler = get { parametersOf(get()) },
                jsonLogger = get(),
                tracker = get(),
            )
        }
        factory {
            LoaderControlledThrowableHandler(
                logger = get(),
            )
        }
        factory {
            LodgingSideEffectHandler(
                lodgingShareProvider = get(),
                navigationOrchestrator = get(),
                failureProcessor = get(),
                submitTravelerEventManager = get(),
                submitGuestEventManager = get(),
                tracker = get(),
            )
        }
        factory {
            DranebexSideEffectHandler(
                tracker = get(),
                splunkLogger = get(),
                karatRepository = get(),
                clipboardEventListener = get(),
                permissionOrchestrator = get(),
                appManager = get(),
                activityProvider = get(),
                externalUriHandler = get(),
                userEventManager = get(),
                userIdBackupAndRestoreDatastore = get(),
                supportPaymentMethodsManager = get(),
                karatAlertDialogManager = get(),
            )
        }

        factory {
            JsonViewerSideEffectHandler(
                filesManager = get(),
                gson = get(),
                tracker = get(),
            )
        }

        factory {
            FunnelSideEffectHandler(
                tracker = get(),
                funnelSubmitHandler = get(),
                funnelCodeEntryHandler = get(),
            )
        }

        factory {
            AuthenticationSideEffectHandler(
                logger = get(),
                userSessionManager = get(),
                socialAuthenticator = get(),
            )
        }

        factory {
            BackgroundSideEffectHandler(
                remoteUIAnalyticsRegistry = get(),
            )
        }

        // Same parameterised lookup as the submit handler, but as a factory it resolves anew on
        // each injection.
        factory {
            GroundSideEffectHandler(
                getSubmitHandler = get { parametersOf(get()) },
                confirmationPromptManager = get(),
                groundUriManager = get(),
                rideShareEventManager = get(),
                bookTrainNavigator = get(),
            )
        }

        // A fresh empty map per instance, so path-to-event state is never shared between handlers.
        factory {
            OfflineSideEffectHandler(
                errorReporter = get(),
                pathToEventMap = hashMapOf(),
                eventIdGenerator = get(),
            )
        }

        factory {
            PaymentSideEffectHandler(
                priceAlertsNavigator = get(),
                priceAlertManager = get(),
            )
        }

        factory {
            HomesSideEffectHandler(
                tracker = get(),
                homesUriHandler = get(),
                homesBackRequestManager = get(),
            )
        }

        factory {
            RemoteUILoaderTracker(
                logger = get(),
            )
        }

        factory { MapScreenViewModel(get()) }
    }

    single<RemoteUIOfflineSource> { RemoteUIOfflineSourceImpl(androidContext(), get()) }
    // Receives Dispatchers.IO as its coroutine dispatcher, and as a single shares it across all
    // scopes.
    single { RemoteUIOfflineManagerImpl(get(), get(), Dispatchers.IO) }
}
