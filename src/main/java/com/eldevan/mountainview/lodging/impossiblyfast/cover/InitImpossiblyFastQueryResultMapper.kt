/*
 * Turns cover query results into a state update. Each results object becomes a new
 * InitImpossiblyFastQueryStateUpdate, which combines the query held here with the results'
 * response, selection, dates and tracking values. No state is read until the returned function is
 * invoked.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.details.LodgingCoverQuery
import com.eldevan.mountainview.mvi.base.Change

class InitImpossiblyFastQueryResultMapper(
    private val coverQuery: LodgingCoverQuery.ImpossiblyfastQuery,
    private val delegate: LodgingCoverViewModelDelegate
) : Function1<CoverQueryResults, Function1<LodgingCoverViewModelDelegate.InnerState, Change<LodgingCoverView.Feedback, LodgingCoverViewModelDelegate.State, LodgingCoverView.Effect>>> {

    override fun invoke(
        results: CoverQueryResults
    ): Function1<LodgingCoverViewModelDelegate.InnerState, Change<LodgingCoverView.Feedback, LodgingCoverViewModelDelegate.State, LodgingCoverView.Effect>> {
        // The response and the tracking values may be null; the state update handles both cases.
        return InitImpossiblyFastQueryStateUpdate(
            response = results.response,
            delegate = delegate,
            selection = results.lodgingSelection,
            dates = results.dates,
            coverQuery = coverQuery,
            values = results.trackingValues
        )
    }
}
