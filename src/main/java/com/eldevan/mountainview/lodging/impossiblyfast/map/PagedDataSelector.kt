/*
 * Extracts the paged lodging data from a pair and discards the second element, whatever its type.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData

object PagedDataSelector : (Pair<LodgingPagedData, *>) -> LodgingPagedData {
    override fun invoke(it: Pair<LodgingPagedData, *>): LodgingPagedData = it.first
}
