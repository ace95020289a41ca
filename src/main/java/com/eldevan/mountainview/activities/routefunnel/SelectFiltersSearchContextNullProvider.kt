/*
 * Provides a select-filters activity context on demand; every invocation returns null.
 */
package com.eldevan.mountainview.activities.routefunnel

import com.eldevan.mountainview.flight.search.SelectFiltersActivityContext

object SelectFiltersSearchContextNullProvider : Function0<SelectFiltersActivityContext?> {
    override fun invoke(): SelectFiltersActivityContext? = null
}
