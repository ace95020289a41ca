/*
 * Wraps a DefinitionParameters in a no-argument function that returns it unchanged, used when
 * SelfServeRebookingCoordinatorFactory resolves its BookingPaxErrorCoordinator dependency.
 */
package com.eldevan.mountainview.air.book.rebooking

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters

class BookingPaxErrorCoordinatorParams(
    @JvmField val parameters: DefinitionParameters
) : Lambda<DefinitionParameters>(0), () -> DefinitionParameters {

    override fun invoke(): DefinitionParameters {
        return parameters
    }
}
