/*
 * Builds the state for a cancellation success screen: a fixed illustration and title, the given
 * success message, a CTA label and two callbacks. The initial change carries all of these, and the
 * callbacks dispatch effects that carry the funnel or signal dismissal rather than changing the
 * state.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar.success

import com.google.gson.JsonElement
import com.eldevan.air.views.generic_info.State
import com.eldevan.databinding.TextState
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.play.R

class CFarCancellationSuccessViewModelDelegate(
    val successMessage: String,
    primaryCta: String,
    val funnel: JsonElement?
) : BaseMviDelegate<State, State, CFarCancelSuccessEffect>() {

    // Falls back to the default CTA label when no primary CTA text is provided
    val ctaText: TextState.Value =
        if (primaryCta.isBlank()) getTextValue(R.string.cancellation_complete_cta) else getTextValue(primaryCta)

    /**
     * Each tap emits OnCtaClicked with the funnel as given, null included.
     */
    val ctaAction: () -> Unit = dispatch { withEffects(this, CFarCancelSuccessEffect.OnCtaClicked(funnel)) }
    val dismiss: () -> Unit = dispatch { withEffects(this, CFarCancelSuccessEffect.OnDismiss) }

    /**
     * Being a getter, every read builds a new State around the same callbacks.
     */
    override val initialChange: Change<State, CFarCancelSuccessEffect> get() =
        asChange(
            State(
                drawableValue(com.eldevan.remote_ui.R.drawable.il_forecast_bunny_good, null),
                getTextValue(R.string.cancellation_complete_title),
                getTextValue(successMessage),
                ctaText,
                ctaAction,
                dismiss
            )
        )

    /**
     * Inner and exposed state share one type, so the state passes through unchanged.
     */
    override fun mapState(innerState: State): State = innerState
}
