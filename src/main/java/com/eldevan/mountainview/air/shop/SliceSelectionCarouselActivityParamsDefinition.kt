/*
 * Builds SliceSelectionCarouselActivityParams from the FareCarouselActivity passed as the first
 * definition parameter, copying its slice id and outbound fare id.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.farecarousel.FareCarouselActivity
import com.eldevan.mountainview.air.shop.farecarousel.SliceSelectionCarouselActivityParams
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object  SliceSelectionCarouselActivityParamsDefinition: Function2<Scope, DefinitionParameters, Any>{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val (activity: FareCarouselActivity) = parameters
        // The third argument is false only in OUTBOUND_DETAILS mode and true for any other mode.
        // The ids are passed as read, with no null checks here.
        return SliceSelectionCarouselActivityParams(activity.sliceId,
                                                    activity.outboundFareId,
                                                    activity.mode != FareCarouselActivity.Mode.OUTBOUND_DETAILS)

    }
}
