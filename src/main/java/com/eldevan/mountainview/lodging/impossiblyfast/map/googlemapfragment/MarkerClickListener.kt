/*
 * Marker click handler that ignores every lodging click and returns Unit.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

object MarkerClickListener : (LodgingBaseInfo) -> Unit {
    override fun invoke(it: LodgingBaseInfo) = Unit
}
