/*
 * Builds the lodging list adapter from the list activity passed as the first parameter and from
 * scoped services. The activity supplies resources and the flow coordinator, and the scope
 * supplies the list manager, a tracker and the specialized registry.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.LodgingListManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListActivity
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListAdapter
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListTracker
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LodgingListAdapterFactory : Function2<Scope, DefinitionParameters, LodgingListAdapter> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LodgingListAdapter {
        // The first definition parameter must be a LodgingListActivity, because its resources and
        // flowCoordinator are read directly.
        val activity = params.component1<LodgingListActivity>()

        val resources = activity.resources
        // The manager and the registry are resolved without parameters, while the tracker below is
        // the only lookup that receives the caller's parameters.
        val manager: LodgingListManager =
            scope.get<LodgingListManager>()
        val coordinator: FlowCoordinator =
            activity.flowCoordinator
        // Passing the parameters lets the tracker definition read the same activity that was
        // handed to this factory.
        val trackerTyped: LodgingListTracker =
            scope.get<LodgingListTracker>(LodgingListTracker::class, null, LodgingListTrackerParams(params)::invoke)
        val registry: SpecializedRegistry =
            scope.get<SpecializedRegistry>()

        return LodgingListAdapter(resources, manager, coordinator, trackerTyped, registry)
    }
}
