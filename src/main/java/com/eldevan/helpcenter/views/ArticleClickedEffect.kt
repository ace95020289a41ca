/*
 * Passes the state, untouched, to the delegate's withEffects along with an article click effect
 * built from the stored name and url.
 */
package com.eldevan.helpcenter.views

import com.eldevan.helpcenter.views.HelpCenterViewModelDelegate.InnerState

class ArticleClickedEffect(
    private val delegate: HelpCenterViewModelDelegate,
    private val name: String,
    private val url: String
) : (InnerState) -> Change<InnerState, ViewState> {
    override fun invoke(state: InnerState): Change<InnerState, ViewState> {
        return delegate.withEffects(state, Effect.HelpCenterArticleClicked(name, url))
    }
}
