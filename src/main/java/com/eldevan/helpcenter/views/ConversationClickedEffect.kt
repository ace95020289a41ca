/*
 * Sends the state unchanged to the delegate's withEffects with the conversation click effect,
 * which carries no data of its own.
 */
package com.eldevan.helpcenter.views

import com.eldevan.helpcenter.views.HelpCenterViewModelDelegate.InnerState

class ConversationClickedEffect(
    private val delegate: HelpCenterViewModelDelegate
) : (InnerState) -> Change<InnerState, ViewState> {
    override fun invoke(state: InnerState): Change<InnerState, ViewState> =
        delegate.withEffects(state, Effect.ConversationClicked)
}
