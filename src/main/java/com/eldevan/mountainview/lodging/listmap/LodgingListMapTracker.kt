/*
 * Events the list-and-map screen reports: viewing, closing, scroll position, picker visibility and
 * list reordering, plus watch tracking it inherits.
 */
package com.eldevan.mountainview.lodging.listmap

import com.eldevan.mountainview.lodging.list.model.SortChoice
import com.eldevan.mountainview.lodging.tracking.WatchTracker

interface LodgingListMapTracker : WatchTracker {

    fun trackScreenViewed()
    fun trackScreenClosed()
    fun trackScrollState(position: Int, sortChoice: SortChoice)
    fun trackChangedPickerState(isTipsPickerVisible: Boolean)
    fun trackReorderList(unavailableLodgingsCount: Int, sortChoice: SortChoice)
}
