/*
 * Koin definition function that derives SliceConfirmationActivityParams from the
 * SliceConfirmationActivity passed as the first definition parameter.
 */
package com.eldevan.mountainview.air.pricefreeze

import com.eldevan.air.models.shopping.FareSelection
import com.eldevan.mountainview.air.confirmation.SliceConfirmationActivity
import com.eldevan.mountainview.air.confirmation.SliceConfirmationActivityParams
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SliceConfirmationActivityParamsFactory: (Scope, DefinitionParameters) -> SliceConfirmationActivityParams {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SliceConfirmationActivityParams {
        val sliceConfirmationActivity = parameters.get<SliceConfirmationActivity>(0)

        // Throws IllegalArgumentException naming the activity when its fare selection is still
        // null.
        val fareId: FareSelection = requireNotNull(sliceConfirmationActivity.fareSelection) { "The fare id must not be null in Activity: $sliceConfirmationActivity" }

        return SliceConfirmationActivityParams(
            fareId,
            sliceConfirmationActivity.mode != SliceConfirmationActivity.Mode.OUTBOUND_DETAILS,
            null
        )
    }
}
