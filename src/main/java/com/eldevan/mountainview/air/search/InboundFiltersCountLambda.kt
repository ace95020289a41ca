/*
 * Records the inbound active-filter count on a tracking event under inbound_filtersCount. The
 * value put returns is passed on as the result.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.tracking.event.ContextualMixpanelWrapper

internal class InboundFiltersCountLambda(val activeFiltersCount: Int) :
        Function1<ContextualMixpanelWrapper, ContextualMixpanelWrapper> {

    override fun invoke(event: ContextualMixpanelWrapper): ContextualMixpanelWrapper =
            event.put("inbound_filtersCount", activeFiltersCount)
}
