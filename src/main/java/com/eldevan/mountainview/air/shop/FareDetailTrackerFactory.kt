/*
 * Builds FareDetailTrackerImpl from a forward-tracking tracker and a VIP support tracker, both
 * resolved in the given Koin scope.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.help.vip.VipSupportTracker
import com.eldevan.mountainview.air.shop.faredetail.FareDetailTrackerImpl
import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FareDetailTrackerFactory : Function2<Scope, DefinitionParameters, Any> {
    /**
     * The same incoming parameters go to both lookups, each through its own wrapper, so both
     * definitions receive whatever the caller supplied.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        FareDetailTrackerImpl(scope.get<ForwardTrackingTracker>(parameters = FareDetailParametersProvider(parameters)),
            scope.get<VipSupportTracker>(parameters = VipSupportParametersProvider(parameters)))
}
