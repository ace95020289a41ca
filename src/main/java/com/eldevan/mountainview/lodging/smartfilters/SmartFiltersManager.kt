package com.eldevan.mountainview.lodging.smartfilters

import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.utils.Option
import io.reactivex.Observable

/**
 * The quick filters shown above the lodging list: which ones apply to the current list, which one
 * is selected, and the list filtered by it.
 */
interface SmartFiltersManager {

    /**
     * The selected filter, or none; replays the current value to new subscribers.
     */
    val selection: Observable<Option<SmartFilter>>

    /**
     * The filters that match at least one lodging of the current list, in display order.
     */
    val activeFilters: Observable<List<SmartFilter>>

    /**
     * The current list, narrowed to the lodgings the selected filter accepts.
     */
    val filteredLodgings: Observable<List<Lodging>>

    /**
     * Drops the selected filter, so the whole list shows again.
     */
    fun clearSelection()
}
