/*
 * Produces a copy of the held SliceRestrictions, replacing only its restrictions with the
 * requested ones after toManagerModel converts them.
 */
package com.eldevan.air.search

import com.eldevan.air.models.restriction.SliceRestrictions
import com.eldevan.air.search.models.RequestedRestrictions
import com.eldevan.air.search.models.toManagerModel

class SliceRestrictionsCopier(private val sliceRestrictions: SliceRestrictions) : (Any?) -> Any? {
    override fun invoke(it: Any?): SliceRestrictions = sliceRestrictions.copy(restrictions = (it as RequestedRestrictions).restrictions.toManagerModel())
}
