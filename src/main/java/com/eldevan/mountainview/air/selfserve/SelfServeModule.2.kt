package com.eldevan.mountainview.air.selfserve

import android.app.Activity
import com.eldevan.air.selfserve.SelfServeManagerImpl
import com.eldevan.mountainview.air.selfserve.cancellation.SelfServeCancelLoaderImpl
import com.eldevan.mountainview.booking.tripsummary.TripDetailCoordinatorImpl
import com.eldevan.mountainview.koin.carriersQualifier
import com.eldevan.mountainview.koin.defaultLinksQualifier
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.tracking.components.screenName
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * Every definition is a factory, so each lookup builds a new instance and nothing is shared
 * between callers.
 */
val selfServeModule =
    module {

        factory { SelfServeClient(get(), get(), get(), get(), get(), get(), get(), get(), get()) }

        factory {
            SelfServeManagerImpl(
                // The logger is tagged with the manager's class
                get(parameters = { parametersOf(SelfServeManagerImpl::class) }),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }

        // Qualifiers select the carriers and default-links bindings, and saved items are fixed to
        // itineraries.
        factory {
            ItineraryProviderImpl(
                get(qualifier = carriersQualifier),
                get(qualifier = defaultLinksQualifier),
                SavedItem.Itineraries,
                get(),
                get()
            )
        }

        // Resolving this fails unless index 0 holds an Activity. The same parameters are then
        // passed on to the first dependency.
        factory { parameters ->
            // The first definition parameter is the hosting activity
            val screenName = parameters.get<Activity>(0).screenName
            TripDetailTrackerImpl(
                get(parameters = { parameters }),
                screenName
            )
        }

        factory {
            SelfServeCancelLoaderImpl(
                get(),
                get()
            )
        }

        // Callers must pass the definition parameters, with the activity first. They are forwarded
        // unchanged to all three dependencies, so each one resolves against the same activity.
        factory { parameters ->
            SelfServeCoordinatorImpl(
                get(parameters = { parameters }),
                get(parameters = { parameters }),
                get(parameters = { parameters })
            )
        }

        factory { parameters ->
            TripDetailCoordinatorImpl(
                get(parameters = { parameters })
            )
        }
    }
