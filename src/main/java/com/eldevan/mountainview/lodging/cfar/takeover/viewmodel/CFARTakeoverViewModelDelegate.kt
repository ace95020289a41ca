/*
 * Builds the takeover screen state from an optional pricing suggestion: a small takeover with
 * title, subtitle, icon and two buttons, or Failed when there is no suggestion. The two button
 * handlers store the user's choice in the context manager and then emit a click effect.
 */
package com.eldevan.mountainview.lodging.cfar.takeover.viewmodel

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.hopper_ui.views.takeover.SmallTakeover
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.cfar.takeover.model.PricingSuggestion
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.views.Cta

class CFARTakeoverViewModelDelegate(
    val priceSuggestion: PricingSuggestion?,
    val cfarContextManager: CFARContextManager,
) : BaseMviDelegate<CFARTakeoverViewModelDelegate.InnerState, CFARTakeoverView.State, CFARTakeoverView.Effect>() {

    data class InnerState(val priceSuggestion: PricingSuggestion?)

    override val initialChange: Change<InnerState, CFARTakeoverView.Effect>
        get() = InnerState(priceSuggestion).asChange()

    /**
     * With a null suggestion the screen gets Failed and no buttons; otherwise the suggestion's
     * texts are shown as HTML, and the fourth takeover argument is left null.
     */
    override fun mapState(innerState: InnerState): CFARTakeoverView.State =
        innerState.priceSuggestion?.let {
            CFARTakeoverView.State.Success(
                SmallTakeover(
                    TextState.HtmlValue(it.title),
                    TextState.HtmlValue(it.subtitle),
                    DrawableState.Value(R.drawable.icon_thumb_cfar),
                    null,
                    Cta(
                        TextState.HtmlValue(it.positiveText),
                        positiveClicked
                    ),
                    Cta(
                        TextState.HtmlValue(it.negativeText),
                        negativeClicked
                    )
                )
            )
        } ?: CFARTakeoverView.State.Failed

    /**
     * Inside the same dispatch, the choice is saved as true before PrimaryClicked is emitted.
     */
    val positiveClicked: () -> Unit = dispatch {
        cfarContextManager.setCfarOptionChosen(true)
        withEffects(CFARTakeoverView.Effect.PrimaryClicked)
    }

    /**
     * Same as positiveClicked, but saves false and emits SecondaryClicked.
     */
    val negativeClicked: () -> Unit = dispatch {
        cfarContextManager.setCfarOptionChosen(false)
        withEffects(CFARTakeoverView.Effect.SecondaryClicked)
    }
}
