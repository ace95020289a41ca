package com.eldevan.mountainview.lodging.manager

import com.eldevan.mountainview.lodging.lodging.model.Lodging

/**
 * Supplies a lodging's name as the sort key for these comparators.
 */
private object LodgingNameSelector : (Lodging) -> Comparable<*>? {
    override fun invoke(lodging: Lodging): Comparable<*> = lodging.name
}
