/*
 * Wraps the given state as a change through the delegate's asChange, without altering it or
 * passing any effect.
 */
package com.eldevan.helpcenter.views

import com.eldevan.helpcenter.views.HelpCenterViewModelDelegate.InnerState

class PassThroughStateChange(
    private val delegate: HelpCenterViewModelDelegate
) : (InnerState) -> Change<InnerState, ViewState> {
    override fun invoke(state: InnerState): Change<InnerState, ViewState> {
        return delegate.asChange(state)
    }
}
