/*
 * Wraps a MapViewModelDelegate as a callable that takes a SelectionBox and hands each settled map
 * move to that delegate.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import kotlin.jvm.internal.FunctionReferenceImpl

class MapMoveSettledReference(receiver: MapViewModelDelegate) : FunctionReferenceImpl(1, receiver, MapViewModelDelegate::class.java, "onMapMoveSettled", "onMapMoveSettled(Lcom/eldevan/mountainview/lodging/impossiblyfast/map/googlemapfragment/SelectionBox;)V", 0), (SelectionBox) -> Any? {
    override fun invoke(box: SelectionBox) {
        // The receiver given to the constructor is read back here and cast to the delegate.
        val receiver = this.receiver as MapViewModelDelegate
        // Queues the move as a change instead of handling it inline.
        receiver.enqueue(MapMoveSettledChange(receiver, box))
    }
}
