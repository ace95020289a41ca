/*
 * True when the mark's lodging id exactly equals the selected one's; two null ids count as equal.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

class ResetRendererSelectionFilter(private val impl: GoogleMapImpl) : (LodgingMark?) -> Boolean {
    override fun invoke(mark: LodgingMark?): Boolean {
        return mark?.lodgingId.equals(impl.selected?.lodgingId, ignoreCase = false)
    }
}
