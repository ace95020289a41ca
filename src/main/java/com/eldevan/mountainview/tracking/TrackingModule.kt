/*
 * Wires Mixpanel tracking into Koin, where one MixpanelTrackerImpl instance serves as the
 * MixpanelProvider and as the fallback MixpanelTracker. Tracker and MixpanelTracker are built per
 * request, choosing the tracker from the parameters the caller passes.
 */
package com.eldevan.mountainview.tracking

import android.content.Context
import android.content.ContextWrapper
import com.eldevan.mountainview.mixpanel.MixpanelTrackerImpl
import com.eldevan.mountainview.mixpanel.TrackerImpl
import com.eldevan.mountainview.utils.mixpanel.MixPanelSuperPropertiesRecorderImpl
import com.eldevan.mountainview.utils.mixpanel.MixpanelApiWrapper
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.Tracker
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val trackingModule = module {
    single { MixpanelTrackerImpl() }
    // Forwards this lookup's parameters to the same single MixpanelTrackerImpl.
    single<MixpanelProvider> { get<MixpanelTrackerImpl>(parameters = { it }) }
    // Picks a tracker in order: a MixpanelTracker passed directly, then the first passed Context
    // or one it wraps, then the shared MixpanelTrackerImpl.
    factory<MixpanelTracker> { parameters ->
        parameters.values.firstOrNull { it is MixpanelTracker } as? MixpanelTracker
            ?: run {
                // check if the first given context or any of its base contexts is a MixpanelTracker
                var context: Context? = parameters.values.mapNotNull { it as? Context }.firstOrNull()
                // Unwraps ContextWrapper layers until one implements MixpanelTracker; a context
                // that is not a wrapper ends the loop with null.
                while (context != null && context !is MixpanelTracker) {
                    context = (context as? ContextWrapper)?.baseContext
                }
                context as? MixpanelTracker
            }
            ?: get<MixpanelTrackerImpl>()
    }
    // Callers must pass a MixpanelProvider, which also goes on to build the last dependency.
    factory { (provider: MixpanelProvider) ->
        MixpanelApiWrapper(
            provider,
            get(parameters = { parametersOf(androidContext()) }),
            get(parameters = { parametersOf(MixpanelApiWrapper::class) }),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(parameters = { parametersOf(provider) })
        )
    }
    single<MixpanelAPI> {
        MixpanelAPI.getInstance(
            androidContext(),
            "YOUR_MIXPANEL_TOKEN"
        )
    }
    single { MixPanelSuperPropertiesRecorderImpl(get(parameters = { parametersOf(androidContext()) })) }
    // Forwards its own parameters, so a Context given when resolving Tracker decides which
    // MixpanelTracker it wraps.
    factory<Tracker> {
        TrackerImpl(
            get<MixpanelTracker>(parameters = { it })
        )
    }
}
