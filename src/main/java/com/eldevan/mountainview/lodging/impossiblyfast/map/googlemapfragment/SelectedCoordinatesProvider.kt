/*
 * Holds the selection in a BehaviorSubject, so each subscriber gets the latest box or its absence.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import io.reactivex.subjects.BehaviorSubject
import com.eldevan.utils.Option

interface SelectedCoordinatesProvider {
    val selectedCoordinates: BehaviorSubject<Option<SelectionBox>>
    fun setSelectedCoordinates(selectionBox: SelectionBox?)
}
