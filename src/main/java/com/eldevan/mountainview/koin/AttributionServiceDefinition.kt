package com.eldevan.mountainview.koin

import com.eldevan.mountainview.utils.AttributionService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import rx.subjects.BehaviorSubject

/**
 * Registered as a single; both subjects start empty, so subscribers get the latest attribution
 * details and deep link once they arrive.
 */
object AttributionServiceDefinition : (Scope, DefinitionParameters) -> AttributionService {

    override fun invoke(scope: Scope, params: DefinitionParameters) = AttributionService().apply {
        detailSubject = BehaviorSubject.create()
        deepLinkSubject = BehaviorSubject.create()
    }

}
