/*
 * Builds a copy of the state with only the help center content swapped, then turns that copy into
 * a change through the delegate's asChange.
 */
package com.eldevan.helpcenter.views

import com.eldevan.helpcenter.api.HelpCenterContent
import com.eldevan.helpcenter.views.HelpCenterViewModelDelegate.InnerState

class ChangeHelpCenterContent(
    private val delegate: HelpCenterViewModelDelegate,
    private val helpCenterContent: HelpCenterContent
) : (InnerState) -> Change<InnerState, ViewState> {
    override fun invoke(state: InnerState): Change<InnerState, ViewState> {
        val newState = state.copy(helpCenterContent = helpCenterContent)
        return delegate.asChange(newState)
    }
}
