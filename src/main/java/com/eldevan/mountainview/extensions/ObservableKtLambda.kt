/*
 * Koin definition functions, each taking the resolving scope and the definition parameters and
 * returning the instance to register; two build their instance with no arguments, while the
 * schedule-change tracker reads its itinerary id from another scope.
 */
package com.eldevan.mountainview.extensions

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.models.Itinerary
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.air.selfserve.denyschedulechange.ScheduleChangeTrackerImpl
import com.eldevan.mountainview.air.selfserve.exchange.itineraryIdQualifier
import com.eldevan.mountainview.search.list.map.views.map.MapSelectionContextManagerImpl
import com.eldevan.navigation.getContextId
import com.eldevan.remote_ui.android.views.RemoteUIActivityEntrypointLifecycleHelperImpl
import com.eldevan.tracking.MixpanelTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class MapSelectionContextManagerDefinition : Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, params: DefinitionParameters) = MapSelectionContextManagerImpl()
}

class ScheduleChangeTrackerDefinition : Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any? {
        // The first definition parameter must be the AppCompatActivity, so callers have to pass it
        // when requesting the tracker.
        val (activity: AppCompatActivity) = params
        // The itinerary id lives in the activity's own scope.
        val contextId = activity.getContextId()!!
        // The context id must be non-null, because the !! above throws otherwise; the id names the
        // scope queried with the itinerary qualifier.
        val itineraryId = scope.getKoin().getScope(contextId).get<Itinerary.Id>(itineraryIdQualifier)
        // The tracker comes from the calling scope, while the itinerary is loaded from the id's
        // raw value.
        return ScheduleChangeTrackerImpl(
            scope.get<MixpanelTracker>(),
            getItinerary(itineraryId.value)
        )
    }
}

class RemoteUIActivityEntrypointLifecycleHelperDefinition : Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = RemoteUIActivityEntrypointLifecycleHelperImpl()
}
