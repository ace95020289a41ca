/*
 * Records the outbound active-filter count on a tracking event under outbound_filtersCount. The
 * value put returns is passed on as the result.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.tracking.event.ContextualMixpanelWrapper

internal class OutboundFiltersCountLambda(val activeFiltersCount: Int) :
        Function1<ContextualMixpanelWrapper, ContextualMixpanelWrapper> {

    override fun invoke(event: ContextualMixpanelWrapper): ContextualMixpanelWrapper =
            event.put("outbound_filtersCount", activeFiltersCount)
}
