/*
 * Turns takeover content from the takeover manager into a screen state and reports user actions as
 * effects. The constructor subscribes to the manager's data stream, and each emission rewrites the
 * inner state. mapState then builds either a loading state or a loaded takeover with title,
 * subtitle, illustration, items and optional buttons. Button, link and close taps enqueue changes
 * that add effects and leave the stored data unchanged.
 */
package com.eldevan.hopper_ui.views.takeover.information

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.model.takeover.ContentModelTakeoverManager
import com.eldevan.hopper_ui.views.getDrawableState
import com.eldevan.hopper_ui.views.itemizedinformation.ContentModelMapper
import com.eldevan.hopper_ui.views.takeover.ButtonChoice
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.views.Cta
import com.eldevan.rxjava.onErrorComplete
import com.eldevan.tracking.event.Trackable

internal class InformationTakeoverViewModelDelegate(
    private val takeoverManager: ContentModelTakeoverManager<ContentModelData.Component.InformationTakeover>,
    private val logger: Logger,
) : BaseMviDelegate<InformationTakeoverViewModelDelegate.InnerState, State, Effect>(), ContentModelMapper {

    init {
        // Each emission becomes a change function that replaces both the takeover and its tracking
        // properties in the current inner state.
        val contentModelStream = takeoverManager.getTakeoverData()
            .map { takeover ->
                { innerState: InnerState ->
                    innerState.copy(
                        takeover = takeover.takeoverData,
                        trackingProperties = takeover.trackingProperties
                    ).asChange()
                }
            }
        // A stream error is logged and the stream ends, so the state keeps its last value, which
        // is Loading if nothing had arrived yet.
        enqueue(contentModelStream.onErrorComplete {
            logger.e("Failed to load takeover", it)
        })
    }

    /**
     * Link taps only add a LinkTapped effect carrying the tapped URL.
     */
    override val onLinkClicked: (String) -> Unit = { url ->
        enqueue { it.withEffects(Effect.LinkTapped(url)) }
    }

    /**
     * The state starts with no takeover, so mapState returns Loading until the first emission.
     */
    override val initialChange: Change<InnerState, Effect>
        get() = InnerState(
            takeover = null,
            trackingProperties = null
        ).asChange()

    override fun mapState(innerState: InnerState): State {
        val takeover = innerState.takeover ?: return State.Loading

        val title = takeover.title.getHtmlValue()
        val subtitle = takeover.subtitle.getHtmlValue()
        val illustration = takeover.illustration.getDrawableState()

        val itemizedInformation = takeover.items.toItemizedInformation()

        return State.Loaded(
            InformationTakeover(
                title = title,
                subtitle = subtitle,
                illustration = illustration,
                items = ArrayList(itemizedInformation),
                primaryCta = takeover.primaryCTA?.let {
                    // The label is read only when the CTA component is a TakeoverButton; otherwise
                    // getHtmlValue is called on null.
                    Cta(
                        text = (it.component as? ContentModelData.Component.TakeoverButton)?.text.getHtmlValue(),
                        onClick = ::onActionTapped.runWith(it.onTap, ButtonChoice.PrimaryCta),
                        icon = null
                    )
                },
                dismissCta = takeover.dismissText?.let {
                    // The dismiss button always sends Action.Dismiss as the secondary choice,
                    // whatever its text.
                    Cta(
                        text = it.getHtmlValue(),
                        onClick = ::onActionTapped.runWith(Action.Dismiss, ButtonChoice.SecondaryCta),
                        icon = null
                    )
                },
                close = dispatch { it.withEffects(Effect.OnClose) }
            )
        )
    }

    /**
     * Tracking properties are read inside the enqueued change, so the effect carries the values
     * from the state that change runs against.
     */
    private fun onActionTapped(action: Action, choice: ButtonChoice) {
        enqueue {
            it.withEffects(Effect.ActionTapped(action, choice, it.trackingProperties))
        }
    }

    data class InnerState(
        val takeover: ContentModelData.Component.InformationTakeover?,
        val trackingProperties: Trackable?,
    )
}
