/*
 * Builds a reducer that asks the view to open an external link by emitting an OpenExternalUrl
 * effect, with the inner state passed on unchanged.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsView.Effect
import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

private class OpenExternalUrlChange(private val delegate: LodgingDetailsViewModelDelegate, private val externalLink: String) : (InnerState) -> Change<InnerState, LodgingDetailsView.Effect> {
    override fun invoke(it: InnerState): Change<InnerState, Effect> {
        // The link string is forwarded exactly as given, with no check here on whether it is empty
        // or well formed.
        return delegate.withEffects(it, Effect.OpenExternalUrl(externalLink))
    }
}

internal fun openExternalUrlReducer(delegate: LodgingDetailsViewModelDelegate, externalLink: String): LodgingDetailsReducer =
        OpenExternalUrlChange(delegate, externalLink)
