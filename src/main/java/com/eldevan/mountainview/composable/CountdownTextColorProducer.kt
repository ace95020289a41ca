package com.eldevan.mountainview.composable

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer

class CountdownTextColorProducer(private val colorProducer: () -> Color) : ColorProducer {

    /**
     * Reads the color on every call; nothing is cached.
     */
    override fun invoke(): Color = colorProducer()

    // Two producers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is CountdownTextColorProducer && colorProducer == other.colorProducer

    /**
     * Derived only from the wrapped function, so it stays consistent with equals.
     */
    override fun hashCode(): Int = colorProducer.hashCode()
}
