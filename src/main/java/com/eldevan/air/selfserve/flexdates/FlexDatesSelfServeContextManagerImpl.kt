/*
 * Passes the provider's itinerary and plan-option streams through unchanged. It keeps no state of
 * its own and offers no way to set the plan.
 */
package com.eldevan.air.selfserve.flexdates

import com.eldevan.air.models.Itinerary
import com.eldevan.utils.Option
import io.reactivex.Observable

internal class FlexDatesSelfServeContextManagerImpl(
    provider: FlexDatesSelfServeContextProvider,
): FlexDatesSelfServeContextManager {
    override val itinerary: Observable<Itinerary> = provider.itinerary
    override val planOption: Observable<Option<FlexDatesSelfServeOption.PlanDetails>> = provider.planOption
}
