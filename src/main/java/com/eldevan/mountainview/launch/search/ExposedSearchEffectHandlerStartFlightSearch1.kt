/*
 * Acts as an identity function that returns the given ContextualMixpanelWrapper unchanged.
 */
package com.eldevan.mountainview.launch.search

import com.eldevan.tracking.event.ContextualMixpanelWrapper

object ExposedSearchEffectHandlerStartFlightSearch1
    : (ContextualMixpanelWrapper) -> ContextualMixpanelWrapper {

    override fun invoke(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper = wrapper

}
