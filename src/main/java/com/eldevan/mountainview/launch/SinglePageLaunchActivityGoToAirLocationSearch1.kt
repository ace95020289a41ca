/*
 * An identity function that hands back the same ContextualMixpanelWrapper instance unchanged.
 */
package com.eldevan.mountainview.launch

import com.eldevan.tracking.event.ContextualMixpanelWrapper

object SinglePageLaunchActivityGoToAirLocationSearch1 : (ContextualMixpanelWrapper) -> ContextualMixpanelWrapper {

    override fun invoke(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        return wrapper
    }
}
