/*
 * Reducer for the contact-host action: it tracks the contact-form view, then passes the unchanged
 * state to withEffects along with the host url.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViews.Effect

public class ContactHostClickedLambda(private val delegate: HomesListDetailsViewModelDelegate, private val url: String) : (InnerState) -> Any? {
    public override operator fun invoke(innerState: InnerState): Any? {
        // Tracking is skipped when details or its trackingProperties is null, and the effect is
        // sent either way.
        innerState.details?.trackingProperties?.let(delegate.tracker::trackViewedContactForm)
        return delegate.withEffects(innerState, Effect.ContactHostClicked(url))
    }
}
