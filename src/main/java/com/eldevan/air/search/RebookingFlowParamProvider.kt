/*
 * Exposes the rebooking flow as a stream of optional values.
 */
package com.eldevan.air.search

import com.eldevan.air.models.RebookingFlow
import com.eldevan.utils.Option
import io.reactivex.Observable

interface RebookingFlowParamProvider {
    fun getRebookingFlow(): Observable<Option<RebookingFlow>>
}
