package com.eldevan.mountainview.lodging.manager

import com.eldevan.mountainview.lodging.lodging.model.Lodging

/**
 * Uses the star rating's enum ordinal as the key, so ratings sort in declaration order.
 */
private object StarRatingSelector : (Lodging) -> Comparable<*>? {
    override fun invoke(lodging: Lodging): Comparable<*> = lodging.starRating.ordinal
}
