/*
 * Maps each Option of coordinates, whether it holds a value or is none, to the state-change
 * function `LodgingListViewModelDelegate$updateSearchedLocationIfNeeded$2$1`, which holds those
 * coordinates and the delegate.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.location.Coordinates
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.utils.Option

class `LodgingListViewModelDelegate$updateSearchedLocationIfNeeded$2`(private val delegate: LodgingListViewModelDelegate) :
    Function1<Option<Coordinates>, (LodgingListViewModelDelegate.InnerState) -> Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {

    override fun invoke(searchedPageCoords: Option<Coordinates>) =
        `LodgingListViewModelDelegate$updateSearchedLocationIfNeeded$2$1`(searchedPageCoords, delegate)
}
