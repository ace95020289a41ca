/*
 * Builds the fare upsell takeover tracker for the activity passed as the first definition
 * parameter. The screen name is taken from the activity only when it implements NamedScreen, and
 * is null otherwise. The ForwardTrackingTracker is resolved with the same parameters. The slice
 * direction comes from optional list params looked up for that activity.
 */
package com.eldevan.mountainview.air.shop

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.models.SliceDirection
import com.eldevan.mountainview.air.shop.list.NGSFlightListActivityParams
import com.eldevan.mountainview.air.shop.upselltakeover.FareUpsellTakeoverTrackerImpl
import com.eldevan.tracking.components.NamedScreen
import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object FareUpsellTakeoverTrackerDefinition: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {

        val (activity: AppCompatActivity) = parameters
        // getOrNull yields null when no such params resolve for this activity, and the direction
        // passed to the tracker is then null as well.
        val fareUpsellConfirmationParams =
            scope.getOrNull<NGSFlightListActivityParams>(parameters = { parametersOf(activity) })

        return FareUpsellTakeoverTrackerImpl(
            (activity as? NamedScreen)?.screenName,
            scope.get<ForwardTrackingTracker>(parameters = { parameters }),
            fareUpsellConfirmationParams?.let {
                // A null outboundFareId maps to Outbound; any non-null id maps to Return.
                if (it.outboundFareId == null)
                    SliceDirection.Outbound
                else
                    SliceDirection.Return
            }
        )
    }

}
