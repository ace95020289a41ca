/*
 * Submits the delegate's current search query as an article search effect and passes the state
 * through unchanged.
 */
package com.eldevan.helpcenter.views

private class SearchClickHandler(
    val delegate: HelpCenterViewModelDelegate
) : (HelpCenterViewModelDelegate.InnerState) -> Any {

    override fun invoke(state: HelpCenterViewModelDelegate.InnerState): Any {
        return delegate.withEffects(state, Effect.SearchHelpCenterArticleSubmitted(delegate.searchQuery))
    }
}
