package com.eldevan.mountainview.activities.routefunnel

/**
 * Supplies no search context: every call returns null, so callers must handle absence.
 */
object SelectFiltersSearchContextNullProvider : Function0<SearchContextParcelable?> {
    override fun invoke(): SearchContextParcelable? = null
}
