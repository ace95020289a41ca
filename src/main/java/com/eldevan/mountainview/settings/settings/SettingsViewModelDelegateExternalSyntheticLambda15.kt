/*
 * Hands a NearbyDatesProviderExternalSyntheticLambda0 bound to the delegate to delegate.enqueue,
 * then returns Unit.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.air.search.nearbydates.NearbyDatesProviderExternalSyntheticLambda0

class SettingsViewModelDelegateExternalSyntheticLambda15(val delegate: SettingsViewModelDelegate) : Function0<Any?> {

    override fun invoke(): Any? {
        delegate.enqueue(NearbyDatesProviderExternalSyntheticLambda0(delegate, 2))
        return Unit
    }
}
