package com.eldevan.mountainview.remoteui

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.eldevan.common.loader.LoaderControlledThrowableHandler
import com.eldevan.common.loader.LoaderControlledThrowableHandlerImpl
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.debug.HopperDebugModeCoordinator
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.db.LodgingSettings
import com.eldevan.mountainview.remoteui.funnel.FunnelSideEffectHandlerImpl
import com.eldevan.mountainview.remoteui.jsonViewer.JsonViewerSideEffectHandlerImpl
import com.eldevan.mountainview.remoteui.dranebex.DranebexSideEffectHandlerImpl
import com.eldevan.mountainview.remoteui.dranebex.SelfServeNavigator
import com.eldevan.mountainview.remoteui.lodging.LodgingSideEffectHandlerImpl
import com.eldevan.navigation.ActivityStarter
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.android.tracking.RemoteUITracker
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.loader.FlowLoadingService
import com.eldevan.remote_ui.navigation.RemoteUILoaderTracker
import com.eldevan.remote_ui.navigation.submit.SubmitSideEffectHandlerImpl
import com.eldevan.tracking.Tracker
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val remoteUIModule: Module = module {

    // The same FlowCoordinatorStarterImpl object is handed out on every request and is also passed
    // directly to the submit handler below.
    factory { FlowCoordinatorStarterImpl }

    scope(named<RemoteUINavigation>()) {

        factory { params ->
            RemoteUITracker(
                get<AnalyticsContext> { params },
                get<Tracker>(),
                get<Logger>()
            )
        }

        // One submit handler per scope; the hosting activity is looked up among the parameters
        scoped { params ->
            val activity = params.values.first { value -> value is FragmentActivity } as FragmentActivity

            // Because this is scoped, only the first request's parameters are used, and later
            // requests in the same scope get that instance. If no FragmentActivity is among the
            // parameters, first throws NoSuchElementException.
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

        // The Context is matched by type, so any Context among the parameters qualifies, including
        // an Activity. If none is present, this throws.
        factory<LoaderControlledThrowableHandler> { params ->
            val context = params.values.first { value -> value is Context } as Context

            LoaderControlledThrowableHandlerImpl(
                context,
                get<LoaderCoordinator> { params },
                get<RemoteUILoaderTracker> { params }
            )
        }

        // params[0] is positional, so the activity must be the first parameter, unlike the
        // type-based lookups elsewhere in this scope.
        factory { params ->
            val activity: FragmentActivity = params[0]
            LodgingSideEffectHandlerImpl(get<LodgingSettings> { params }, activity, get<Gson>())
        }

        factory { params ->
            DranebexSideEffectHandlerImpl(get<SelfServeNavigator> { params })
        }

        factory { params ->
            val activity: FragmentActivity = params[0]
            JsonViewerSideEffectHandlerImpl(activity, get<HopperDebugModeCoordinator>())
        }

        factory { params ->
            val activity: Activity = params[0]
            // Throws NoSuchElementException if no RemoteUINavigation is among the parameters.
            val navigation = params.values.first { value -> value is RemoteUINavigation } as RemoteUINavigation
            // this.id is the id of the RemoteUINavigation scope resolving this handler.
            FunnelSideEffectHandlerImpl(this.id, activity, navigation, get<ActivityStarter> { params }, get<Gson>())
        }
    }
}
