/*
 * Wires the deny-schedule-change screen into Koin. The view model is built per activity outside
 * any scope, while the navigator, coordinator, context objects and tracker belong to the
 * schedule-change scope. Resolving the coordinator passes its activity on to the navigator, which
 * passes its parameters on to the activity starter, so callers must supply the activity.
 */
package com.eldevan.mountainview.air.selfserve.denyschedulechange

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.denyschedulechange.DenyScheduleChangeContextManager
import com.eldevan.air.selfserve.denyschedulechange.DenyScheduleChangeContextManagerImpl
import com.eldevan.air.selfserve.denyschedulechange.DenyScheduleChangeContextProvider
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.air.selfserve.missedconnection.itineraryIdQualifier
import com.eldevan.mountainview.koin.Scopes
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.contextId
import com.eldevan.selfserve.denyschedulechange.DenyScheduleChangeViewModel
import com.eldevan.tracking.MixpanelTracker
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

public val denyScheduleChangeActivityModule: Module = module {
    // ViewModelProvider keeps the view model in the activity's store, so a factory call for the
    // same activity returns the existing instance.
    factory<DenyScheduleChangeViewModel> { (activity: AppCompatActivity) ->
        ViewModelProvider(activity, ViewModelFactory(activity)).get(ViewModel::class.java)
    }

    scope(Scopes.scheduleChange) {
        factory<DenyScheduleChangeNavigator> {
            // The activity starter is resolved with the same parameters this navigator received
            DenyScheduleChangeNavigatorImpl(it.get<AppCompatActivity>(0), get<ActivityStarter> { it }, id)
        }

        factory<DenyScheduleChangeCoordinator> { (activity: AppCompatActivity) ->
            DenyScheduleChangeCoordinatorImpl(get<DenyScheduleChangeNavigator> { parametersOf(activity) })
        }

        factory<DenyScheduleChangeContextManager> { (_: Any?) ->
            DenyScheduleChangeContextManagerImpl(get<DenyScheduleChangeContextProvider>())
        }

        // Scoped, so every context manager created in one scope shares a single provider.
        scoped<DenyScheduleChangeContextProvider> {
            DenyScheduleChangeContextProviderImpl()
        }

        factory<ScheduleChangeTracker> { (activity: AppCompatActivity) ->
            // The itinerary id lives in the scope tied to the activity's context id
            val id = getKoin().getScope(activity.contextId!!)
                .get<Itinerary.Id>(itineraryIdQualifier)
            ScheduleChangeTrackerImpl(get<MixpanelTracker>(), getItinerary(id.value))
        }
    }
}
