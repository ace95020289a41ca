package com.eldevan.mountainview.koin

import com.eldevan.mountainview.auth.store.UserStoreTracker
import com.eldevan.tracking.Tracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered as a factory; the request's parameters are handed on to the Tracker it wraps.
 */
object UserStoreTrackerDefinition : (Scope, DefinitionParameters) -> UserStoreTracker {

    override fun invoke(scope: Scope, params: DefinitionParameters) =
        UserStoreTracker(scope.get<Tracker> { params })

}
