/*
 * Holds the about-property modal's state, a description and close callback, and its single close
 * effect.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.aboutproperty

import com.eldevan.databinding.TextState

interface AboutPropertyView {
    data class State(
            val description: TextState = TextState.Gone,
            val onCloseClicked: () -> Unit
    )

    sealed class Effect {
        object CloseModal: Effect()
    }
}
