/*
 * Contract for recording and reading whether the new lodging filters were viewed.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.utils

interface LodgingFiltersSettingsProvider {
    fun setViewedNewLodgingFilters()
    val isViewedNewLodgingFilters: Boolean
}
