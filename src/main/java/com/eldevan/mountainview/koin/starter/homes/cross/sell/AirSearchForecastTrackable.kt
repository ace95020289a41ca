/*
 * Tags a contextual Mixpanel wrapper with feature_entry_type AirSearchForecast, returning the
 * result of put so further properties can chain.
 */
package com.eldevan.mountainview.koin.starter.homes.cross.sell

import com.eldevan.tracking.event.ContextualMixpanelWrapper

object AirSearchForecastTrackable : (ContextualMixpanelWrapper) -> ContextualMixpanelWrapper {
    override fun invoke(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        return wrapper.put("feature_entry_type", "AirSearchForecast")
    } // end of block
} // end of class
