/*
 * Turns the announcement banner stream into view state and one-off effects for an MVI delegate. On
 * construction it subscribes to the manager's banners, and each emission replaces the inner banner
 * list and emits a viewed effect per banner. Load errors are logged and complete the stream.
 * mapState builds banner views and attaches a tap callback only to banners that carry an action;
 * that callback enqueues an action effect.
 */
package com.eldevan.hopper_ui.views.banners.announcement

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.model.banners.announcement.AnnouncementBannersManager
import com.eldevan.hopper_ui.views.banners.Effect
import com.eldevan.hopper_ui.views.banners.toBannerView
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.rxjava.onErrorComplete

class AnnouncementBannerViewModelDelegate(
    bannersManager: AnnouncementBannersManager,
    val logger: Logger
) : BaseMviDelegate<AnnouncementBannerViewModelDelegate.InnerState, State, Effect>() {

    init {
        // Each emitted list becomes a reducer, so a later emission replaces earlier banners and
        // re-emits viewed effects for all of them.
        val bannersLoaded = bannersManager.getBanners()
            .map { banners ->
                { innerState: InnerState ->
                    asChange(innerState.copy(banners = banners))
                        .withEffects(*banners.map { Effect.BannerViewed(bannerId = it.component.uniqueId) }.toTypedArray())
                }
            }
            .onErrorComplete { logger.e("Failed to load banners", it) }
        enqueue(bannersLoaded)
    }

    override val initialChange: Change<InnerState, Effect> get() = asChange(InnerState(emptyList()))

    /**
     * Banners without an action get a null callback.
     */
    override fun mapState(innerState: InnerState) = State(ArrayList(innerState.banners.map { component ->
        val callback = (component as? PossiblyTapable.Tapable.WithAction<*, Action>)?.let {
            ::onPrimaryCta.runWith(component.component.uniqueId, it.onTap)
        }
        component.component.toBannerView(callback)
    }))

    // Emits the tapped banner's action as an effect for the view to handle.
    private fun onPrimaryCta(bannerId: String, action: Action) {
        // Leaves the state unchanged and only adds the effect.
        enqueue { innerState: InnerState ->
            asChange(innerState).withEffects(Effect.BannerAction(bannerId = bannerId, action = action))
        }
    }

    data class InnerState(
        val banners: List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>
    )
}
