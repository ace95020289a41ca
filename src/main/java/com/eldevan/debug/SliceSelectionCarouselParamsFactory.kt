/*
 * Turns a FareCarouselActivity, passed as the first Koin definition parameter, into slice
 * selection carousel params. It copies the slice id and outbound fare id and adds a flag derived
 * from the activity's mode.
 */
package com.eldevan.debug

import com.eldevan.air.search.farecarousel.FareCarouselActivity
import com.eldevan.mountainview.air.shop.farecarousel.SliceSelectionCarouselActivityParams
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds the slice selection carousel params from the [FareCarouselActivity] passed as the first parameter.
 */
class SliceSelectionCarouselParamsFactory : Function2<Scope, DefinitionParameters, SliceSelectionCarouselActivityParams> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SliceSelectionCarouselActivityParams {
        // Destructuring reads the first parameter as a FareCarouselActivity, so callers must
        // supply one in that position.
        val (args: FareCarouselActivity) = parameters
        val farecarouselParams = args
        // The third argument is true for every mode except OUTBOUND_DETAILS, which gives false.
        return SliceSelectionCarouselActivityParams(
            farecarouselParams.sliceId, farecarouselParams.outboundFareId,
            farecarouselParams.mode != FareCarouselActivity.Mode.OUTBOUND_DETAILS
        )
    }
}
