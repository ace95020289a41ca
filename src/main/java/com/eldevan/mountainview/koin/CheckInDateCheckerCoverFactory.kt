/*
 * Koin factory that builds a CheckInDateCheckerCoverImpl around a LoadedContext resolved from the
 * given scope.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.tracking.CheckInDateCheckerCoverImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The caller's definition parameters go to the LoadedContext lookup, not to the constructor.
 */
val CheckInDateCheckerCoverFactory: Function2<Scope, DefinitionParameters, CheckInDateCheckerCoverImpl> = { scope: Scope, param: DefinitionParameters ->
    CheckInDateCheckerCoverImpl(scope.get<LoadedContext> { param })
}
