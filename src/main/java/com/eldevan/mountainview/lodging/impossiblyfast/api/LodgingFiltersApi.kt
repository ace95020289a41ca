package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinements
import io.reactivex.Observable

/**
 * Implementations may complete without emitting; ListFiltersApiClient does so when its query
 * returns an empty Maybe.
 */
interface LodgingFiltersApi {

    /**
     * @param lodgingSelectionToken - The [LodgingSelectionToken] given to this request by the lodging search.
     * @returns - The filters for the given set of lodgings.
     */
    fun fetch(lodgingSelectionToken: String): Observable<LodgingRefinements>
}
