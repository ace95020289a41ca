/*
 * An identity function whose invoke returns the given ContextualMixpanelWrapper unchanged and does
 * nothing else.
 */
package com.eldevan.mountainview.launch.search

import com.eldevan.tracking.event.ContextualMixpanelWrapper

object ExposedSearchEffectHandlerStartFlightSearch :
    Function1<ContextualMixpanelWrapper, ContextualMixpanelWrapper> {

    override fun invoke(p1: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        return p1
    }
}
