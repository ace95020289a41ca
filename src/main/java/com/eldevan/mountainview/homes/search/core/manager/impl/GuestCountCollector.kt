/*
 * Forwards the guest count of each emitted details search context to the wrapped collector.
 */
package com.eldevan.mountainview.homes.search.core.manager.impl

import com.eldevan.mountainview.homes.model.search.DetailsSearchHomesContext
import com.eldevan.mountainview.homes.model.search.HomesGuests
import kotlinx.coroutines.flow.FlowCollector

class GuestCountCollector<T>(private val collector: FlowCollector<HomesGuests?>) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // A null value emits null; any non-null value must be a DetailsSearchHomesContext or the
        // cast throws.
        collector.emit((value as DetailsSearchHomesContext?)?.guestCount)
    }
}
