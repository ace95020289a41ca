/*
 * Builds the loader tracker around a Tracker resolved from the scope, handing that lookup the same
 * definition parameters this factory received.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.tracking.Tracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteUILoaderTrackerFactory : Function2<Scope, DefinitionParameters, RemoteUILoaderTrackerImpl> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteUILoaderTrackerImpl {
        return RemoteUILoaderTrackerImpl(
            scope.get<Tracker> { parameters }
        )
    }

}
