package com.eldevan.mountainview.homes.location.search

import com.eldevan.tracking.event.ContextualMixpanelWrapper

/** Tags tracking events with the product-search feature entry type. */
internal object HomesLocationPickerFunnelIntent :
    (ContextualMixpanelWrapper) -> ContextualMixpanelWrapper {

    /**
     * Adds the same fixed property to every event passed through.
     */
    override fun invoke(trackable: ContextualMixpanelWrapper) = trackable.put("feature_entry_type", "ProductSearch")
}
