/*
 * Describes a failed request for search refinement options for error tracking. The screen and
 * source strings are derived from search context objects, and the url is fixed. Equality and
 * hashing compare the context objects themselves, the error and the always-false modal flag.
 */
package com.eldevan.mountainview.lodging.tracking

import com.eldevan.mountainview.lodging.context.SearchScreen
import com.eldevan.mountainview.lodging.context.SearchSource

class LodgingAppErrorSearchRefinementsProperties(
    val searchScreen: SearchScreen,
    val searchSource: SearchSource,
    override val error: Throwable
) : LodgingAppErrorTrackingProperties {
    override val modalShown: Boolean = false
    /**
     * Copied once in the constructor from the context objects. Later reads of screen or source do
     * not consult those objects again.
     */
    override val screen: String = searchScreen.screen
    override val source: String = searchSource.source
    override val url: String = "/api/v2/lodgings/list_view/get_search_refinement_options_v2"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LodgingAppErrorSearchRefinementsProperties) return false
        if (searchScreen != other.searchScreen) return false
        if (searchSource != other.searchSource) return false
        if (error != other.error) return false
        return modalShown == other.modalShown
    }

    /**
     * Follows the field order of equals, with each step multiplying by 31. The modal flag always
     * adds 0 here because it is fixed to false.
     */
    override fun hashCode(): Int {
        var result = searchScreen.hashCode()
        result = result * 31 + searchSource.hashCode()
        result = result * 31 + error.hashCode()
        result = result * 31 + (if (modalShown) 1 else 0)
        return result
    }

    override fun toString(): String =
        "LodgingAppErrorSearchRefinementsProperties(searchScreen=$searchScreen, searchSource=$searchSource, " +
            "error=$error, modalShown=$modalShown)"
}
