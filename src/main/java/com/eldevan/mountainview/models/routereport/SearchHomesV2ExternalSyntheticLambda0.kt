/*
 * Puts three unrelated one-argument functions behind one Function1, chosen by lambdaId. Each
 * branch casts the receiver and the input to the types it expects, so a mismatched pairing throws
 * ClassCastException.
 */
package com.eldevan.mountainview.models.routereport

import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryViewModelDelegate
import com.eldevan.helpcenter.views.HelpCenterViewModelDelegateExternalSyntheticLambda0
import com.eldevan.location.Coordinates
import com.eldevan.mountainview.homes.location.search.viewmodel.HomesSearchViewModelDelegate
import com.eldevan.tracking.event.ContextualMixpanelWrapper

// D8$$SyntheticClass
class SearchHomesV2ExternalSyntheticLambda0(
     val receiver: Any?,
     val lambdaId: Int
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (lambdaId) {
            // Id 0 copies the SearchHomesV2 tracking context into the wrapper, or nothing when it
            // is null, the same as the location option's tracking block.
            0 -> {
                val searchHomes = receiver as SearchHomesV2
                val wrapper = input as ContextualMixpanelWrapper
                wrapper.putAll(searchHomes.trackingContext ?: emptyMap())
            }
            1 -> {
                val delegate = receiver as PriceFreezeEntryViewModelDelegate
                // The throwable is only cast and never read; the result is a new lambda object
                // bound to the delegate with id 1.
                input as Throwable
                HelpCenterViewModelDelegateExternalSyntheticLambda0(delegate, 1)
            }
            else -> {
                val delegate = receiver as HomesSearchViewModelDelegate
                val coordinates = input as Coordinates
                delegate.autocompleteStore.getDefaultSuggestions(coordinates)
            }
        }
    }
}
