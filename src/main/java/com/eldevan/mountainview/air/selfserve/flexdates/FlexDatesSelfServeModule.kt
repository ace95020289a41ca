package com.eldevan.mountainview.air.selfserve.flexdates

import com.eldevan.air.selfserve.flexdates.FlexDatesSelfServeContextProvider
import com.eldevan.air.selfserve.flexdates.FlexDatesSelfServeManager
import com.eldevan.mountainview.air.selfserve.flexdates.entry.EntryViewModel
import com.eldevan.mountainview.koin.Scopes
import com.eldevan.selfserve.flexdates.FlexDatesSelfServeEntryViewModel
import com.eldevan.selfserve.flexdates.FlexDatesSelfServeEntryViewModelDelegate

import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

val itineraryIdQualifier = StringQualifier("itineraryId")

val flexDatesSelfServeModule = module {
    // A new manager is created on every request. It lives outside the flow scope.
    factory { FlexDatesSelfServeManager(get(), get()) }

    scope(Scopes.flexDatesSelfServe) {
        scoped<FlexDatesSelfServeContextProvider> {
            // The scope must provide the itinerary id under itineraryIdQualifier, or this cannot
            // be built.
            FlexDatesSelfServeContextProviderImpl(get(itineraryIdQualifier), get())
        }

        scoped<FlexDatesSelfServeCoordinator> {
            FlexDatesSelfServeCoordinator(get())
        }

        // The scope id doubles as the tracking uuid of this flow.
        scoped<FlexDatesSelfServeTracker> {
            // No parent uuid is passed, so the store registers this flow without a parent.
            FlexDatesSelfServeTracker(get(), id, null)
        }

        scoped<FlexDatesSelfServeNavigator> {
            FlexDatesSelfServeNavigatorImpl(
                context = androidContext(),
                globalNavProvider = get(),
                forwardTrackingProvider = { get() }
            )
        }

        scoped<FlexDatesSelfServeEntryViewModel> {
            EntryViewModel(
                FlexDatesSelfServeEntryViewModelDelegate(
                    get(),
                    get(),
                )
            )
        }
    }
}
