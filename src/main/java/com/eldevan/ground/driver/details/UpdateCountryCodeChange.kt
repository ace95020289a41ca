/*
 * Copies the current form state with the country code set to the captured text and wraps it
 * through the delegate. Unlike FindDriverById, it does not check the value against the Country
 * list.
 */
package com.eldevan.ground.driver.details

import com.eldevan.ground.driver.details.AddDriverDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class UpdateCountryCodeChange(
    private val delegate: AddDriverDetailsViewModelDelegate,
    private val input: CharSequence,
) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(innerState: InnerState): Change<InnerState, Effect> {
        val newState = innerState.copy(countryCode = input.toString())
        return delegate.asChange(newState)
    }
}
