/*
 * Forwards the guest count of each emitted search context to the wrapped collector.
 */
package com.eldevan.mountainview.homes.search.core.manager.impl

import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.SearchHomesContext
import kotlinx.coroutines.flow.FlowCollector

class SearchGuestCountCollector<T>(private val collector: FlowCollector<HomesGuests?>) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // A null value emits null; any non-null value must be a SearchHomesContext or the cast
        // throws.
        collector.emit((value as SearchHomesContext?)?.guestCount)
    }
}
