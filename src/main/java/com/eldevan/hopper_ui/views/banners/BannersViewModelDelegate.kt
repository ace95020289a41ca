/*
 * Turns the manager's banner stream into view state. Each emitted list replaces the inner list,
 * and mapState builds one banner view per entry. Taps and dismissals are queued through enqueue as
 * effects carrying the banner's uniqueId, and a dismissal also removes that entry. Stream errors
 * go to the logger.
 */
package com.eldevan.hopper_ui.views.banners

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.model.banners.BannersManager
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.rxjava.onErrorComplete

class BannersViewModelDelegate(
    bannersManager: BannersManager,
    val logger: Logger
) : BaseMviDelegate<BannersViewModelDelegate.InnerState, State, Effect>() {

    init {
        // Every banner list emitted by the manager replaces the current one.
        enqueue(
            bannersManager.banners
                .map { banners -> { _: InnerState -> InnerState(banners).asChange() } }
                .onErrorComplete { throwable ->
                    logger.e(throwable)
                    true
                }
        )
    }

    /**
     * Starts with no banners until the manager first emits.
     */
    override val initialChange: Change<InnerState, Effect> get() {
        return InnerState(emptyList()).asChange()
    }

    override fun mapState(innerState: InnerState): State {
        return State(
            banners = innerState.banners.map { tapable ->
                val component = tapable.component
                // Only WithAction entries get a tap handler, and the others render with a null
                // onTap. Every entry gets a dismiss handler.
                val onTap = if (tapable is PossiblyTapable.Tapable.WithAction) {
                    ::onBannerInfoAction.runWith(component.uniqueId, tapable.onTap)
                } else {
                    null
                }
                component.toBannerView(
                    onTap,
                    ::onBannerDismissAction.runWith(component.uniqueId, tapable)
                )
            }
        )
    }

    /**
     * Emits an effect only and leaves the state as it is, so the tapped banner stays in the list.
     */
    private fun onBannerInfoAction(bannerId: String, action: Action) {
        enqueue { it.withEffects(Effect.BannerAction(bannerId, action)) }
    }

    // Removes the dismissed banner from the state and reports a Dismiss action for it.
    private fun onBannerDismissAction(
        bannerId: String,
        tapable: PossiblyTapable<ContentModelData.Component.FlatAnnouncementBanner, Action>
    ) {
        // List minus removes the first entry equal to tapable. If the manager later emits a list
        // that still holds it, the banner returns, because each emission replaces the list.
        enqueue {
            it.copy(banners = it.banners - tapable)
                .withEffects(Effect.BannerAction(bannerId, Action.Dismiss))
        }
    }

    /**
     * Holds the PossiblyTapable entries rather than views, so a dismissal can remove its entry by
     * equality.
     */
    data class InnerState(val banners: List<PossiblyTapable<ContentModelData.Component.FlatAnnouncementBanner, Action>>)
}
