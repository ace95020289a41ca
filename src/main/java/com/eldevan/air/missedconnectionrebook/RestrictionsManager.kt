/*
 * Exposes slice restrictions as an Observable of optional lists, which may emit more than once.
 */
package com.eldevan.air.missedconnectionrebook

import com.eldevan.air.models.restriction.SliceRestrictions
import com.eldevan.utils.Option
import io.reactivex.Observable

interface RestrictionsManager {
    fun getRestrictions(): Observable<Option<List<SliceRestrictions>>>
}
