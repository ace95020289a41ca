/*
 * Adds on-screen keyboard padding to a modifier only when the condition is exactly true; false and
 * null return the modifier unchanged.
 */
package com.eldevan.remote_ui.android.views.activity

import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ConditionalImePadding(private val condition: Boolean?) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        if (condition == true) modifier.imePadding()
        else modifier
}
