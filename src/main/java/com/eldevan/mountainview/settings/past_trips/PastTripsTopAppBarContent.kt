/*
 * Draws the back button in the past-trips top bar: an arrow icon that runs the State's back
 * callback when pressed.
 */
package com.eldevan.mountainview.settings.past_trips

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.eldevan.rum.compose.RumIconButton

class PastTripsTopAppBarContent(
        private val state: State,
) {

    @Composable
    operator fun invoke() {
        RumIconButton(
                "Back",
                state.onBackClicked ?: {},
        ) {
            Icon(Icons.Default.ArrowBack, contentDescription = null)
        }
    }
}
