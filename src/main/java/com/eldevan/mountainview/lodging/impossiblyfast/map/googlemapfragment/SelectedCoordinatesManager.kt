/*
 * Exposes the selected map box as a stream of options, with a setter and a reset.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import com.eldevan.utils.Option
import io.reactivex.Observable

interface SelectedCoordinatesManager {

    val selectedCoordinates: Observable<Option<SelectionBox>>
    fun setSelectedCoordinates(box: SelectionBox?)
    fun reset()
}
