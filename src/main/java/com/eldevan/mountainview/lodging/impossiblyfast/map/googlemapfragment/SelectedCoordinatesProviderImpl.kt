/*
 * Keeps the current selection in a BehaviorSubject, which replays the latest value to each new
 * subscriber.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import com.eldevan.utils.Option
import io.reactivex.subjects.BehaviorSubject

class SelectedCoordinatesProviderImpl : SelectedCoordinatesProvider {

    override val selectedCoordinates = BehaviorSubject.create<Option<SelectionBox>>()

    override fun setSelectedCoordinates(selectionBox: SelectionBox?) {
        // Null becomes Option.none; before the first call, subscribers receive nothing because the
        // subject has no seed value.
        selectedCoordinates.onNext(if (selectionBox != null) Option(selectionBox) else Option.none)
    }
}
