/*
 * Tells multicity search that no rebooking flow applies: it emits a single empty Option and
 * completes.
 */
package com.eldevan.mountainview.air.shop.multicity.provider

import com.eldevan.air.models.RebookingFlow
import com.eldevan.air.search.RebookingFlowParamProvider
import com.eldevan.utils.Option
import io.reactivex.Observable

class MulticityRebookingFlowParamProvider : RebookingFlowParamProvider {
    override fun getRebookingFlow(): Observable<Option<RebookingFlow>> =
        Observable.just<Option<RebookingFlow>>(Option.none)
}
