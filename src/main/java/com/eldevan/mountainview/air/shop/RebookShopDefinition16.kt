/*
 * For classId 0 this turns the SliceConfirmationActivity passed as the first parameter into its
 * params, and other ids defer to adsApiModuleDefinition16.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.growth.ads.api.runningbunny.di.adsApiModuleDefinition16
import com.eldevan.mountainview.air.confirmation.SliceConfirmationActivity
import com.eldevan.mountainview.air.confirmation.SliceConfirmationActivityParams
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class RebookShopDefinition16(private val classId : Int) : (Scope, DefinitionParameters) -> Any? {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any? = when (classId) {
        0 -> {
            val activity: SliceConfirmationActivity = parameters.component1()
            // A null fareSelection stops here with an IllegalArgumentException whose message
            // includes the activity.
            val fareSelection = requireNotNull(activity.fareSelection) { "The fare id must not be null in Activity: " + activity }
            // The flag is true for every mode except OUTBOUND_DETAILS, and the last argument is
            // always null.
            SliceConfirmationActivityParams(fareSelection,
                activity.mode != SliceConfirmationActivity.Mode.OUTBOUND_DETAILS, null)
        }
        else -> adsApiModuleDefinition16(scope, parameters)
    }
}
