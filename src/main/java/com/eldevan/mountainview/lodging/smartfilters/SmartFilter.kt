package com.eldevan.mountainview.lodging.smartfilters

import com.eldevan.mountainview.lodging.lodging.model.Lodging

/**
 * A filter that decides which Lodging objects match its terms.
 */
sealed class SmartFilter {
    abstract fun acceptsLodging(lodging: Lodging): Boolean
    /**
     * String key for the filter, taken by each subclass from its own terms.
     */
    abstract val tag: String
}
