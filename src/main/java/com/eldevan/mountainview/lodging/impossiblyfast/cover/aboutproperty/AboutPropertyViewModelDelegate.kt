/*
 * Builds the about-property view state from a description string and exposes a close callback. Its
 * inner state type is the view state itself, so mapState returns it unchanged. Invoking the close
 * callback emits the CloseModal effect.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.aboutproperty

import com.eldevan.databinding.getHtmlValue
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class AboutPropertyViewModelDelegate(val lodgingDescription: String) :
    BaseMviDelegate<AboutPropertyView.State, AboutPropertyView.State, AboutPropertyView.Effect>() {

    val onCloseClicked = dispatch { withEffects(AboutPropertyView.Effect.CloseModal) }

    /**
     * Because this is a getter, each read builds a fresh State from the description.
     */
    override val initialChange: Change<AboutPropertyView.State, AboutPropertyView.Effect>
        get() = asChange(
            AboutPropertyView.State(
                lodgingDescription.getHtmlValue(),
                onCloseClicked
            )
        )

    override fun mapState(innerState: AboutPropertyView.State): AboutPropertyView.State = innerState

}
