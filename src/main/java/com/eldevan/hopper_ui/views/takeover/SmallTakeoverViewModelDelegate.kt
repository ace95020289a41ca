/*
 * Drives the small takeover screen. Takeover data loaded from the manager is folded into an
 * InnerState, and mapState turns that into a Loading or Loaded view State. Loaded data, link taps
 * and button taps each enqueue a function from InnerState to Change that may carry effects. The
 * Ctas built in mapState call onActionTapped, which enqueues an ActionTappedUpdate.
 */
package com.eldevan.hopper_ui.views.takeover

import com.eldevan.databinding.TextStateBuilder
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData.Component
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.model.takeover.ContentModelTakeoverManager
import com.eldevan.hopper_ui.views.getDrawableState
import com.eldevan.hopper_ui.views.itemizedinformation.ContentModelMapper
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.views.Cta
import com.eldevan.rxjava.onErrorComplete
import com.eldevan.tracking.event.Trackable

class SmallTakeoverViewModelDelegate(
    private val takeoverManager: ContentModelTakeoverManager<Component.SmallTakeover>,
    private val logger: Logger) :
    BaseMviDelegate<SmallTakeoverViewModelDelegate.InnerState, State, Effect>(),
    ContentModelMapper,
    TextStateBuilder {

    /**
     * trackingProperties holds the wrapper's extraTrackingProperties, which later tap effects
     * attach. Both fields stay null until data arrives.
     */
    data class InnerState(val takeover: Component.SmallTakeover?, val trackingProperties: Trackable?)

    override val initialChange: Change<InnerState, Effect>
        get() = asChange(InnerState(null, null))

    init {
        /**
         * setSeen runs when the update is applied, not when the data is emitted. TakeoverViewed
         * uses the wrapper's trackingProperties, and carries button text only when the primary CTA
         * component is a TakeoverButton. A load error is logged and completes the stream.
         */
        enqueue(takeoverManager.getTakeoverData().map { takeoverDataWrapper ->
            { state: InnerState ->
                takeoverManager.setSeen(takeoverDataWrapper.takeoverData.uniqueId, takeoverDataWrapper.isSeenStrategy)
                withEffects(
                    state.copy(takeoverDataWrapper.takeoverData, takeoverDataWrapper.extraTrackingProperties),
                    Effect.TakeoverViewed(
                        takeoverDataWrapper.trackingProperties,
                        (takeoverDataWrapper.takeoverData.primaryCTA?.component as? Component.TakeoverButton)?.text
                    )
                )
            }
        }.onErrorComplete { logger.e("Failed to load takeover", it) })
    }

    override val onLinkClicked: (String) -> Unit = { url: String ->
        enqueue(LinkTappedEffect(this, url))
    }

    private fun onActionTapped(action: Action?, buttonChoice: ButtonChoice, buttonText: String?) {
        enqueue(ActionTappedUpdate(this, action, buttonChoice, buttonText))
    }

    override fun mapState(innerState: InnerState): State {
        val takeover = innerState.takeover
        // A null takeover means no data has been applied yet, so the screen shows Loading.
        if (takeover == null)
            return State.Loading

        val smallTakeover = SmallTakeover(
            title = takeover.title.getHtmlValue(),
            subtitle = takeover.subtitle.getHtmlValue(),
            illustration = takeover.illustration.getDrawableState(),
            items = takeover.items?.toItemizedInformation(),
            primaryCta = takeover.primaryCTA?.run {
                // A primary CTA without a WithAction tap passes a null action, which
                // ActionTappedUpdate reports as Dismiss.
                Cta((component as? Component.TakeoverButton)?.text.getHtmlValue(),
                    ::onActionTapped.runWith(
                        (this as? PossiblyTapable.Tapable.WithAction)?.onTap,
                        ButtonChoice.PrimaryCta,
                        (component as? Component.TakeoverButton)?.text
                    ),
                    null)
            },
            dismissCta = takeover.dismissText?.let {
                // The dismiss button exists only when dismissText is set, and it always reports
                // Action.Dismiss with SecondaryCta.
                Cta(it.getHtmlValue(),
                    ::onActionTapped.runWith(
                        Action.Dismiss,
                        ButtonChoice.SecondaryCta,
                        takeover.dismissText
                    ),
                    null)
            }
        )
        return State.Loaded(smallTakeover)
    }
}
