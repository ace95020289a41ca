/*
 * Unpacks a pair of a pickable slice and a flag, then builds the next-level function object from
 * them plus the delegate and selected drawer parameters.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.shopping.PickableSlice

class `NGSFlightListFragmentViewModelDelegate$onDrawerSelected$1`(
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val selectedDrawerParams: SelectedDrawerParams
) : (
    Pair<PickableSlice, Boolean>
) -> Any {

    /**
     * first is the slice and second the flag; they fill the second and fourth positions.
     */
    override fun invoke(pair: Pair<PickableSlice, Boolean>) =
        pair.run {
            `NGSFlightListFragmentViewModelDelegate$onDrawerSelected$1$1`(
                delegate,
                first,
                selectedDrawerParams,
                second
            )
        }

}
