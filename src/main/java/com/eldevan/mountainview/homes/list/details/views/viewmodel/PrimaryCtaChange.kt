/*
 * Emits a BannerAction effect with the given banner id and action, leaving the state unchanged and
 * tracking nothing; it needs no loaded details.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.hopper_ui.api.Action

class PrimaryCtaChange(
    val delegate: HomesListDetailsViewModelDelegate,
    val bannerId: String,
    val action: Action
) : Function1<Any, Any> {

    override fun invoke(from: Any): Any {
        val innerState = from as HomesListDetailsViewModelDelegate.InnerState
        return delegate.withEffects(
            innerState,
            HomesListDetailsViews.Effect.BannerAction(bannerId, action)
        )
    }
}
