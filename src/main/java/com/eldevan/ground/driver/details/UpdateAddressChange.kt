/*
 * Builds a state transform that copies the current form state with the address replaced by the
 * captured text as a String. It leaves all other fields untouched and wraps the result as a change
 * through the delegate.
 */
package com.eldevan.ground.driver.details

import com.eldevan.ground.driver.details.AddDriverDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class UpdateAddressChange(
    private val delegate: AddDriverDetailsViewModelDelegate,
    private val input: CharSequence,
) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(innerState: InnerState): Change<InnerState, Effect> {
        val newState = innerState.copy(address = input.toString() )
        return delegate.asChange(newState)
    }
}
