/*
 * Lists the id of each LodgingSmall in a page's content, in content order; a page with empty
 * content gives an empty list.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall

object PageLodgingIdsMapper : Function1<LodgingPagedData, List<String>> {

    override fun invoke(page: LodgingPagedData): List<String> =
        page.getContent().map(LodgingSmall::id)
}
