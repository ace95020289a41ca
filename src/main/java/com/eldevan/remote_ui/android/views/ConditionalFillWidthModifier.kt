package com.eldevan.remote_ui.android.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ConditionalFillWidthModifier(private val condition: Boolean?) {
    // Adds full-width sizing only when the condition is explicitly true.
    @Composable
    fun invoke(composed: Modifier): Modifier {
        var modifier = composed
        // A null condition acts like false and returns the input modifier unchanged.
        if (condition == true) {
            modifier = modifier.fillMaxWidth(fraction = 1f)
        }
        return modifier
    }
}
