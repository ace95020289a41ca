/*
 * Returns the provider's restrictions stream as is, so subscribers see its emissions and errors
 * directly.
 */
package com.eldevan.air.missedconnectionrebook

import com.eldevan.air.models.restriction.SliceRestrictions
import com.eldevan.utils.Option
import io.reactivex.Observable

class RestrictionsManagerImpl(
    private val provider: RestrictionsProvider,
) : RestrictionsManager {
    /**
     * Reads the provider property on every call, with no caching here.
     */
    override fun getRestrictions(): Observable<Option<List<SliceRestrictions>>> = provider.restrictions
}
