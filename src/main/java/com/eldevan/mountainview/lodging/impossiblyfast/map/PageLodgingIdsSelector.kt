/*
 * Projects paged lodging data to the ids of its content items, in the order getContent returns
 * them.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData

object PageLodgingIdsSelector : (LodgingPagedData) -> List<String> {
    override fun invoke(it: LodgingPagedData) = it.getContent().map { it.id }
}
