/*
 * Draws a progress spinner in the centre of the full screen, with no state or inputs.
 */
package com.eldevan.mountainview.activities

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Shown while the link is resolved into a funnel.
 */
@Composable
fun AppLinksActivityComposable() {
    // fillMaxSize with centre alignment keeps the spinner in the middle whatever the screen size.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
