/*
 * Koin wiring for the flex-dates self-serve flow. The manager is created fresh on each request.
 * Everything else is scoped to Scopes.flexDatesSelfServe, so one flow shares one provider,
 * coordinator, tracker, navigator and view model. The scope id serves as both the navigator's
 * context id and the tracker's uuid. Parameters given when resolving the coordinator or navigator
 * are passed on to the dependencies they resolve.
 */
package com.eldevan.mountainview.air.selfserve.flexdates

import com.eldevan.air.selfserve.flexdates.FlexDatesSelfServeContextManager
import com.eldevan.air.selfserve.flexdates.FlexDatesSelfServeContextManagerImpl
import com.eldevan.air.selfserve.flexdates.FlexDatesSelfServeContextProvider
import com.eldevan.air.selfserve.flexdates.FlexDatesSelfServeManager
import com.eldevan.air.selfserve.flexdates.FlexDatesSelfServeManagerImpl
import com.eldevan.mountainview.air.selfserve.flexdates.entry.EntryViewModel
import com.eldevan.mountainview.koin.Scopes
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.selfserve.flexdates.FlexDatesSelfServeEntryViewModel
import com.eldevan.selfserve.flexdates.FlexDatesSelfServeEntryViewModelDelegate

import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

/**
 * The provider and the navigator both look up the itinerary id under this qualifier, so the scope
 * must be able to resolve a value declared with it.
 */
val itineraryIdQualifier = StringQualifier("itineraryId")

val flexDatesSelfServeModule = module {
    // Factory, not scoped: each injection gets a new instance that lives outside the flow's scope.
    factory<FlexDatesSelfServeManager> { FlexDatesSelfServeManagerImpl(get()) }

    scope(Scopes.flexDatesSelfServe) {
        // Scoped, so everything in one scope instance shares this provider and its plan subject.
        scoped<FlexDatesSelfServeContextProvider> {
            FlexDatesSelfServeContextProviderImpl(get(itineraryIdQualifier), get())
        }

        // The entry screen's view model reads the plan and itinerary through this read-only view.
        scoped<FlexDatesSelfServeContextManager> { FlexDatesSelfServeContextManagerImpl(get()) }

        scoped<FlexDatesSelfServeCoordinator> {
            // get { it } forwards the parameters the coordinator was requested with to the
            // dependency it resolves.
            FlexDatesSelfServeCoordinator(get { it })
        }

        // The scope id doubles as the tracking uuid of this flow.
        scoped<FlexDatesSelfServeTracker> {
            // The parent uuid is null, so the tracker is registered without a parent.
            FlexDatesSelfServeTracker(get(), id, null)
        }

        // Parameter 0 must be the AppCompatActivity that opens the flow.
        scoped<FlexDatesSelfServeNavigator> { params ->
            FlexDatesSelfServeNavigatorImpl(
                contextId = id,
                itineraryId = get(itineraryIdQualifier),
                activity = params.get(0),
                activityStarter = get { params },
                selfServeNavigator = get { params }
            )
        }

        // Scoped, so the activity and any other consumer in this scope share one view model
        // instance.
        scoped<FlexDatesSelfServeEntryViewModel> {
            EntryViewModel(
                BaseMviViewModel(FlexDatesSelfServeEntryViewModelDelegate(
                    get(),
                ))
            )
        }
    }
}
