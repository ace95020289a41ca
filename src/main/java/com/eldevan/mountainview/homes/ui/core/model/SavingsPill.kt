/*
 * Models a savings pill's icon, text and colours. The stroke colour is optional, and the
 * background takes one of two shapes.
 */
package com.eldevan.mountainview.homes.ui.core.model

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class SavingsPill(
    val icon: DrawableState,
    val text: TextState,
    val textColor: ColorResource,
    val background: Background,
    val strokeColor: ColorResource?
) {
    /**
     * Sealed, so code that renders the background can match Color and LinearGradient exhaustively.
     */
    sealed interface Background {
        data class Color(val color: ColorResource) : Background
        data class LinearGradient(
            val start: ColorResource,
            val middle: ColorResource,
            val end: ColorResource
        ) : Background
    }
}
