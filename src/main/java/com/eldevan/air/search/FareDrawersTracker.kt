/*
 * Declares callbacks for reporting fare drawer interactions; each accepts optional Trackable
 * properties, which may be null.
 */
package com.eldevan.air.search

import com.eldevan.air.models.SliceDirection
import com.eldevan.tracking.components.NamedScreen
import com.eldevan.tracking.event.Trackable

interface FareDrawersTracker {
    /**
     * This is the only callback that also receives a SliceDirection.
     */
    fun viewedDrawerUpsell(sliceDirection: SliceDirection, properties: Trackable?)
    fun fareLabelTapped(namedScreen: NamedScreen, properties: Trackable?)
    fun sliceSelected(properties: Trackable?)
    fun sliceConfirmed(properties: Trackable?)
}
