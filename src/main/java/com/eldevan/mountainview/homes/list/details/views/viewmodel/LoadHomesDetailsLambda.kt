/*
 * Maps each LoadableData result of a details load to a LoadHomesDetailsResultLambda reducer. It
 * captures the shared user id, delegate and travel dates so that the reducer can later be applied
 * to InnerState.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.homes.list.details.model.data.HomesListDetails
import com.eldevan.mountainview.homes.list.details.model.error.HomesDetailsError
import com.eldevan.mountainview.homes.model.search.TravelDates

public class LoadHomesDetailsLambda(
    private val sharedUserId: String?,
    private val delegate: HomesListDetailsViewModelDelegate,
    private val travelDates: TravelDates,
) : (LoadableData<Unit, HomesListDetails, HomesDetailsError>) -> Any? {
    /**
     * No state is read or changed here; this only builds the reducer.
     */
    public override operator fun invoke(details: LoadableData<Unit, HomesListDetails, HomesDetailsError>): Any? =
        LoadHomesDetailsResultLambda(details, sharedUserId, delegate, travelDates)
}
