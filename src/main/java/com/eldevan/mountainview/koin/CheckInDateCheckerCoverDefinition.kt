/*
 * Koin definition that builds a CheckInDateCheckerCoverImpl from a LoadedContext, resolved with
 * the caller's parameters forwarded unchanged.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.tracking.CheckInDateCheckerCoverImpl
import org.koin.core.definition.Definition

internal val CheckInDateCheckerCoverDefinition: Definition<CheckInDateCheckerCoverImpl> = {
    CheckInDateCheckerCoverImpl(
        context = get<LoadedContext> { it }
    )
}
