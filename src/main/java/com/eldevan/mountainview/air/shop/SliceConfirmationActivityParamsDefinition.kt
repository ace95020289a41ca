/*
 * Builds SliceConfirmationActivityParams from the SliceConfirmationActivity passed as the first
 * definition parameter. It copies the fare selection and price freeze entry link and adds a flag
 * derived from the activity's mode.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.mountainview.air.confirmation.SliceConfirmationActivity
import com.eldevan.mountainview.air.confirmation.SliceConfirmationActivityParams
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object  SliceConfirmationActivityParamsDefinition: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val (activity: SliceConfirmationActivity) = parameters
        // A null fareSelection throws IllegalArgumentException naming the activity. The second
        // argument is true for every mode except OUTBOUND_DETAILS.
        return SliceConfirmationActivityParams(requireNotNull(activity.fareSelection) { "The fare id must not be null in Activity: $activity" },
                                           activity.mode != SliceConfirmationActivity.Mode.OUTBOUND_DETAILS,
                                           activity.priceFreezeOfferEntryLink
        )
    }
}
