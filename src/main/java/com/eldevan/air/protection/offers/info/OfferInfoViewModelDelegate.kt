/*
 * Builds the info screen's initial state from an InfoScreen: the illustration becomes a drawable
 * state, and the header, message and fine print become HTML values. Link taps are turned into
 * effects, and the state is passed through unchanged.
 */
package com.eldevan.air.protection.offers.info

import com.eldevan.air.protection.offers.models.InfoScreen
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.hopper_ui.views.getDrawableState
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class OfferInfoViewModelDelegate(val infoScreen: InfoScreen) :
    BaseMviDelegate<State, State, Effect>(), TextStateBuilder {

    /**
     * This is a getter, so the state is rebuilt from infoScreen each time it is read.
     */
    override val initialChange: Change<State, Effect> get() =
        asChange(
            State(
                image = infoScreen.illustration.getDrawableState(),
                header = infoScreen.header.getHtmlValue(),
                message = infoScreen.message.getHtmlValue(),
                finePrint = infoScreen.finePrint.getHtmlValue()
            )
        )

    override fun mapState(innerState: State): State = innerState

    override val onLinkClicked: (String) -> Unit = ::onFinePrintTapped

    private fun onFinePrintTapped(link: String) {
        // The tapped link is not opened here; it is queued as a LinkClicked effect for the
        // listener to handle.
        enqueue { it.withEffects(Effect.LinkClicked(link)) }
    }
}
