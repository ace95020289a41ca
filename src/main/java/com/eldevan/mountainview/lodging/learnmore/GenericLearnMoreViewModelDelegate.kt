/*
 * Supplies the learn-more screen's MVI logic: an initial State built from the constructor data,
 * and an effect when a link in the rendered text is tapped. mapState passes the inner state
 * through unchanged.
 */
package com.eldevan.mountainview.lodging.learnmore

import com.eldevan.databinding.TextStateBuilder
import com.eldevan.databinding.drawableValue
import com.eldevan.mountainview.lodging.booking.model.GenericLearnMore
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class GenericLearnMoreViewModelDelegate(
    val data: GenericLearnMore,
    val illustration: Int
) : BaseMviDelegate<State, State, Effect>(), TextStateBuilder {
    override val onLinkClicked: (String) -> Unit = ::onFinePrintTapped

    private fun onFinePrintTapped(url: String) {
        // Enqueues a change that adds a FinePrintTapped effect carrying the tapped URL.
        enqueue { it.withEffects(Effect.FinePrintTapped(url)) }
    }

    override val initialChange: Change<State, Effect> get() {
        val illustrationValue = drawableValue(illustration, null)
        return State(
            illustration = illustrationValue,
            header = data.header.takeIf(String::isNotEmpty).htmlValue,
            message = data.message.htmlValue,
            finePrint = data.finePrint?.htmlValue
        ).asChange()
    }

    override fun mapState(innerState: State): State {
        return innerState
    }
}
