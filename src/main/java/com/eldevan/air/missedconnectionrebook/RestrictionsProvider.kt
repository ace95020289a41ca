/*
 * Source of the restrictions stream that RestrictionsManagerImpl hands to its callers.
 */
package com.eldevan.air.missedconnectionrebook

import com.eldevan.air.models.restriction.SliceRestrictions
import com.eldevan.utils.Option
import io.reactivex.Observable

interface RestrictionsProvider {
    val restrictions: Observable<Option<List<SliceRestrictions>>>
}
