/*
 * Koin definition building a DealOfTheDayTrackerCoverImpl around a LodgingCoverContext, which is
 * looked up with this definition's own parameters forwarded.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.details.LodgingCoverContext
import com.eldevan.mountainview.lodging.tracking.DealOfTheDayTrackerCoverImpl
import org.koin.core.definition.Definition

internal val DealOfTheDayTrackerCoverDefinition: Definition<DealOfTheDayTrackerCoverImpl> = {
    DealOfTheDayTrackerCoverImpl(
        context = get<LodgingCoverContext> { it }
    )
}
