package com.eldevan.mountainview.remoteui

import com.eldevan.remote_ui.core.flow.Tracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SocialShareTrackerFactory : Function2<Scope, DefinitionParameters, SocialShareTrackerImpl> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SocialShareTrackerImpl {
        // This resolves the remote UI flow Tracker, not the one in com.eldevan.tracking.
        return SocialShareTrackerImpl(
            scope.get<Tracker> { parameters }
        )
    }
}
