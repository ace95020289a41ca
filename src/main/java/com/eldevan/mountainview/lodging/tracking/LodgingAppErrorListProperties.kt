/*
 * Builds error-tracking properties for list-view requests from search context objects. The screen
 * and source strings come from those objects, and the endpoint is chosen by page kind. Equality
 * and hashing use the context objects, the error and the always-false modal flag, not the derived
 * strings.
 */
package com.eldevan.mountainview.lodging.tracking

import com.eldevan.mountainview.lodging.context.SearchPageKind
import com.eldevan.mountainview.lodging.context.SearchScreen
import com.eldevan.mountainview.lodging.context.SearchSource

class LodgingAppErrorListProperties(
    val searchScreen: SearchScreen,
    val searchSource: SearchSource,
    val searchPageKind: SearchPageKind,
    override val error: Throwable,
) : LodgingAppErrorTrackingProperties {
    override val modalShown: Boolean = false
    /**
     * Read once at construction, so screen and source keep the values the context objects gave at
     * that moment.
     */
    override val screen: String = searchScreen.screen
    override val source: String = searchSource.source

    // Endpoint depends on the position of the page kind in SearchPageKind.
    override val url: String
        get() = when (searchPageKind.ordinal) {
            // The url is computed on each read, not stored. A page kind at ordinal 3 or above
            // constructs without error, but every read of url then throws
            // NoWhenBranchMatchedException.
            0 -> "/api/v2/lodgings/list_view/initial_v2"
            // For example, the second declared SearchPageKind entry has ordinal 1 and reports
            // update_lodgings. Reordering the enum entries changes this mapping with no change
            // here.
            1 -> "/api/v2/lodgings/list_view/update_lodgings"
            2 -> "/api/v2/lodgings/list_view/follow_up"
            else -> throw NoWhenBranchMatchedException()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LodgingAppErrorListProperties) return false
        if (searchScreen != other.searchScreen) return false
        if (searchSource != other.searchSource) return false
        if (searchPageKind != other.searchPageKind) return false
        if (error != other.error) return false
        return modalShown == other.modalShown
    }

    override fun hashCode(): Int {
        var result = searchScreen.hashCode()
        result = result * 31 + searchSource.hashCode()
        result = result * 31 + searchPageKind.hashCode()
        result = result * 31 + error.hashCode()
        result = result * 31 + (if (modalShown) 1 else 0)
        return result
    }

    override fun toString(): String =
        "LodgingAppErrorListProperties(searchScreen=$searchScreen, searchSource=$searchSource, " +
            "searchPageKind=$searchPageKind, error=$error, modalShown=$modalShown)"
}
