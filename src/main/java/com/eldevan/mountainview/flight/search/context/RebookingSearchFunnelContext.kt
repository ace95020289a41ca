package com.eldevan.mountainview.flight.search.context

import com.eldevan.air.models.RebookingFlow

/**
 * Context for the search funnel during the rebooking flow.
 */
interface RebookingSearchFunnelContext {
    /**
     * Non-null here, unlike the nullable rebookingFlow in TripForecastParameters.
     */
    val rebookingFlow: RebookingFlow
}
