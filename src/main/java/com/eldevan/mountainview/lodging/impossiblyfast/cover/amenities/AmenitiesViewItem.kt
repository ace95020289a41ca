/*
 * An item with no fields: every instance equals every other, and all instances share one hash
 * code.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities

class AmenitiesViewItem {
    override fun equals(other: Any?): Boolean = this === other || other is AmenitiesViewItem

    override fun hashCode(): Int = AmenitiesViewItem::class.hashCode()

    override fun toString(): String = "AmenitiesViewItem(amenities=null, onAmenitiesClicked=null)"
}
